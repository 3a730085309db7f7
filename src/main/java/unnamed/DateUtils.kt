package unnamed

import java.util.concurrent.TimeUnit
import net.soldenia.core.services.providers.TimeProvider

/** Date helpers that compare a time with the app's clock (TimeProvider). */
object DateUtils {
    /**
     * True when [time], in [unit], is already past. A missing time never expires (an owned
     * purchase has none).
     */
    @JvmStatic
    fun isExpired(time: Long?, unit: TimeUnit): Boolean =
        time != null && unit.toMillis(time) < TimeProvider.getCurrentTimeMillis()

    /**
     * True when now is between [start] and [end], in seconds (a program on air); a missing bound
     * does not limit that side.
     */
    @JvmStatic
    fun isNowBetween(start: Long?, end: Long?): Boolean {
        val now = TimeProvider.getCurrentTimeMillis()
        return (start == null || TimeUnit.SECONDS.toMillis(start) <= now) &&
            (end == null || now < TimeUnit.SECONDS.toMillis(end))
    }

    /** True when [start], in seconds, is still to come; a missing start never is. */
    @JvmStatic
    fun isUpcoming(start: Long?): Boolean =
        start != null && TimeUnit.SECONDS.toMillis(start) > TimeProvider.getCurrentTimeMillis()
}
