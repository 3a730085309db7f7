/*
 * Sends a micro-billing authorization request through the authenticated Retrofit client, passing
 * the six arguments to MicroBillingAuthorizeBody in their declared order.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.MicroBillingApi
import net.soldenia.core.repository.model.MicroBillingAuthorizeBody

suspend fun authorizeMicroBilling(
	customerId: String,
	currency: String,
	email: String,
	phone: String,
	cardId: Int,
	offerCode: String
) = RetrofitClient.authInstance.create(MicroBillingApi::class.java).authorizeMicroBilling(MicroBillingAuthorizeBody(
	customerId, currency, email, phone, cardId, offerCode
))
