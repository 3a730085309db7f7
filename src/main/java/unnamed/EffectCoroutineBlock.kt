package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect ShowMoreActivity.showMoreEffects starts (kind 29, the only kind the tree creates):
 * once the items are loaded, the grid ([source]) scrolls to the item the screen was opened at.
 * [completion] is the compiled lambda's continuation slot: its caller passes null.
 */
class EffectCoroutineBlock(
    private val state: ShowMoreState,
    private val activity: Any,
    private val source: LazyGridState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 29) { "EffectCoroutineBlock kind $kind" }
        if (!state.isLoading && state.position in state.items.indices) {
            source.scrollToItem(state.position)
        }
    }
}
