/*
 * Emits elapsed time between startTime and endTime as a percentage every intervalTime, stopping
 * after the first value at or above 100.
 */
package unnamed

import kotlin.math.max
import net.soldenia.uicomponentcore.progressring.ProgressRing
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * A calculator for portion of time already elapsed. A "percentage" runs from 0 to 100.
 */
fun ProgressRing.progress(startTime: Long, endTime: Long, intervalTime: Long): Flow<Int> =
    flow {
        while (true) {
            // A non-null startDate acts as a simulated clock that is advanced by intervalTime each
            // tick.
            val now = startDate ?: System.currentTimeMillis()
            val duration = endTime - startTime
            val elapsed = max(0L, now - startTime)
            // Example: start 0, end 2000 and now 500 give 25. A zero duration yields 100 at once,
            // with no division.
            val percent = if (duration == 0L) 100 else (elapsed * 100 / duration).toInt()

            startDate?.also { startDate = it + intervalTime }
            emit(percent)
            if (percent >= 100) break
            delay(intervalTime)
        }
    }
