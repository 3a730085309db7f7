/*
 * Takes leftover nested scroll and fling from children and feeds them into ScrollFlingController,
 * returning what it consumed.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * Nested scroll connection that passes leftover scroll and fling on to the scrolling logic.
 */
class NestedFlingConsumer(
    val flingState: ScrollFlingController,
    var enabled: Boolean,
) : NestedScrollConnection {

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        // The main-axis delta is reversed before dispatch and reversed back afterwards, so the
        // consumed amount returned is in the caller's direction.
        return if (!enabled || flingState.scrollState.hasScrollableContent()) {
            0L
        } else {
            flingState.toOffset(
                flingState.reverseIfNeeded(
                    flingState.scrollState.dispatchScrollDelta(
                        flingState.reverseIfNeeded(
                            flingState.mainAxisComponent(available)
                        )
                    )
                )
            )
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (enabled) {
            // A running fling leaves nothing, so all available velocity counts as consumed.
            // Otherwise, for example, 1000 available with 300 left after settling reports 700.
            val velocityLeft = if (flingState.flinging) Velocity.Zero else flingState.performSettle(available)
            available - velocityLeft
        } else {
            Velocity.Zero
        }
    }
}
