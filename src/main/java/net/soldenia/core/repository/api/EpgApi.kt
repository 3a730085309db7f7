package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.Epg
import net.soldenia.core.repository.model.EpgPopular
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.TimeChannel
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API which returns tv programs schedule (Electronic Program Guide)
 */
interface EpgApi {

    /**
     * Returns all channels epg starting at the given time
     *
     * @param startTS The start time value as a timestamp
     * @return the epg of all channels on the time range
     */
    @GET("v1/epg/all/{startTS}")
    suspend fun getEpg(
        @Path("startTS") startTS: Long
    ): retrofit2.Response<Response<Epg>>

    /**
     * Returns the epg of a single channel for the [startTS] day
     *
     * @return the epg of a single channel on the time range
     */
    @GET("v1/epg/by_channel/{channelId}/{startTS}")
    suspend fun getEpgByChannel(
        @Path("channelId") channelId: String,
        @Path("startTS") startTS: Long
    ): retrofit2.Response<Response<TimeChannel>>

    /**
     * Returns current popular programs
     */
    @GET("v1/epg/popular")
    suspend fun getEpgPopular(): retrofit2.Response<Response<EpgPopular>>

    /**
     * Returns all tonight channels epg
     *
     * @return the epg of all tonight channels on the time range
     */
    @GET("v1/epg/all/tonight")
    suspend fun getEpgTonight(): retrofit2.Response<Response<Epg>>

}
