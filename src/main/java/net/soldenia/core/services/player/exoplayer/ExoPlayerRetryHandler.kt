/*
 * Turns player errors into either a delayed retry or a result-specific callback.
 * ExoPlayerExceptionHandler classifies each error into a Result, and that Result's retry policy
 * maps an error count to a delay. A single RetryStateHolder counts consecutive identical Results
 * for the same media URI. Both entry points update that shared count. handle falls back to a
 * callback only when the policy gives no delay, while the IOException overload just returns the
 * delay to its caller.
 */
package net.soldenia.core.services.player.exoplayer

import android.net.Uri
import androidx.media3.common.PlaybackException
import java.io.IOException
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.drm.DrmHelper
import net.soldenia.core.services.hdmi.HdcpLevel
import androidx.media3.common.Format as Format2
import java.util.UUID

/**
 * Each callback is called synchronously from handle, and at most once per call; onRetry receives
 * the delay in milliseconds.
 */
class ExoPlayerRetryHandler(
    private val exoPlayerExceptionHandler: ExoPlayerExceptionHandler,
    private val logInfo: (String, String) -> Unit,
    private val logError: (String, String) -> Unit,
    private val onRetry: (Long) -> Unit,
    private val onGoToStartOfLive: () -> Unit,
    private val onParentalCodeNeeded: () -> Unit,
    private val onSubscriptionNeeded: () -> Unit,
    private val onFallbackToOtt: (String, Boolean) -> Unit,
    private val onDrmInsufficientOutputProtection: (ExoPlayerExceptionHandler.Result.Error, String, Boolean) -> Unit,
    private val onDrmInsufficientSecurity: (List<UUID>) -> Unit,
    private val onFatalError: (ExoPlayerExceptionHandler.Result.Error) -> Unit,
    private val onDisplayDisconnected: () -> Unit,
) {
    /**
     * Immutable snapshot: updates replace the stored holder with a copy. errorCount is 1 for the
     * first occurrence of a Result.
     */
    data class RetryStateHolder(
        val mediaUri: Uri,
        val result: ExoPlayerExceptionHandler.Result,
        val errorCount: Int,
    )

    /**
     * Null until the first error, and again after reset is called with a different URI.
     */
    private var retryStateHolder: RetryStateHolder? = null

    /**
     * Only classifies, counts and returns the policy's delay, with Long.MIN_VALUE meaning no
     * retry. Unlike handle, it never calls onRetry or any other callback.
     */
    fun getRetryDelayMsFor(
        mediaUri: Uri,
        ioException: IOException,
        maybeNeedSubscription: Boolean,
        canFallbackToOtt: Boolean,
        networkService: NetworkService,
    ): Long {
        val result = exoPlayerExceptionHandler.handle(ioException, maybeNeedSubscription, canFallbackToOtt, networkService)
        return getRetryDelayMsFor(result, updateRetryStateHolder(mediaUri, result))
    }

    fun handle(
        mediaUri: Uri,
        playbackException: PlaybackException,
        maybeNeedSubscription: Boolean,
        videoFormatsHistory: List<Format2>,
        hdcpLevelAtPlaybackLaunch: HdcpLevel,
        canFallbackToOtt: Boolean,
        drmHelper: DrmHelper?,
        networkService: NetworkService,
    ) {
        val result = exoPlayerExceptionHandler.handle(playbackException, maybeNeedSubscription, videoFormatsHistory, hdcpLevelAtPlaybackLaunch, canFallbackToOtt, drmHelper, networkService)
        // The action is only built here. It runs below only when no retry is scheduled, so a
        // retried error triggers no callback. The object cases are matched by equality and map to
        // plain function references.
        val action: () -> Unit = when (result) {
            is ExoPlayerExceptionHandler.Result.Error -> {
                { handleFatalError(result) }
            }
            is ExoPlayerExceptionHandler.Result.FallbackToOttAction -> {
                { handleFallbackToOtt(result) }
            }
            ExoPlayerExceptionHandler.Result.GoToStartOfLiveAction -> ::handleGoToStartOfLive
            is ExoPlayerExceptionHandler.Result.DrmInsufficientOutputProtectionAction -> {
                { handleDrmInsufficientOutputProtection(result) }
            }
            is ExoPlayerExceptionHandler.Result.DrmInsufficientSecurityAction -> {
                { handleDrmInsufficientSecurity(result) }
            }
            ExoPlayerExceptionHandler.Result.ParentalCodeNeededAction -> ::handleParentalCodeNeeded
            ExoPlayerExceptionHandler.Result.SubscriptionNeededAction -> ::handleSubscriptionNeeded
            ExoPlayerExceptionHandler.Result.DisplayDisconnectedAction -> ::handleDisplayDisconnected
        }

        // The count is updated before the retry decision, so the first occurrence is judged with
        // errorCount 1.
        if (!maybeRetry(result, updateRetryStateHolder(mediaUri, result))) {
            action()
        }
    }

    /**
     * Reads the policy of the last recorded Result, or 0 when nothing is recorded.
     */
    val maxRetryCount: Int
        get() = retryStateHolder?.let { it.result.retryPolicy().maxRetryCount } ?: 0

    /**
     * Schedules a retry through [onRetry] when the retry policy allows one and returns `true`.
     * When `false` is returned, the caller is expected to handle the result itself.
     */
    private fun maybeRetry(result: ExoPlayerExceptionHandler.Result, retryStateHolder: RetryStateHolder): Boolean {
        val retryDelay = getRetryDelayMsFor(result, retryStateHolder)
        // Long.MIN_VALUE is the policy's way of saying no retry; any other value, including 0,
        // schedules one.
        if (retryDelay != Long.MIN_VALUE) {
            logInfo(TAG, "Will retry in ${retryDelay}ms, result = $result, state = $retryStateHolder")
            onRetry(retryDelay)
            return true
        }

        logError(TAG, "No retry for $result, state = $retryStateHolder")
        return false
    }

    private fun updateRetryStateHolder(
        mediaUri: Uri,
        result: ExoPlayerExceptionHandler.Result,
    ): RetryStateHolder {
        // A local copy lets the null check smart-cast the mutable property.
        val retryStateHolder = retryStateHolder
        return if (
            retryStateHolder == null ||
            retryStateHolder.mediaUri != mediaUri ||
            retryStateHolder.result != result
        ) {
            RetryStateHolder(
                mediaUri = mediaUri,
                result = result,
                errorCount = 1,
            )
        } else {
            // The error count stops growing once it exceeds the policy's maximum retry count
            retryStateHolder.run {
                // With a maxRetryCount of 2, repeated identical errors give counts 1, 2, 3, 3, …,
                // so the policy keeps being asked with count 3 once the limit is passed.
                if (errorCount <= result.retryPolicy().maxRetryCount) {
                    copy(errorCount = errorCount + 1)
                } else {
                    this
                }
            }
        }.also {
            // Stored on every call, so a different URI or Result restarts the count at 1.
            this.retryStateHolder = it
        }
    }

    private fun getRetryDelayMsFor(
        result: ExoPlayerExceptionHandler.Result,
        retryStateHolder: RetryStateHolder,
    ): Long {
        // The delay depends only on the Result's policy and the count, not on the URI.
        return result.retryPolicy().getRetryDelayMs(retryStateHolder.errorCount)
    }

    fun reset(mediaUri: Uri?) {
        // The same URI keeps the count, so errors across restarts of that media keep accumulating.
        // Passing null clears any existing state, because a stored URI is never null.
        if (retryStateHolder?.mediaUri != mediaUri) {
            retryStateHolder = null;
        }
    }

    private fun handleFatalError(result: ExoPlayerExceptionHandler.Result.Error) {
        logInfo(TAG, "Fatal error")
        onFatalError(result)
    }

    private fun handleFallbackToOtt(result: ExoPlayerExceptionHandler.Result) {
        logInfo(TAG, "Fallback to OTT")
        // This cast cannot fail, because handle calls this only from the FallbackToOttAction
        // branch; the same holds for the casts in the DRM handlers.
        result as ExoPlayerExceptionHandler.Result.FallbackToOttAction
        onFallbackToOtt(result.reason, result.checkFreeboxServerReachability)
    }

    private fun handleGoToStartOfLive() {
        logInfo(TAG, "Go to the start of the live stream")
        onGoToStartOfLive()
    }

    private fun handleDrmInsufficientOutputProtection(result: ExoPlayerExceptionHandler.Result) {
        result as ExoPlayerExceptionHandler.Result.DrmInsufficientOutputProtectionAction
        logInfo(TAG, "Insufficient output protection: ${result.reason}")
        onDrmInsufficientOutputProtection(result.error, result.reason, result.canFallbackToOtt)
    }

    private fun handleDrmInsufficientSecurity(result: ExoPlayerExceptionHandler.Result) {
        logInfo(TAG, "Insufficient security")
        result as ExoPlayerExceptionHandler.Result.DrmInsufficientSecurityAction
        onDrmInsufficientSecurity(result.keyIds)
    }

    private fun handleParentalCodeNeeded() {
        logInfo(TAG, "Parental code needed")
        onParentalCodeNeeded()
    }

    private fun handleSubscriptionNeeded() {
        logInfo(TAG, "Subscription needed")
        onSubscriptionNeeded()
    }

    private fun handleDisplayDisconnected() {
        logInfo(TAG, "Display disconnected")
        onDisplayDisconnected()
    }

    companion object {
        /**
         * Tag passed to logInfo and logError for every message from this class.
         */
        private const val TAG = "ExoPlayerRetryHandler"
    }
}
