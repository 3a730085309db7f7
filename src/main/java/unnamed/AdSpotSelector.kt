/*
 * Runs one of three suspendable jobs, chosen by kind. Kind 0 seeks an animation operation towards
 * a back stack entry, kind 1 animates a held value to index using a config, and any other kind
 * runs a frame loop for a FrameTicker. Each invoke builds a fresh copy through create and then
 * runs that copy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class AdSpotSelector(
    private var scope: Any?,
    private var index: Float,
    private val input: Any?,
    private val kind: Byte,
) {
    /**
     * Builds the frame-loop variant with no scope yet; invoke supplies the scope to its copy.
     */
    constructor(ticker: FrameTicker) : this(null, 0f, ticker, 2)

    @Suppress("UNCHECKED_CAST")
    private fun create(value: Any?): AdSpotSelector =
        when (kind.toInt()) {
            0 -> AdSpotSelector(scope as AnimationOperation, index, input as MutableState<List<BackStackEntry>>, 0)
            1 -> AdSpotSelector(scope as AnimatedHolder, index, input as AnimationConfig, 1)
            else -> AdSpotSelector(input as FrameTicker).also { it.scope = value }
        }

    /**
     * Kinds 0 and 1 keep the scope stored at construction and ignore the passed one; only the
     * frame-loop copy takes it.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = create(scope).invokeSuspend()

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Seek towards the entry just below the top of the stack
                val entries = input as MutableState<List<BackStackEntry>>
                // With fewer than two entries nothing runs; with three entries, for example, the
                // target is the entry at position 1.
                if (entries.value.size > 1) {
                    val previous = entries.value[entries.value.size - 2]
                    (scope as AnimationOperation).seekTo(index, previous)
                }
            }
            1 -> {
                val animation = (scope as AnimatedHolder).animation as AnimatedValue
                animation.animateTo(index, input as AnimationConfig)
            }
            else -> {
                // Drives the ticker on every frame while the scope is active
                val coroutineScope = scope as CoroutineScope
                // The duration scale is read once, so every frame in this loop uses the same
                // value.
                val scale = durationScaleOf(coroutineScope.coroutineContext)
                while (coroutineScope.isActive) {
                    // This uses the running coroutine's own context to find the frame clock, not
                    // the stored scope's; the loop ends once that scope is no longer active.
                    frameClockOf(coroutineContext).awaitFrame(FrameCallback(input as FrameTicker, scale, 3))
                }
            }
        }
        return Unit
    }
}
