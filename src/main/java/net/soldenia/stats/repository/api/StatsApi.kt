/*
 * Retrofit declaration that sends the events as a JSON body to v1/events, relative to the base
 * URL. The Response wrapper exposes non-2xx replies to callers instead of throwing.
 */
package net.soldenia.stats.repository.api

import net.soldenia.stats.repository.model.ResponseWithoutContent
import net.soldenia.stats.repository.model.StatsEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface StatsApi {
    @POST("v1/events")
    suspend fun postStats(
        @Body statsEvents: List<StatsEvent>,
    ): Response<ResponseWithoutContent>
}
