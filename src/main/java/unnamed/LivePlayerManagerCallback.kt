package unnamed

import android.view.View
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManagerCallback

/** The live player screen as the owner of the player: the video is drawn in its player container. */
class LivePlayerManagerCallback(private val activity: LivePlayerActivity) : PlayerManagerCallback {
    override fun createVideoView(playerImpl: PlayerInterface): View = activity.createPlayerView(playerImpl)
}
