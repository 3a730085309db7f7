package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.free.DrmBody
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * API which returns relay users token and DRM info
 */
interface FreeApi {

    /**
     * Returns relay user token
     *
     * @return relay user token
     */
    @GET
    suspend fun getRights(
        @Url url: String
    ): retrofit2.Response<Response<String>>

    /**
     * Returns DRM free content for the given url and drmBody
     *
     * @param url DRM url of free content
     * @param drmBody DRM body of free content
     * @param tokenCat5 The cat 5 token header value
     * @return DRM response wrapped with a status
     */
    @POST
    suspend fun getDrm(
        @Url url: String,
        @Body drmBody: DrmBody,
        @Header(ApiRequestHeader.FBX_CAT5_TOKEN) tokenCat5: String
    ): retrofit2.Response<Response<OqeeDrmResponse>>
}
