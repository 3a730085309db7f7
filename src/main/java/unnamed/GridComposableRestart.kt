package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

import net.soldenia.android.ui.moregrid.ShowMoreActivity

/**
 * The restart of ShowMoreActivity.showMoreEffects' group (kind 1, the only kind the tree
 * creates): a recomposition runs it again with the same arguments.
 */
class GridComposableRestart(
    private val activity: ShowMoreActivity,
    private val state: ShowMoreState,
    private val source: LazyGridState,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        check(kind.toInt() == 1) { "GridComposableRestart kind $kind" }
        activity.showMoreEffects(state, source, composer, ComposeInternals.updateChangedFlags(changed or 1))
    }
}
