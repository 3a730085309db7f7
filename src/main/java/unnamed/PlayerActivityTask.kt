package unnamed

import net.soldenia.android.ui.player.BasePlayerActivity
import net.soldenia.android.ui.player.LivePlayerActivity

/**
 * A player screen's step run once it is created (BasePlayerActivity.runWhenCreated). Kind 3: the
 * player needs a subscription (LivePlayerCallbacks.onNeedSubscription), so the live player shows the
 * offers of its channel.
 */
class PlayerActivityTask(private val activity: BasePlayerActivity<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val live = activity as? LivePlayerActivity ?: return
        live.channelId?.let { live.showOffers(it) }
    }
}
