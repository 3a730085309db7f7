/*
 * Requests a micro-billing authorization token. The six arguments are packed into a request body
 * and sent through the shared safe-call wrapper. The reply is reduced to its token, and every
 * failure yields null.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.model.MicroBillingAuthorizeResponse
import net.soldenia.core.repository.api.MicroBillingApi
import net.soldenia.core.repository.model.MicroBillingAuthorizeBody as AuthorizeMicroBillingRequest
import unnamed.reportAndLogError

object MicroBillingRepository : BaseRepository() {
    /**
     * This is a getter, so each call builds a new Retrofit service from the authenticated client.
     */
    private val api: MicroBillingApi get() = RetrofitClient.authInstance.create(MicroBillingApi::class.java)

    suspend fun authorizeMicroBilling(
        provider: String,
        offerId: String,
        sessionId: String,
        description: String,
        price: Int,
        purchaseCode: String
    ): String? {
        val errorMessage = "Error MicroBillingRepository authorizeMicroBilling"
        val response = safeApiCall(
            call = {
                api.authorizeMicroBilling(
                    AuthorizeMicroBillingRequest(
                        provider,
                        offerId,
                        sessionId,
                        description,
                        price,
                        purchaseCode
                    )
                )
            },
            errorMessage = errorMessage
        )
        val authorizeMicroBillingResponse = response?.data
        // A missing reply is reported with a null payload. A successful reply returns its nested
        // result, which may be null. Any other reply is reported with the reply attached.
        val result: MicroBillingAuthorizeResponse? = when {
            authorizeMicroBillingResponse == null -> {
                reportAndLogError(null, message = errorMessage)
                null
            }
            authorizeMicroBillingResponse.success -> authorizeMicroBillingResponse.result
            else -> {
                reportAndLogError(authorizeMicroBillingResponse, message = errorMessage)
                null
            }
        }
        // A null result gives null to the caller.
        return result?.token
    }
}
