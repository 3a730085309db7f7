package unnamed

import java.util.Date
import net.soldenia.core.services.providers.TimeProvider

/**
 * Turns a time of the control view's time bar into a position in the stream for
 * PlayerManager.seekTo. With a live program window the bar counts from the program's start, and
 * the stream's window begins its length back from now; otherwise the bar counts in the stream.
 */
class PositionResolver(val progressTracker: ProgressTracker) {
    fun resolve(isLive: Boolean, hasTimeshift: Boolean, windowStart: Date?, timeMs: Long): Long {
        if (!isLive || !hasTimeshift || windowStart == null) {
            return timeMs
        }
        val streamStart = TimeProvider.currentTimeMillis - progressTracker.getPosition(true)
        return windowStart.time + timeMs - streamStart
    }
}
