/*
 * Suspend lambda that sends a service subscription request. It builds the request body from its
 * five constructor values, posts it through SubscriptionApi and returns the call's result.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.model.SubscribeServiceBody

class SubscribeServiceSuspendLambda(
    val packageId: String,
    val offerId: String,
    val price: Int,
    val periodMonths: Int,
    val paymentMethod: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        // A new API proxy is created from the Retrofit instance on every invocation.
        val api = RetrofitClient.getAuthInstance()
            .create(SubscriptionApi::class.java)
        val body = SubscribeServiceBody(packageId, offerId, price, periodMonths, paymentMethod)
        return api.subscribeService(body)
    }
}
