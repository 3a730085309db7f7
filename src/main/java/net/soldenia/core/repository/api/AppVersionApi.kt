package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.AppVersions
import net.soldenia.core.repository.model.Response
import retrofit2.http.GET

/**
 * API which returns the App versions data
 *
 */
interface AppVersionApi {

    /**
     * Returns minimum app versions
     */
    @GET("v1/min_app_versions")
    suspend fun getMinAppVersions(): retrofit2.Response<Response<AppVersions>>
}
