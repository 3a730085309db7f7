package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.ui.PlayerView

/** Whether the player view shows subtitles: only while a text track is selected. */
class TrackMapper {
    fun showsSubtitles(tracks: Tracks): Boolean = tracks.isTypeSelected(C.TRACK_TYPE_TEXT)
}

/**
 * Media3Player's video view: media3's player view (video, subtitles and the ad overlay, no
 * controls: the app draws its own), with a layer above it for the live ads replacement.
 */
@SuppressLint("ViewConstructor")
class Media3VideoView(
    private val trackMapper: TrackMapper,
    context: Context,
) : FrameLayout(context) {
    private val playerView = PlayerView(context).apply { useController = false }

    /** Where the live ads replacement shows its ads (LiveAdsReplacer.overlayView goes in it). */
    val scte35LiveAdsReplacementViewGroup: ViewGroup = FrameLayout(context)

    /** Where the ads loader shows the ads' UI. */
    val adViewGroup: ViewGroup?
        get() = playerView.adViewGroup

    private val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            playerView.subtitleView?.visibility = if (trackMapper.showsSubtitles(tracks)) VISIBLE else GONE
        }
    }

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(scte35LiveAdsReplacementViewGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setPlayer(player: Player?) {
        playerView.player?.removeListener(listener)
        playerView.player = player
        player?.addListener(listener)
    }

    /** Clears the subtitles shown; [clearAds] also empties the ad overlay (a new item or a reset). */
    fun resetOverlay(clearAds: Boolean) {
        playerView.subtitleView?.setCues(emptyList())
        if (clearAds) adViewGroup?.removeAllViews()
    }
}
