package unnamed

import android.view.View
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.PlayerManagerCallback

/** The live player screen as the owner of the player: the video is drawn in its player container. */
class LivePlayerManagerCallback(private val activity: LivePlayerActivity) : PlayerManagerCallback {
    override fun createVideoView(playerImpl: PlayerInterface): View = activity.createPlayerView(playerImpl)

    /**
     * The channel playing goes on on the cast session, as startPlayer casts a channel once a session is connected,
     * at the same distance behind live.
     */
    override fun onCastSessionStarted() {
        val channelId = activity.channelId ?: return
        activity.startPlayer(
            activity.sourceUrl, channelId, activity.channelNumber, activity.accessType, activity.keepPlayingOnFinish, false,
            PlayerManager.delayFromLive,
        )
    }
}
