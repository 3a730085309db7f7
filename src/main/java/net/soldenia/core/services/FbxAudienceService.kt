/*
 * Reports which TV channel the user has zapped to, over a web socket owned by the repository. A
 * lazily built state flow turns the repository's socket events into a StatusSocket value.
 * reportZapping starts at most one tracked reporting coroutine at a time, cancelling the previous
 * one, and gates sending on that state. sendReport checks the state again, builds the report from
 * player and EPG data, and hands it to the repository.
 */
package net.soldenia.core.services

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import net.soldenia.core.model.FbxAudienceReporting
import net.soldenia.core.repository.FbxAudienceRepositoryV1
import net.soldenia.core.services.player.PlayerManager
import unnamed.RetryScheduled
import unnamed.RetryStopped
import unnamed.StatusSocket
import unnamed.WebSocketClosed
import unnamed.WebSocketClosing
import unnamed.WebSocketFailure
import unnamed.WebSocketOpened
import unnamed.triple

class FbxAudienceService(
    private val coroutineScope: CoroutineScope,
    private val fbxAudienceRepository: FbxAudienceRepositoryV1,
    private val channelEpgService: ChannelEpgService = ChannelEpgService,
    private val playerManager: PlayerManager = PlayerManager,
    private val model: String,
) {
    private companion object {
        const val TAG = "FbxAudienceService"
    }

    /**
     * Holds the latest reporting job so that a new zap or cancelZappingReport can cancel it; it is
     * cleared once that job completes.
     */
    private var ongoingReportingJob: Job? = null

    // Socket state derived from the web socket events, starts as NOTINITIATE
    private val socketState by lazy {
        // consumeAsFlow can be collected only once, so the single eager stateIn collector is
        // created on first access of socketState, which happens inside the first reporting
        // coroutine.
        fbxAudienceRepository.webSocketEventChannel()
            .consumeAsFlow()
            .map {
                Log.d(TAG, "new socket event: $it")
                when (it) {
                    WebSocketOpened -> StatusSocket.OPEN
                    is WebSocketClosing,
                    is WebSocketClosed,
                    -> StatusSocket.CLOSED

                    is WebSocketFailure ->
                        when (val failure = it.reason) {
                            is RetryScheduled -> {
                                Log.w(TAG, "socket failed to connect will retry in ${failure.retryDelay}")
                                // A scheduled retry maps to UNREACHABLE, which is not terminal, so
                                // coroutines waiting in waitUntilSocketIsOpenOrClosed keep
                                // waiting.
                                StatusSocket.UNREACHABLE
                            }

                            // Once retries stop, the state becomes CLOSED, which ends every
                            // pending wait without a report.
                            RetryStopped -> Log.e(TAG, "socket stop retry to connect").let { StatusSocket.CLOSED }
                        }
                }
            }
            .stateIn(coroutineScope, SharingStarted.Eagerly, StatusSocket.NOTINITIATE)
    }

    private suspend fun buildAudienceReporting(channelNumberWhenZapping: Int): FbxAudienceReporting? {
        Log.d(TAG, "Build report for channel #$channelNumberWhenZapping")
        val channelData = channelEpgService.getChannel(channelNumber = channelNumberWhenZapping)
        // When triple yields null, nothing is sent and the inputs are logged; otherwise the ID
        // embeds freeChannelId, so 42 gives "uuid-webtv-42".
        return triple(
            playerManager.getAudienceLiveStream(),
            channelData?.name,
            channelData?.freeChannelId,
        )?.let { (streamInfo, channelNameName, freeChannelId) ->
            FbxAudienceReporting(
                SharedPrefService.getAudienceReportingId(),
                model,
                "uuid-webtv-$freeChannelId",
                channelNameName,
                channelNumberWhenZapping,
                streamInfo.second,
                streamInfo.first,
            )
        } ?: run {
            Log.e(
                TAG,
                "Not able to build report for $channelNumberWhenZapping with streamInfo : " +
                    "${playerManager.getAudienceLiveStream()}, name: ${channelData?.name}, " +
                    "freeboxId: ${channelData?.freeChannelId}",
            )
            null
        }
    }

    private suspend fun waitUntilSocketIsOpenOrClosed(): StatusSocket =
        socketState.first { it == StatusSocket.OPEN || it == StatusSocket.CLOSED }

    private suspend fun sendReport(channelNumberWhenZapping: Int) {
        // The state is read again here because it can change during the five-second delay or the
        // wait.
        when (socketState.value) {
            StatusSocket.OPEN -> {
                buildAudienceReporting(channelNumberWhenZapping)?.let {
                    Log.d(TAG, "Send report for channel #$channelNumberWhenZapping: $it")
                    fbxAudienceRepository.sendReport(it)
                }
            }

            StatusSocket.NOTINITIATE,
            StatusSocket.UNREACHABLE,
            -> {
                Log.d(TAG, "Socket state change during the delay, will retry")
                // This starts a fresh reporting job that replaces the current one, so the whole
                // wait-or-delay cycle runs again.
                reportZapping(channelNumberWhenZapping)
            }

            StatusSocket.CLOSED -> Log.d(TAG, "Socket state change during the delay, is now closed")
        }
    }

    fun reportZapping(channelNumberWhenZapping: Int) {
        ongoingReportingJob?.let {
            Log.d(TAG, "Cancel reporting")
            it.cancel(null)
        }

        ongoingReportingJob = coroutineScope.launch {
            // A job that is cancelled before its body starts does nothing.
            if (!isActive) return@launch

            when (socketState.value) {
                StatusSocket.OPEN -> {
                    Log.d(TAG, "Will try report zapping on channel #$channelNumberWhenZapping in 5 seconds")
                    // A new zap cancels this job while it is delayed, so only a channel kept for
                    // five seconds is reported. For example, zapping 1, 2, 3 within two seconds
                    // reports only channel 3.
                    delay(5.seconds)
                    sendReport(channelNumberWhenZapping)
                }

                StatusSocket.NOTINITIATE,
                StatusSocket.UNREACHABLE,
                -> {
                    Log.d(TAG, "Will try report zapping on channel #$channelNumberWhenZapping as soon as socket is opened")
                    // If the socket opens, the report is sent at once, without the five-second
                    // delay.
                    if (waitUntilSocketIsOpenOrClosed() == StatusSocket.CLOSED) {
                        Log.d(TAG, "Socket is definitively closed for this session no reporting")
                        return@launch
                    }

                    sendReport(channelNumberWhenZapping)
                }

                StatusSocket.CLOSED -> {
                    Log.d(TAG, "Socket is definitively closed for this session no reporting")
                }
            }
        }.also { job ->
            job.invokeOnCompletion {
                // An older job can finish after a newer one is stored, so the field is cleared
                // only when it still holds this exact job.
                if (ongoingReportingJob === job) {
                    ongoingReportingJob = null
                }
            }
        }
    }

    fun cancelZappingReport() {
        ongoingReportingJob?.let {
            Log.d(TAG, "Cancel reporting")
            it.cancel(null)
        }
        // The field is cleared at once rather than on completion, so the identity check above
        // later finds null and does nothing.
        ongoingReportingJob = null
    }
}
