/*
 * Dispatches velocity through flingState.dispatcher: as the first argument with 0 second when
 * consumed is true, otherwise with 0 first and velocity second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedDelayContinuation(
    val consumed: Boolean,
    val flingState: FlingState,
    val velocity: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val dispatcher = flingState.dispatcher
        if (!consumed) {
            dispatcher.dispatchFling(0L, velocity)
        } else {
            dispatcher.dispatchFling(velocity, 0L)
        }
    }
}
