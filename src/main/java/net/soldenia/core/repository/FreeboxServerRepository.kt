/*
 * Treats the Freebox server as reachable when its API-version request returns a response with
 * non-null data.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.api.FreeboxServerApi

object FreeboxServerRepository : BaseRepository() {
    /**
     * This is a getter, so each access builds a new Retrofit service from the shared client.
     */
    private val freeboxApi: FreeboxServerApi get() = RetrofitClient.freeboxServerInstance.create(FreeboxServerApi::class.java)

    suspend fun isReachable(): Boolean {
        val response = safeApiCall(
            call = { freeboxApi.getFreeboxApiVersion() },
            errorMessage = "Error FreeboxServerRepository getFreeboxApiVersion()",
        )
        return (response?.data != null)
    }
}
