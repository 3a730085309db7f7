/*
 * Three suspend helpers: poll1 waits a fixed delay, then runs the action unless the lock state
 * holds true; poll2 keeps calling the callback stored in a state until the polling state turns
 * inactive; dispatch forwards a long, wrapped as LongValue, to a drag callback.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicPollLambda(
    private val delayMs: Long,
    private val lock: ValueState,
    private val action: () -> Unit
) {

    suspend fun poll1(): Any? {
        delay(delayMs)
        // The cast throws if the state holds anything other than a Boolean.
        val done = lock.value as Boolean
        if (!done) {
            action.invoke()
        }
        return Unit
    }

    // Calls the current callback with true, then waits, as long as the state stays active.
    @Suppress("UNCHECKED_CAST")
    suspend fun poll2(flow: PollingState, interval: Duration, sub: ValueState) {
        while (true) {
            val isActive = flow.isActive
            if (!isActive) break

            // Read anew on each pass, so a replaced callback is used from the next tick on; a null
            // one skips the call, but the loop still waits.
            val cb = sub.value as ((Boolean) -> Unit)?

            if (cb != null) {
                cb.invoke(true)
            }

            delay(interval)
        }
    }

    suspend fun dispatch(scope: CoroutineScope, holder: DragCallbackHolder, value: Long) {
        holder.callback.invoke(scope, LongValue(value))
    }
}
