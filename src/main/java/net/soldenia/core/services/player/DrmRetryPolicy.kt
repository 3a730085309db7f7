/*
 * Chooses the retry delay for DRM loads from the error two levels down, an ApiException cause
 * wrapping an HttpError or IOException. Only 5xx responses and I/O failures back off; everything
 * else returns C.TIME_UNSET, meaning no retry, and each decision is logged.
 */
package net.soldenia.core.services.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.HttpError
import java.io.IOException
import kotlin.math.min

internal class DrmRetryPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val cause = loadErrorInfo.exception.cause
        // Unwraps only when the direct cause is an ApiException; otherwise e is null and nothing
        // is retried.
        val e = (if (cause is ApiException) cause else null)?.cause
        val errorCount = loadErrorInfo.errorCount
        val dataType = loadErrorInfo.mediaLoadData.dataType
        // Backoff is errorCount squared times 500 ms, capped at 5000: tries 1, 2, 3, 4 give 500,
        // 2000, 4500, 5000.
        val retryDelayMs = when (e) {
            is HttpError ->
                if (e.code in 500..599) min(errorCount * errorCount * 500L, 5000L)
                else C.TIME_UNSET

            is IOException ->
                min(errorCount * errorCount * 500L, 5000L)

            else -> C.TIME_UNSET
        }

        val message =
            if (retryDelayMs == C.TIME_UNSET) "DRM getRetryDelayMsFor dataType = [$dataType], exception = [$cause], no retry"
            else "DRM getRetryDelayMsFor dataType = [$dataType], exception = [$cause], try = [$errorCount/${
                getMinimumLoadableRetryCount(
                    dataType
                )
            }] => delay = ${retryDelayMs}ms"

        IDashPlayer.logWarning(message)

        return retryDelayMs
    }

    override fun onLoadTaskConcluded(loadTaskId: Long) {}
}
