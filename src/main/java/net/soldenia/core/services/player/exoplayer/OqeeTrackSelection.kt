/*
 * Narrows ExoPlayer's adaptive track selection for DRM. A video format carrying Widevine scheme
 * data reaches the base bitrate logic only when its keys are loaded or the DRM helper reports HD
 * as allowed. Every other format follows the base rules unchanged. The Factory holds the DRM
 * collaborators and builds one selection per adaptive group, passing on its own live-edge
 * fraction. Rebuffer and discontinuity callbacks do nothing, and chunk loads are never cancelled.
 */
package net.soldenia.core.services.player.exoplayer

import net.soldenia.core.services.drm.DrmHelper
import net.soldenia.core.services.drm.WidevineDrmHelper
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory as AdaptiveTrackSelectionFactory
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.common.C
import androidx.media3.exoplayer.source.chunk.Chunk
import androidx.media3.common.util.Clock
import androidx.media3.common.Format
import com.google.common.collect.ImmutableList
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.common.TrackGroup as MediaTrackGroup
import androidx.media3.common.MimeTypes

/**
 * The helper and the L3 flag are functions that are read again on each format check, so a later
 * change applies at the next evaluation. The 1279 by 719 limits mean only queued chunks at most
 * 1279 wide and 719 high can be discarded when the base class re-evaluates its queue.
 */
class OqeeTrackSelection(
    group: MediaTrackGroup,
    tracks: IntArray,
    type: Int,
    bandwidthMeter: BandwidthMeter,
    adaptationCheckpoints: List<AdaptationCheckpoint> = emptyList(),
    bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.75f,
    private val drmTrackInfoProvider: ExoPlayerTracksDrmInfoProvider,
    private val widevineL3Enforced: () -> Boolean,
    private val drmHelper: () -> DrmHelper?,
) : AdaptiveTrackSelection(
    group,
    tracks,
    type,
    bandwidthMeter,
    /* minDurationForQualityIncreaseMs= */ AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS.toLong(),
    /* maxDurationForQualityDecreaseMs= */ AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS.toLong(),
    /* minDurationToRetainAfterDiscardMs= */ AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS.toLong(),
    /* maxWidthToDiscard= */ 1279,
    /* maxHeightToDiscard= */ 719,
    /* bandwidthFraction= */ AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION,
    bufferedFractionToLiveEdgeForQualityIncrease,
    adaptationCheckpoints,
    Clock.DEFAULT
) {

    override fun onRebuffer() {
        // Ignore
    }

    public override fun canSelectFormat(
        format: Format,
        trackBitrate: Int,
        effectiveBitrate: Long
    ): Boolean {
        return if (MimeTypes.isVideo(format.sampleMimeType)) {
            canSelectVideoFormat(format, trackBitrate, effectiveBitrate, widevineL3Enforced())
        } else {
            super.canSelectFormat(format, trackBitrate, effectiveBitrate)
        }
    }

    fun canSelectVideoFormat(
        format: Format,
        trackBitrate: Int,
        effectiveBitrate: Long,
        widevineL3Enforced: Boolean
    ): Boolean {
        val drmHelper = drmHelper()
        val drmInitData = format.drmInitData
        // A null helper, a helper of another type, or a format without Widevine scheme data skips
        // the gate and goes straight to the base check.
        return if (drmHelper is WidevineDrmHelper && drmInitData != null && drmInitData.toList().any { it.uuid == C.WIDEVINE_UUID }) {
            val okForHd = drmHelper.isOkForHd(widevineL3Enforced)
            // Either loaded keys for this format or an HD-capable helper is enough; the provider
            // is given both the Widevine and the ClearKey ids. The base bitrate check still has
            // the last word, so this gate can only remove formats, never admit one the base would
            // reject.
            if (drmTrackInfoProvider.keysAreLoaded(format, C.WIDEVINE_UUID, C.CLEARKEY_UUID) || okForHd) {
                super.canSelectFormat(format, trackBitrate, effectiveBitrate)
            } else {
                false
            }
        } else {
            super.canSelectFormat(format, trackBitrate, effectiveBitrate)
        }
    }

    override fun onDiscontinuity() {
        // Ignore
    }

    override fun shouldCancelChunkLoad(
        playbackPositionUs: Long,
        loadingChunk: Chunk,
        queue: MutableList<out MediaChunk>
    ): Boolean {
        // Returning false for every chunk means this selection never cancels a load in progress.
        return false
    }

    /**
     * Its 0.5 live-edge fraction is always passed on, so the constructor's 0.75 default applies
     * only when OqeeTrackSelection is built directly.
     */
    class Factory(
        private val drmTrackInfoProvider: ExoPlayerTracksDrmInfoProvider,
        private val widevineL3Enforced: () -> Boolean,
        private val drmHelper: () -> DrmHelper?,
        private val bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.5f,
    ) : AdaptiveTrackSelectionFactory() {

        public override fun createAdaptiveTrackSelection(
            group: MediaTrackGroup,
            tracks: IntArray,
            type: Int,
            bandwidthMeter: BandwidthMeter,
            adaptationCheckpoints: ImmutableList<AdaptationCheckpoint>
        ) = OqeeTrackSelection(
            group,
            tracks,
            type,
            bandwidthMeter,
            adaptationCheckpoints,
            bufferedFractionToLiveEdgeForQualityIncrease,
            drmTrackInfoProvider,
            widevineL3Enforced,
            drmHelper,
        )

    }
}
