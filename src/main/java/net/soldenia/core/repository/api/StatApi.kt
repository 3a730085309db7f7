package net.soldenia.core.repository.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * API which store user device statistics
 */
interface StatApi {
    /**
     * Sends the user device statistics
     *
     * @return response with no content
     */
    @GET
    suspend fun callStat(@Url url: String): Response<Unit>
}
