/*
 * Decides whether and when failed media loads are retried by handing each failure to
 * ExoPlayerRetryHandler, with the subscription and fallback-to-OTT state read fresh on every
 * failure. Fallback selection is disabled, and the minimum retry count is the handler's maximum
 * for every data type.
 */
package net.soldenia.core.services.player.exoplayer

import androidx.media3.common.C
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import net.soldenia.core.services.NetworkService

internal class ExoPlayerLoadErrorHandlingPolicy(
    private val retryHandler: ExoPlayerRetryHandler,
    private val maybeNeedSubscription: () -> Boolean,
    private val canFallbackToOtt: () -> Boolean,
    private val networkService: NetworkService,
    private val log: (String, String) -> Unit
) : LoadErrorHandlingPolicy {

    private companion object {
        const val TAG = "ExoPlayerLoadErrorHandlingPolicy"
    }

    /**
     * Returning null selects no fallback, so a failing location or track is not excluded.
     */
    override fun getFallbackSelectionFor(
        fallbackOptions: FallbackOptions,
        loadErrorInfo: LoadErrorInfo
    ): FallbackSelection? = null

    override fun getMinimumLoadableRetryCount(dataType: Int) = retryHandler.maxRetryCount

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorInfo): Long {
        val uri = loadErrorInfo.loadEventInfo.dataSpec.uri

        val exception = loadErrorInfo.exception
        // Long.MIN_VALUE from the handler means no retry; any other value is used as the delay.
        retryHandler.getRetryDelayMsFor(
            mediaUri = uri,
            ioException = exception,
            maybeNeedSubscription = maybeNeedSubscription(),
            canFallbackToOtt = canFallbackToOtt(),
            networkService = networkService
        ).let { delayMs ->
            if (delayMs != Long.MIN_VALUE) {
                // The total adds one to the retry count to include the first attempt, e.g. with
                // three retries the second failure logs attempt 2 / 4.
                log(TAG, "$exception => attempt ${loadErrorInfo.errorCount} / ${getMinimumLoadableRetryCount(loadErrorInfo.mediaLoadData.dataType) + 1} failed, next attempt in ${delayMs}ms")
                return delayMs
            }
        }
        log(TAG, "$exception => no retry")
        // C.TIME_UNSET means that there will be no retry
        return C.TIME_UNSET
    }
}
