package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import net.soldenia.core.repository.model.ReplayHomeItem

/**
 * An effect bound to four values (a merged suspend lambda class in the compiled app). [kind] 12: the
 * replay tab's events (ReplayScreenKt.ReplayEventsEffect): each tile the view model publishes is opened,
 * through the [NavHandle] when there is one, else from the context, and the event is then consumed.
 */
class FourValueSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val events = first as StateFlow<ReplayHomeItem?>
                val navHandle = second as NavHandle?
                val context = third as Context
                @Suppress("UNCHECKED_CAST")
                val onConsumed = fourth as () -> Unit
                events.collect { item ->
                    if (item == null) return@collect
                    val intent = replayTileIntent(context, item)
                    if (intent != null) {
                        if (navHandle != null) navHandle.navigate(intent) else context.startActivity(intent)
                    }
                    onConsumed()
                }
            }
            else -> throw IllegalStateException("No effect of kind $kind")
        }
    }
}
