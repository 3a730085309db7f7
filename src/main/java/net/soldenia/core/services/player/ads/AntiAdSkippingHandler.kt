package net.soldenia.core.services.player.ads

import android.util.Log
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ChannelRepository

/**
 * The Anti Ad Skip rules of the first-generation players (the live player's presenter and the
 * playback screen's controller; AntiAdSkippingModule builds it): on a channel that protects its
 * ads, a seek asked while the position lies in an ad break is refused, and the bounds of the
 * programs come from the channel's SCTE-35 markers rather than from the EPG. The markers are
 * fetched from the channel's API on each check, and the last ones are kept for the program look-up.
 */
class AntiAdSkippingHandler(
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val channelRepository: ChannelRepository,
) {
    /** The kinds of seek a player asks for. */
    sealed class SeekType {
        /** Back to the start of the program [diffusionId]. */
        data class StartOver(val diffusionId: String?) : SeekType()

        /** Back to the live edge: always allowed. */
        data object BackToLive : SeekType()

        /** A seek the user made on the seek bar. */
        data class Manual(val isLive: Boolean) : SeekType()

        /** A jump to the previous or next program. */
        data class Probe(val isLive: Boolean) : SeekType()
    }

    /** The channel whose markers [markers] holds. */
    private var channelId: String? = null

    /** The last markers fetched, oldest first. */
    private var markers: List<Scte35Marker> = emptyList()

    private var checkJob: Job? = null

    /** Forgets the markers and stops a running check, so nothing carries over to the next content. */
    fun clear() {
        checkJob?.cancel()
        checkJob = null
        channelId = null
        markers = emptyList()
    }

    /**
     * Fetches the markers of [channelId] in [scope], then calls [onAllowed] when the seek may
     * happen, or [onForbidden] when [position] (ms, real time) lies in an ad break. A start over
     * is allowed with the start (ms) of its program found in the markers, or null.
     */
    fun checkCanSeek(
        scope: CoroutineScope,
        channelId: String,
        position: Long,
        seekType: SeekType,
        onAllowed: (Any?) -> Unit,
        onForbidden: () -> Unit,
    ) {
        checkJob?.cancel()
        checkJob = scope.launch {
            val markers = requestMarkers(channelId)
            when (seekType) {
                SeekType.BackToLive -> onAllowed(null)
                is SeekType.StartOver -> onAllowed(findProgramStartTimeMs(seekType.diffusionId, markers))
                is SeekType.Manual, is SeekType.Probe -> {
                    val inAdBreak = markers.filterIsInstance<Scte35Marker.AdBreak>()
                        .any { position >= it.startTimeMs && position < it.endTimeMs }
                    if (inAdBreak) onForbidden() else onAllowed(null)
                }
            }
        }
    }

    /**
     * The program before [absolutePosition] (ms) in the last markers: its diffusion id and its
     * bounds (ms), as `id to (start to end)`; [diffusionId] with no bounds when no marker has it.
     */
    suspend fun getPreviousProgramInfos(diffusionId: String?, absolutePosition: Long): Serializable {
        val programs = withContext(defaultDispatcher) { markers.filterIsInstance<Scte35Marker.Program>() }
        val program = programs.lastOrNull { it.startTimeMs <= absolutePosition - 1000L }
            ?: return diffusionId to (0L to 0L)
        return program.diffusionId to (program.startTimeMs to program.endTimeMs)
    }

    private fun findProgramStartTimeMs(diffusionId: String?, markers: List<Scte35Marker>): Long? {
        if (diffusionId == null) return null
        return markers.filterIsInstance<Scte35Marker.Program>().firstOrNull { it.diffusionId == diffusionId }?.startTimeMs
    }

    /** The markers of [channelId]; the last ones known when the request fails. */
    private suspend fun requestMarkers(channelId: String): List<Scte35Marker> {
        val response = withContext(ioDispatcher) {
            try {
                channelRepository.getAntiAdSkippingMarkers(channelId)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get markers", e)
                null
            }
        }
        val fetched = withContext(defaultDispatcher) { response?.toScte35Markers() }
        if (fetched != null) {
            this.channelId = channelId
            markers = fetched
        } else if (this.channelId != channelId) {
            markers = emptyList()
        }
        return markers
    }

    private companion object {
        const val TAG = "AntiAdSkippingHandler"
    }
}
