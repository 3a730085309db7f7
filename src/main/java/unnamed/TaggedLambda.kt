/*
 * Implements one callback whose behaviour depends on kind. Kind 24 returns the captured value
 * unchanged. Every other kind treats captured as a LivePlayerActivity, runs its back-press
 * handling and returns Unit.
 */
package unnamed

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsMenuTab
import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.stats.PlayerStatsReporter

/** One callback class whose behaviour is chosen by [kind]; [captured] holds the value it closes over. */
class TaggedLambda : (Any?) -> Any? {
    val kind: Byte
    val captured: Any?

    constructor(captured: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(o: Any?): Any? {
        val a2 = Unit
        when (kind.toInt()) {

            24 -> return captured

            else -> {
                val activity = captured as LivePlayerActivity
                val count = activity.supportFragmentManager.backStackEntryCount
                // With a single back-stack entry, a visible RecordLimitFragment is popped;
                // otherwise the menu fragment is closed. With two or more entries nothing happens.
                if (count != 0) {
                    if (count == 1) {
                        val fragment = activity.supportFragmentManager.findFragmentByTag("RecordLimitFragment")
                        if (fragment != null && fragment.isVisible) {
                            activity.supportFragmentManager.popBackStack()
                        } else {
                            activity.closeMenuFragment()
                        }
                    }
                } else {
                    // With an empty back stack the live view is marked visible, and an open menu
                    // is closed instead of finishing, so a first press closes the menu and a
                    // second finishes.
                    activity.isLiveVisible = true
                    if (activity.isMenuOpen()) {
                        activity.closeMenuFragment()
                    } else {
                        val number: Number? = activity.channelNumber
                        // The end-of-stream live report is sent only when a channel number is
                        // known; the stream type is null when there is no current player.
                        if (number != null) {
                            val intValue = number.toInt()
                            val presenter = activity.presenter
                            PlayerStatsReporter.reportLive(
                                presenter.playerManager.player?.getStatsStreamType(),
                                false,
                                channelNumber = intValue,
                                endStream = true,
                            )
                        }
                        val manager = PlayerManager
                        // If playback had left live and keepPlayingOnFinish is set, stats
                        // reporting is switched off before returning to live. The activity then
                        // finishes in either case.
                        if (!manager.isLive() && activity.keepPlayingOnFinish) {
                            manager.setCanReportStats(false)
                            manager.backToLive()
                        }
                        activity.finish()
                    }
                }
                return a2
            }
        }
    }
}
