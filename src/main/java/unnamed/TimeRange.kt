package unnamed

import java.util.Date
import net.soldenia.core.services.providers.TimeProvider

/**
 * A program's airing window (its start and end dates). The program screens show it as the share
 * of the window that has aired now (toProgressData): 0 before the start, 1 after the end.
 */
data class TimeRange(val start: Date, val end: Date) {

    fun toProgressData(): ProgressData {
        val span = end.time - start.time
        val elapsed = TimeProvider.getCurrentTimeMillis() - start.time
        val fraction = if (span <= 0L) (if (elapsed >= 0L) 1f else 0f) else (elapsed.toFloat() / span).coerceIn(0f, 1f)
        return ProgressData(fraction)
    }
}
