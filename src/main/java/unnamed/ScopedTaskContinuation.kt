/*
 * Runs a ClearTask through host.mutex at default priority, handing it this coroutine's Job, with
 * host.running set for the duration. The tracker is completed on success. Resetting host.running,
 * calling tracker.finish and clearing host.scheduled happen in every case.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

class ScopedTaskContinuation(
    val host: TaskHost,
    val target: TaskTarget,
    val input: TaskInput,
    val time: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val tracker = host.tracker
        var cancellation: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            host.running = true
            host.mutex.mutate(
                TaskPriority.Default,
                ClearTask(
                    target,
                    host,
                    input,
                    time,
                    job,
                )
            )
            tracker.complete()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            host.running = false
            tracker.finish(cancellation)
            host.scheduled = false
        }
    }
}
