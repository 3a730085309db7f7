/*
 * Picks the horizontal or vertical component of delta by orientation and passes it, reversed if
 * needed, to the decay spec's fling. The returned value goes back through reverseIfNeeded before
 * it is written into animatedValue.
 */
package unnamed

import kotlin.jvm.internal.Ref.LongRef
import androidx.compose.foundation.gestures.Orientation

/**
 * Flings [initialState] along its orientation and stores the consumed offset in [animatedValue].
 */
class ScrollAnimationJob(
    private val initialState: ScrollFlingController,
    private val animatedValue: LongRef,
    private val delta: Long
) {

    suspend fun run(store: ViewStateStore) {
        val start = animatedValue.value
        initialState.decaySpec
            .performFling(
                ScrollAnimationUpdate(initialState, store),
                initialState.reverseIfNeeded(
                    if (initialState.orientation == Orientation.Horizontal) Duration.getX(delta) else Duration.getY(delta)
                )
            ).toFloat().let { velocity ->
                val consumed = initialState.reverseIfNeeded(velocity)
                // Only the axis in use carries the consumed amount; the other axis is set to 0.
                animatedValue.value = if (initialState.orientation == Orientation.Horizontal)
                    Duration.copy(start, consumed, 0F, 2)
                else
                    Duration.copy(start, 0F, consumed, 1)
            }
    }
}
