package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Retry predicate: logs the failure, waits a growing delay capped at the maximum, then retries. */
val unfinishedWorkRetryPolicy: suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean =
    { throwable, attempt ->
        Logger.get().error(UNFINISHED_WORK_TAG, "Cannot check for unfinished work", throwable)
        delay(min(attempt * 30000L, MAX_RETRY_DELAY_MS))
        true
    }
