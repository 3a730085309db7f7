package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.freebox.FreeboxApiInfo
import retrofit2.Response
import retrofit2.http.GET

/**
 * API which returns info on the user box server
 */
interface FreeboxServerApi {
    /**
     * Returns information of the box server API
     *
     * @return API version of the box server
     */
    @GET("/api_version")
    suspend fun getFreeboxApiVersion(): Response<FreeboxApiInfo>
}
