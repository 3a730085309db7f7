/*
 * Retry policy for media loads. Host lookup, connection, parse, missing-file and unexpected loader
 * errors are never retried. Any other error retries with quadratic backoff capped at 5000 ms, and
 * every decision is logged.
 */
package net.soldenia.core.services.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.Loader

import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.math.min

internal class MediaSourceRetryPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        val errorCount = loadErrorInfo.errorCount
        val dataType = loadErrorInfo.mediaLoadData.dataType

        // Matches the exception itself rather than its cause; C.TIME_UNSET means no retry. Other
        // errors wait errorCount squared times 500 ms, for example 4500 ms on the third error and
        // 5000 from the fourth on.
        val retryDelayMs = when (exception) {
            is UnknownHostException,
            is ConnectException,
            is ParserException,
            is FileNotFoundException,
            is Loader.UnexpectedLoaderException,
            -> C.TIME_UNSET

            else ->
                min(errorCount * errorCount * 500L, 5000L)
        }

        IDashPlayer.logWarning("getRetryDelayMsFor $dataType, $exception, error_count: $errorCount ==> $retryDelayMs")
        return retryDelayMs
    }

    override fun onLoadTaskConcluded(loadTaskId: Long) {}
}
