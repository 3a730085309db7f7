/*
 * Load error policy that retries HTTP 5xx and I/O failures with a quadratic delay capped at 5
 * seconds, returns no retry for everything else, and logs each decision.
 */
package net.soldenia.core.services.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

import java.io.IOException

import kotlin.math.min

import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.HttpError

class DrmLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exceptionCause = loadErrorInfo.exception.cause
        // Only the cause inside an ApiException that wraps the load exception is classified, so
        // any other exception leads to no retry.
        val exception = (loadErrorInfo.exception.cause as? ApiException)?.cause
        val dataType = loadErrorInfo.mediaLoadData.dataType

        val retryDelayMs = if (exception is HttpError) {
            val serverError = (500..599).let { exception.code in it }
            val tryCount = loadErrorInfo.errorCount

            // only server errors are retried, with a growing delay
            if (serverError) min(tryCount * tryCount * 500L, 5000L) else C.TIME_UNSET
        } else if (exception is IOException) {
            val tryCount = loadErrorInfo.errorCount
            // For example, errorCount 1 gives 500 ms, 2 gives 2000 ms and 3 gives 4500 ms, while 4
            // would give 8000 ms and is capped at 5000 ms.
            min(tryCount * tryCount * 500L, 5000L) // capped at 5s
        } else C.TIME_UNSET

        // C.TIME_UNSET tells ExoPlayer not to retry, and the retry message shows the try count
        // against the data type's minimum retry count.
        val message = if (retryDelayMs == C.TIME_UNSET) "DRM getRetryDelayMsFor dataType = [$dataType], exception = [$exceptionCause], no retry"
        else "DRM getRetryDelayMsFor dataType = [$dataType], exception = [$exceptionCause], try = [${loadErrorInfo.errorCount}/${getMinimumLoadableRetryCount(dataType)}] => delay = ${retryDelayMs}ms"
        IExoPlayer.logWarning(message)
        return retryDelayMs
    }

    override fun onLoadTaskConcluded(loadTaskId: Long) {
        // No-op
    }
}
