package unnamed

import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel
import net.soldenia.core.repository.model.ReplayHomeItem

/**
 * A one-argument callback bound to one value (a merged lambda class in the compiled app). [kind] 17:
 * a replay tile's click, handed to the replay tab's view model (ReplayScreenKt.ReplayScreen).
 */
class OneValueLambda(private val value: Any?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind.toInt()) {
            17 -> (value as HomeReplayViewModel).onItemClick(argument as ReplayHomeItem)
            else -> throw IllegalStateException("No callback of kind $kind")
        }
    }
}
