/*
 * Sends an audience report for a channel once the viewer has stayed on it, through the
 * repository's web socket. A caller records the target with startReport and then calls
 * reportZapping with the same number; only a match launches a job, which waits five seconds when
 * the socket is open, or first waits for it to open or close, before sendReport builds the payload
 * from the channel guide and the current media item. The shared fields ongoingZappingTo and
 * ongoingReportingJob let each new zap cancel the pending report. start starts the repository;
 * clear stops it and cancels the scope.
 */
package net.soldenia.core.services.player.v2

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.soldenia.core.model.FbxAudienceReporting
import net.soldenia.core.repository.FbxAudienceRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import unnamed.MediaItemType
import unnamed.PlayerController3
import unnamed.PlayerHost
import unnamed.SocketEvent
import unnamed.StreamState
import kotlinx.coroutines.flow.StateFlow

/**
 * model is sent unchanged as the report's clientType.
 */
class FbxAudienceService(
    private val fbxAudienceRepository: FbxAudienceRepository,
    private val channelEpgService: ChannelEpgService,
    private val sharedPrefService: SharedPrefService,
    private val playerController: PlayerHost,
    private val model: String,
) {

    private companion object {
        const val TAG = "FbxAudienceService"
    }

    /**
     * The SupervisorJob keeps one failed report job from cancelling the scope and its other jobs.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Holds at most one pending report; the completion handler in reportZapping resets it to null.
     */
    private var ongoingReportingJob: Job? = null
    // If the user has changed of channel, we must abort the report
    // if we don't have called start report added yet.
    // We use this variable to know about the last zappingTo
    private var ongoingZappingTo: Int? = null

    /**
     * Makes start a no-op until clear resets it.
     */
    private var isRunning: Boolean = false

    /**
     * Being lazy, the event channel is first consumed when socketState is first read; from then on
     * it is collected eagerly, and the value stays NOTINITIATE until the first event arrives.
     */
    private val socketState: StateFlow<StreamState> by lazy {
        fbxAudienceRepository.webSocketEventChannel().consumeAsFlow()
            .map {
                when (it) {
                    SocketEvent.OPEN -> StreamState.OPEN
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, StreamState.NOTINITIATE)
    }

    private suspend fun buildAudienceReporting(
        channelNumber: Int
    ): FbxAudienceReporting? {
        val channel = channelEpgService.getChannel(channelNumber = channelNumber)
        val currentMediaItem = (playerController as PlayerController3).currentMediaItem
        val streamType: String? = currentMediaItem?.let {
            when (it.type) {
                MediaItemType.VIDEO_MP4 -> "dvb"
                MediaItemType.VIDEO_HLS -> "iptv"
                MediaItemType.VIDEO_RASH -> "dash"
                else -> null
            }
        }
        val streamQuality: String? = currentMediaItem?.let { mi ->
            if (mi.type == MediaItemType.VIDEO_RASH) {
                // For example, a url ending in "?flavour=hd" gives "hd"; without that parameter
                // the quality is null and no report is built.
                Uri.parse(mi.url).getQueryParameter("flavour")
            } else {
                "auto"
            }
        }
        val channelName: String? = channel?.name
        val channelId: String? = channel?.freeChannelId?.toString()
        // Any missing field logs the values and returns null, so sendReport sends nothing.
        return if (streamType == null || streamQuality == null || channelName == null || channelId == null) {
            Log.e(
                TAG, "Not able to build report for $channelNumber " +
                        "with streamType : $streamType, " +
                        "streamQuality : $streamQuality, " +
                        "name: $channelName, " +
                        "freeboxId: $channelId"
            )
            null
        } else {
            // A freeChannelId of 612 gives the id "uuid-webtv-612"; uid comes from shared
            // preferences.
            FbxAudienceReporting(
                uid = sharedPrefService.audienceReportingId,
                clientType = model,
                watchedEntityId = "uuid-webtv-$channelId",
                watchedEntityName = channelName,
                watchedEntityNumber = channelNumber,
                watchedQuality = streamQuality,
                watchedEntityType = streamType
            )
        }
    }

    private suspend fun sendReport(channelNumber: Int) {
        // The state is read again here because it may have changed during the five-second delay.
        when (socketState.value) {
            StreamState.OPEN -> {
                buildAudienceReporting(channelNumber)?.let { report ->
                    fbxAudienceRepository.sendReport(report)
                }
            }
            // Report impossible
            StreamState.CLOSED -> {}
            // Try again
            else -> {
                reportZapping(channelNumber)
            }
        }
    }

    // Suspends until the socket is either open or closed
    private suspend fun waitUntilSocketIsOpenOrClosed(): StreamState {
        // first checks the current StateFlow value before suspending, so it returns at once if the
        // socket is already open or closed.
        return this.socketState.first { it == StreamState.OPEN || it == StreamState.CLOSED }
    }

    fun clear() {
        fbxAudienceRepository.stop()
        scope.cancel()
        isRunning = false
    }

    fun reportZapping(channelNumber: Int?) {
        // Pop the last ongoingZappingTo
        val lastZapTo = ongoingZappingTo
        // Clearing it here means each startReport lets at most one reportZapping launch a job.
        ongoingZappingTo = null
        if (channelNumber == null) return
        // Only report when the zapping target matches the reported channel
        if (lastZapTo == null || lastZapTo != channelNumber) return
        // First who reports cancel previous
        ongoingReportingJob?.cancel()
        val job = scope.launch {
            // Scope not active anymore
            if (!isActive) return@launch
            when (socketState.value) {
                // Socket is open, if nothing appears after 5 second, we will send a report
                StreamState.OPEN -> delay(5000)
                StreamState.CLOSED -> {
                    // We have waited but socket is closed
                    return@launch
                }
                else -> {
                    // We will wait until it changes
                    val state = waitUntilSocketIsOpenOrClosed()
                    if (state == StreamState.CLOSED) {
                        // We have waited to send but Socket closed now
                        return@launch
                    }
                }
            }
            // Send the report
            sendReport(channelNumber)
        }
        this.ongoingReportingJob = job
        // The identity check stops an older job's completion from clearing a newer job that was
        // assigned after it.
        job.invokeOnCompletion {
            // Delete this job
            if (ongoingReportingJob === job) ongoingReportingJob = null
        }
    }

    fun start() {
        if (isRunning) return
        ongoingZappingTo = null
        // Drops any pending report before the repository starts.
        ongoingReportingJob?.cancel()
        fbxAudienceRepository.start()
        isRunning = true
    }

    /**
     * Records the target that the next reportZapping must match, and cancels any report that was
     * waiting for an earlier channel.
     */
    fun startReport(channelNumber: Int) {
        // Cancel only the job
        ongoingReportingJob?.cancel()
        ongoingReportingJob = null
        this.ongoingZappingTo = channelNumber
    }
}

private fun StreamState.answer(target: StreamState): Boolean = this == target
