package unnamed

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.google.common.collect.ImmutableList
import java.io.IOException

/**
 * Media3Player's analytics listener: a player error goes to the player's error handling
 * (BasePlaybackController.handleError, with the current item's URI), load errors and the text
 * track selected to its debug text, and new tracks make the track selector apply its DRM
 * constraints again.
 */
class PlaybackAnalyticsListener(private val player: Media3Player) : AnalyticsListener {
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        player.debugInfo.loadError = LoadErrorInfo(error.message)
        player.handleError(null, error)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
        player.debugInfo.loadError = LoadErrorInfo(error.message)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        player.debugInfo.subtitles = tracks.groups
            .firstOrNull { it.type == C.TRACK_TYPE_TEXT && it.isSelected }
            ?.let { group -> (0 until group.length).firstOrNull { group.isTrackSelected(it) }?.let { group.getTrackFormat(it).language } }
        player.trackSelector.reapplyVideoConstraints()
    }
}

/**
 * DrmTrackManager's scheme check: whether the item Media3Player loads now is protected by the
 * given scheme (its DrmConfig2, recorded in the player's diagnostic info at each load).
 */
class NetworkStateSupplier(private val itemSource: ItemSource) : (Any?) -> Boolean {
    override fun invoke(scheme: Any?): Boolean =
        (itemSource as? DrmDiagnosticItemSource)?.mediaItem?.drm?.scheme == scheme
}

/**
 * Called by DrmTrackManager when the usable or blocked DRM keys changed (on the DRM's thread):
 * Media3Player's track selector applies its DRM constraints again, on the main thread.
 */
class TrackOptionsCallback(private val player: Media3Player) : (Any?) -> Unit {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun invoke(backend: Any?) {
        mainHandler.post { player.trackSelector.reapplyVideoConstraints() }
    }
}

/**
 * Media3Player's adaptive track selection: a video format of a protected item whose DRM keys
 * DrmTrackManager knows to be blocked is not selected; everything else follows media3's
 * bandwidth rule.
 */
class AdaptiveTrackSelectionFactory(
    private val drmTracks: DrmTrackManager,
    private val itemSource: ItemSource,
) : AdaptiveTrackSelection.Factory() {
    override fun createAdaptiveTrackSelection(
        group: TrackGroup,
        tracks: IntArray,
        type: Int,
        bandwidthMeter: BandwidthMeter,
        adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>,
    ): AdaptiveTrackSelection = object : AdaptiveTrackSelection(
        group,
        tracks,
        type,
        bandwidthMeter,
        DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS.toLong(),
        DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS.toLong(),
        DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS.toLong(),
        DEFAULT_MAX_WIDTH_TO_DISCARD,
        DEFAULT_MAX_HEIGHT_TO_DISCARD,
        DEFAULT_BANDWIDTH_FRACTION,
        DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE,
        adaptationCheckpoints,
        androidx.media3.common.util.Clock.DEFAULT,
    ) {
        override fun canSelectFormat(format: Format, trackBitrate: Int, effectiveBitrate: Long): Boolean {
            val protectedItem = (itemSource as? DrmDiagnosticItemSource)?.mediaItem?.drm != null
            val blocked = protectedItem && drmTracks.getDrmInfo(format)?.schemes?.any { it.state is BlockedKeyState } == true
            return !blocked && super.canSelectFormat(format, trackBitrate, effectiveBitrate)
        }
    }
}

/**
 * Delivered when playback reaches a chapter marker of the item (MediaConfig.markers): the marker
 * goes out on the player's action channel.
 */
class ChapterMessageTarget(private val player: Media3Player, private val chapter: Marker3) : PlayerMessage.Target {
    override fun handleMessage(messageType: Int, message: Any?) {
        player.actionChannel.trySend(chapter)
    }
}

/**
 * The player's log of what it did in the current CDN session (jumps in the stream ...), kept in
 * the player's diagnostics log.
 */
class CDNSessionLog(private val logger: Clock) {
    fun log(action: String) {
        logger.info("CDNSession", action)
    }

    companion object {
        const val ACTION_JUMP = "jump"
    }
}
