package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An effect bound to two values (a merged suspend lambda class in the compiled app). [kind] 5: when the
 * replay tiles change ([first]), the grid ([second]) goes back to its first tile (ReplayScreenKt.ReplayList).
 */
class TwoValueSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> (second as LazyGridState).scrollToItem(0)
            else -> throw IllegalStateException("No effect of kind $kind")
        }
    }
}
