/*
 * Runs playerView.pollPlayerReady under the timeout and reduces the outcome to a Boolean, so both
 * a timeout and a null poll result give false.
 */
package unnamed

import android.util.Log
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Waits for the player to report that it is ready, giving up after [timeout]. */
class PlayerReadyAwaiter(
    val timeout: Duration,
    val playerView: PlayerWebView,
    val pollInterval: Long,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var ready = false
        try {
            val result: Boolean? = withTimeout(timeout) { playerView.pollPlayerReady(pollInterval) }
            if (result != null) {
                ready = result
            }
        } catch (e: TimeoutCancellationException) {
            Log.w("PlayerWebView", "awaitPlayerReady: timeout delay passed")
        }
        return ready
    }
}
