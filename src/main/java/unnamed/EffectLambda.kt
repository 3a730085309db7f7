package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.soldenia.core.repository.model.SplashscreenData

/**
 * A screen's timed effect (a merged suspend lambda class in the compiled app). [kind] 15: the partner
 * splash (PartnerSplashComposables.SplashContent) closes itself ([second]) once its display time
 * ([first]'s `display_time`, in seconds) has passed; with no display time it stays until a button
 * closes it.
 */
class EffectLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            15 -> {
                val displayTime = (first as SplashscreenData).displayTime ?: return
                delay(displayTime.seconds)
                @Suppress("UNCHECKED_CAST")
                (second as () -> Any?)()
            }
            else -> throw IllegalStateException("No effect of kind $kind")
        }
    }
}
