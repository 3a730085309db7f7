package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.free.DrmBody
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * API which handles DRM generation for Live content
 */
interface DrmApi {
    /**
     * Returns DRM live content for the given url and drmBody
     *
     * @param url DRM url of live content
     * @param drmBody DRM body of live content
     * @param tokenCat5 The cat 5 token header value
     * @param tokenPromo The promo token header value
     * @return DRM response wrapped with a status
     */
    @POST
    suspend fun getLiveLicense(
        @Url url: String,
        @Body drmBody: DrmBody,
        @Header(ApiRequestHeader.FBX_CAT5_TOKEN) tokenCat5: String,
        @Header(ApiRequestHeader.FBX_PROMO_TOKEN) tokenPromo: String?
    ): retrofit2.Response<Response<OqeeDrmResponse>>
}
