package unnamed

import androidx.media3.common.Player
import net.soldenia.android.ui.player.LivePlayerActivity

/**
 * The live player's listener on the ExoPlayer (added in onStart, removed in onStop): the first
 * frame on screen makes the live visible (onStop then reports a live kept playing), and each
 * play/pause change refreshes the picture-in-picture actions.
 */
class LivePlayerListener(private val activity: LivePlayerActivity) : Player.Listener {
    override fun onRenderedFirstFrame() {
        activity.isLiveVisible = true
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.updatePipActionsIfNeeded()
    }
}
