/*
 * Declares a Retrofit GET endpoint that requests ads for a upid and spot index, sending the user's
 * consent strings as query parameters.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Tag
import net.soldenia.player.scte35.network.api.Scte35AdResponseApiModel

internal interface AdService {
    /**
     * The result stays wrapped in Response, so the caller sees the HTTP status itself; the tag
     * string goes onto the request object, not into the URL.
     */
    @GET("/v1/getAds")
    suspend fun fetchAds(
        @Tag requestTag: String,
        @Query("upid") upid: String,
        @Query("current_spot") adIndex: Int,
        @Query("consent_string") userConsentString: String,
        @Query("additional_consent_string") userAdditionalConsentString: String
    ): Response<Scte35AdResponseApiModel>
}
