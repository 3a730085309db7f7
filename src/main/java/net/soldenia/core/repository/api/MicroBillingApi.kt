package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.MicroBillingAuthorizeBody
import net.soldenia.core.repository.model.MicroBillingAuthorizeResponse
import net.soldenia.core.repository.model.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API which returns micro billing data
 */
interface MicroBillingApi {
    /**
     * Authorize user to use microbilling product
     *
     * @param body data to authorize payment for this user
     * @return authorization data wrapped in a Response object
     */
    @POST("v1/user/microbilling/authorize")
    suspend fun authorizeMicroBilling(@Body body: MicroBillingAuthorizeBody): retrofit2.Response<Response<MicroBillingAuthorizeResponse>>
}
