package net.soldenia.core.repository

import android.util.Log
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.sync.Mutex
import net.soldenia.core.repository.api.ChannelApi
import kotlinx.coroutines.sync.withLock
import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.repository.model.ServicePlan
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.TimeProvider

/**
 * Channel repository, handles network requests for channels
 */
object ChannelRepository : BaseRepository() {

    /**
     * Mutex to handle getServicePlan basic requests,
     * it shouldn't be done simultaneously by different coroutines
     */
    private val mutex = Mutex()

    /** The channel calls go through the open instance. */
    private val api: ChannelApi get() = RetrofitClient.instance.create(ChannelApi::class.java)

    /**
     * Get anti ad skipping markers
     * @param channelId the linear channel id
     * @return AntiAdSkippingMarkers
     */
    suspend fun getAntiAdSkippingMarkers(channelId: String): AntiAdSkippingMarkers? {
        val response = safeApiCall(
            { RetrofitClient.instance.create(ChannelApi::class.java).getAntiAdSkippingMarkers(channelId) },
            "Error ChannelApi getAntiAdSkippingMarkers()",
        )
        return if (response?.data?.success == true) response.data.result else null
    }

    /**
     * this request can be done to fetch and update [ServicePlan] if needed.
     */
    suspend fun getServicePlan(): ServicePlan? = mutex.withLock {
        Log.d("ChannelRepository", "Request getServicePlan")
        val response = safeApiCall(
            { api.getServicePlan() },
            "Error ChannelApi getServicePlan()"
        )
        val now = TimeProvider.currentTimeMillis
        return if (response?.data?.success != true) {
            // put delay for next retry
            SharedPrefService.writeServicePlanRefreshDate(now + RANGE_DELAY_NEXT_RETRY.random())
            null
        } else {
            // Delay next refresh by the cache max-age when a cache response is present
            response.rawResponse.cacheControl.maxAgeSeconds.seconds.inWholeMilliseconds
                .takeIf { it > 0 && response.rawResponse.cacheResponse != null }
                ?.let { delay ->
                    SharedPrefService.writeServicePlanRefreshDate(now + delay)
                }

            response.data.result
        }
    }

    /**
     * Inclusive range of 900,000..3,600,000 ms.
     */
    private val RANGE_DELAY_NEXT_RETRY = 15.minutes.inWholeMilliseconds..60.minutes.inWholeMilliseconds
}
