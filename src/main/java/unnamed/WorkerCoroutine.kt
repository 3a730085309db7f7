package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run for a [CoroutineWorker].
 * mode 0: fails with "Not implemented"
 * other modes: runs the worker's suspend work
 */
class WorkerCoroutine internal constructor(
    private val worker: CoroutineWorker,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 0 always throws IllegalStateException; any other mode returns worker.a().
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode.toInt()) {
        0 -> {
            throw IllegalStateException("Not implemented")
        }
        else -> worker.a()
    }
}
