package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ServicePlan
import net.soldenia.core.repository.model.StreamInfo
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API which returns info on channels
 */
interface ChannelApi {

    /**
     * Returns the list of channels available for the user
     *
     * Includes the following associated information:
     * - logo
     * - channelId, serviceId
     * - name
     *
     * @return the list of channels
     *
     */
    @GET("v1/channel_list")
    suspend fun getChannelList(): retrofit2.Response<Response<List<StreamInfo>>>


    /**
     * Returns servicePlan object including bouquet services and resolutions
     */
    @GET(SERVICE_PLAN_PATH)
    suspend fun getServicePlan(): retrofit2.Response<Response<ServicePlan>>

    /**
     * The service plan path is a shared constant, so the annotation and any code outside this
     * interface use the same string.
     */
    companion object {
        const val SERVICE_PLAN_PATH = "v6/service_plan"
    }

    /**
     * Returns anti ad skipping markers for the specified channel
     */
    @GET("v1/live/anti_adskipping/{channelId}")
    suspend fun getAntiAdSkippingMarkers(
        @Path("channelId") channelId: String
    ): retrofit2.Response<Response<AntiAdSkippingMarkers>>
}
