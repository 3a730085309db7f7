package unnamed

import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel

/**
 * The replay tab's calls to its view model (ReplayScreenKt.ReplayScreen): [kind] 0, the opened tile's
 * event is consumed; 1, the tiles load again after an error.
 */
class ReplayModelLambda(private val model: HomeReplayViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> model.onEventConsumed()
            1 -> model.retry()
            else -> throw IllegalStateException("No call of kind $kind")
        }
    }
}
