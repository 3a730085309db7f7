package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.LiveItem
import net.soldenia.core.repository.model.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API which returns details on a diffusion
 */
interface DiffusionApi {
    /**
     * Returns details on a diffusion for the specified diffusionId
     *
     * @param diffusionId
     * @return the live item of the diffusion wrapped in a Response object
     */
    @GET("v1/diffusions/{diffusionId}")
    suspend fun getDiffusionDetails(
        @Path("diffusionId") diffusionId: String
    ): retrofit2.Response<Response<LiveItem>>
}
