/*
 * Shows a debug text overlay on top of a PlayerView and refreshes it once per second while a debug
 * view is attached. start adds the overlay, stores the view, the DRM helper supplier and the L3
 * flag, and registers as a Player listener; stop undoes these steps. Each refresh rebuilds the
 * whole text from the player read through the current PlayerView: media type, play state, video
 * and audio formats with decoder counters, the selected subtitle, DRM info and optional extra
 * data. Player events and extra-data updates trigger an immediate refresh, which also restarts the
 * one-second timer.
 */
package net.soldenia.core.services.player.exoplayer

import android.util.Log
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.util.Locale
import net.soldenia.core.services.drm.DrmHelper
import unnamed.BaseDebugHelper as DebugViewHelper
import unnamed.TrackLabels

class ExoPlayerDebugHelper :
    DebugViewHelper(),
    Player.Listener {

    private companion object {
        const val TAG = "ExoPlayerDebugHelper"
        const val REFRESH_INTERVAL_MS = 1_000L // 1s wait between each refresh
    }
    
    private var playerView: PlayerView? = null
    private var drmHelper: () -> DrmHelper? = { null }
    private var isL3Enforced: Boolean = false
    private var subtitleSelect: String? = null
    private var extraData: String? = null

    /**
     * Derived on every access from the current view, so it is null as soon as playerView is
     * cleared or the view holds a player that is not an ExoPlayer.
     */
    private val player: ExoPlayer?
        get() = playerView?.player as? ExoPlayer

    private val runnable = Runnable { updateAndPost() }

    /**
     * Removing callbacks before re-posting keeps at most one refresh pending, so event-driven
     * calls reset the timer instead of stacking loops; without a text view nothing is posted and
     * the periodic refresh ends.
     */
    private fun updateAndPost() {
        val builder = StringBuilder().apply {
            append("${getPlayerMediaType()} - AndroidXMedia3/1.5.1_ACME-1.15.1\n")
            append("${getPlayerStateString()}\n")
            append("${getVideoString()}\n")
            append("${getAudioString()}\n")
            append("${getSubtitleString()}\n")
            if (extraData == null) {
                append(getSecurityOutput())
            } else {
                append(getSecurityOutput())
                append("\n")
                append(extraData)
            }
        }
        getTextView()?.apply {
            text = builder.toString()
            removeCallbacks(runnable)
            postDelayed(runnable, REFRESH_INTERVAL_MS)
        }
    }

    private fun getPlayerStateString(): String {
        var text = ""
        player?.run {
            val playbackStateString = when (playbackState) {
                Player.STATE_BUFFERING -> "buffering"
                Player.STATE_ENDED -> "ended"
                Player.STATE_IDLE -> "idle"
                Player.STATE_READY -> "ready"
                else -> "unknown"
            }

            text = "playWhenReady: $playWhenReady - playbackState: $playbackStateString - window: $currentMediaItemIndex"
        }
        return text
    }

    private fun getVideoString(): String {
        var text = ""
        player?.run {
            val format = videoFormat
            val decoderCounteur = videoDecoderCounters
            if (format != null && decoderCounteur != null) {
                // Bitrate is in bits per second, so dividing by 8000 gives kilobytes per second
                // with integer truncation, e.g. 4_000_000 prints 500kB/s; an unset bitrate of -1
                // prints 0.
                text = "${format.sampleMimeType} " +
                    "(id:${format.id} " +
                    "r:${format.width} x ${format.height} " +
                    "b:${format.bitrate / 8000}kB/s " +
                    "${getPixelAspectRatioString(format.pixelWidthHeightRatio)} " +
                    "${getDecoderCountersBufferCountString(decoderCounteur)})"
            }
        }
        return text
    }

    private fun getAudioString(): String {
        var text = ""
        player?.run {
            val format = audioFormat
            val decoderCounteur = audioDecoderCounters
            if (format != null && decoderCounteur != null) {
                text = "${format.sampleMimeType} " +
                    "(" +
                    "id:${format.id} " +
                    "hz:${format.sampleRate} " +
                    "ch:${format.channelCount} " +
                    "${getDecoderCountersBufferCountString(decoderCounteur)})"
            }
        }
        return text
    }

    private fun getSubtitleString() = "subs: ${subtitleSelect ?: "none"}"

    /**
     * Returns from inside run when a player exists and falls back to "No media" when there is no
     * player or no URI. For example, a URI whose last segment is manifest.mpd yields DASH, while
     * other non-rtsp URIs show the item's declared MIME type or unknown.
     */
    private fun getPlayerMediaType(): String {
        player?.run {
            val uri = currentMediaItem?.localConfiguration?.uri
            return uri?.let {
                when {
                    uri.scheme == "rtsp" -> "RASH"
                    uri.lastPathSegment?.endsWith(".mpd") == true -> "DASH"
                    else -> currentMediaItem?.localConfiguration?.mimeType ?: "unknown"
                }
            } ?: run {
                "No media"
            }
        }
        return "No media"
    }

    private fun getDecoderCountersBufferCountString(counters: DecoderCounters?) =
        if (counters == null) {
            ""
        } else {
            // Called before reading so that counts written on the playback thread are visible
            // here.
            counters.ensureUpdated()
            counters.let {
                "sib:" + it.skippedInputBufferCount + " " +
                    "sb:" + it.skippedOutputBufferCount + " " +
                    "rb:" + it.renderedOutputBufferCount + " " +
                    "db:" + it.droppedBufferCount + " " +
                    "mcdb:" + it.maxConsecutiveDroppedBufferCount + " " +
                    "dk:" + it.droppedToKeyframeCount + ")"
            }
        }

    /**
     * Omitted for unset (Format.NO_VALUE) and square pixels; the French locale prints a comma
     * decimal, e.g. 1.333 becomes par:1,33.
     */
    private fun getPixelAspectRatioString(pixelAspectRatio: Float) =
        if (pixelAspectRatio == Format.NO_VALUE.toFloat() || pixelAspectRatio == 1f) {
            ""
        } else {
            " par:${String.format(Locale.FRENCH, "%.02f", pixelAspectRatio)}"
        }

    /**
     * The supplier is invoked on every refresh, so whichever DRM helper is current gets queried;
     * the fallback text is used when there is no helper or it yields nothing.
     */
    private fun getSecurityOutput() = drmHelper.invoke()?.getInfo(
        mapOf("GET_INFO_PARAM_L3_ENFORCED" to isL3Enforced)
    ) ?: "security: unknown"

    /**
     * Clears the previous selection, then takes the first text group whose first track is
     * selected; only track 0 of each group is checked. Exactly one refresh runs either way: inside
     * the loop on a match, otherwise at the end.
     */
    private fun updateSubtitleInfo(tracks: Tracks) {
        subtitleSelect = null
        if (tracks.isTypeSupported(C.TRACK_TYPE_TEXT)) {
            for (trackGroup in tracks.groups) {
                if (trackGroup.mediaTrackGroup.length == 0) continue
                val format = trackGroup.mediaTrackGroup.getFormat(0)
                if (MimeTypes.getTrackType(format.sampleMimeType) == C.TRACK_TYPE_TEXT &&
                    trackGroup.isTrackSelected(0)
                ) {
                    subtitleSelect = "${format.sampleMimeType} (id:${format.id} l:${format.language} r:${format.roleFlags}) - " +
                        TrackLabels.describeTrack(format, 0)
                    updateAndPost()
                    break
                }
            }
        }
        if (subtitleSelect == null) updateAndPost()
    }

    override fun onTracksChanged(tracks: Tracks) {
        updateSubtitleInfo(tracks)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateAndPost()
    override fun onPlaybackStateChanged(playbackState: Int) = updateAndPost()
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = updateAndPost()

    /**
     * For a different view, stop first removes the old overlay and listener, so a new debug view
     * is created; for the same view the existing overlay is reused. The fields must be set before
     * addListener because player is read through this.playerView.
     */
    fun start(playerView: PlayerView, drmHelper: () -> DrmHelper?, isL3Enforced: Boolean) {
        Log.i(TAG, "Start debug helper")

        if (playerView != this.playerView) {
            stop()
        }

        if (getTextView() == null) {
            setTextView(generateDebugView(playerView.context, "Dash"))
            playerView.addView(textView)
        }

        this.playerView = playerView
        this.drmHelper = drmHelper
        this.isL3Enforced = isL3Enforced

        player?.apply {
            addListener(this@ExoPlayerDebugHelper)
            updateAndPost()
        }
    }

    /**
     * Removes the listener before clearing playerView, since player is derived from it, and
     * cancels the pending refresh before dropping the text view.
     */
    fun stop() {
        Log.i(TAG, "Stop debug helper")
        player?.removeListener(this)
        (playerView as? ViewGroup)?.removeView(textView)
        playerView = null
        textView?.removeCallbacks(runnable)
        setTextView(null)
        this.drmHelper = { null }
    }

    /**
     * Null drops the extra line; the overlay is redrawn immediately instead of waiting for the
     * timer.
     */
    fun updateAndPostExtraData(extraData: String?) {
        this.extraData = extraData
        updateAndPost()
    }
}
