package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import net.soldenia.core.services.player.googleanalytics.GAVideoSource

/**
 * Factories the compiled Compose screens remember once (a merged lambda class in the compiled app).
 * [kind] 15 and 18: the nested scroll connection of the replay grid (ReplayScreenKt.ReplayList) and of
 * the home rows (HomeContent.ScreenSection), which
 * hands the grid's scrolls and flings on to its parents unchanged. [kind] 19: the VOD tab's ON_RESUME
 * callback (VodScreenKt.VodScreen): the video stats count what plays next as VOD.
 */
class StatelessLambda(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        15, 18 -> object : NestedScrollConnection {}
        19 -> {
            GaStatsProvider.gaVideoStatsManager().source = GAVideoSource.VOD
            Unit
        }
        else -> throw IllegalStateException("No factory of kind $kind")
    }
}
