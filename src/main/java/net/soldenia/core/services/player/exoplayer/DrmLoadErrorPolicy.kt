/*
 * Chooses a DRM load retry delay by walking the exception's cause. A 5xx HttpError or an
 * IOException gets a delay that grows with the square of the error count and is capped at 5000 ms.
 * Any other cause returns C.TIME_UNSET, which tells the player not to retry. Each decision is
 * logged as a warning.
 */
package net.soldenia.core.services.player.exoplayer

import androidx.media3.common.C
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.io.IOException
import kotlin.math.min
import net.soldenia.core.repository.HttpError
import unnamed.findCause
import unnamed.hasCause

/**
 * Retry policy for DRM loads: retries only on 5xx HTTP errors and I/O errors
 */
class DrmLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun onLoadTaskConcluded(loadTaskId: Long) {
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // quadratic backoff: 500 * count^2 ms (max 5000 ms)
        val exception = loadErrorInfo.exception
        val errorCount = loadErrorInfo.errorCount
        val dataType = loadErrorInfo.mediaLoadData.dataType

        // HttpError is checked before IOException, so a non-5xx HttpError in the chain blocks
        // retry even when an IOException is also present.
        val delay = if (exception.cause.hasCause(HttpError::class)) {
            // get HttpError
            val httpError = exception.cause.findCause(HttpError::class) as HttpError
            // compute delay only if it's a 5xx error
            if (httpError.code in 500..599) {
                // For example, errorCount 1 gives 500 ms, 2 gives 2000 ms, 3 gives 4500 ms, and 4
                // would give 8000 ms, which is capped to 5000 ms.
                min(errorCount * errorCount * 500L, 5000L)
            } else {
                C.TIME_UNSET
            }
        } else if (exception.cause.hasCause(IOException::class)) {
            min(errorCount * errorCount * 500L, 5000L)
        } else {
            C.TIME_UNSET
        }

        if (delay == C.TIME_UNSET) {
            IExoPlayer.logWarning("DRM getRetryDelayMsFor dataType = [$dataType], exception = [${exception.cause}], no retry")
        } else {
            // The try counter is shown against the inherited minimum retry count for this data
            // type.
            IExoPlayer.logWarning("DRM getRetryDelayMsFor dataType = [$dataType], exception = [${exception.cause}], try = [$errorCount/${getMinimumLoadableRetryCount(dataType)}] => delay = ${delay}ms")
        }

        return delay
    }
}
