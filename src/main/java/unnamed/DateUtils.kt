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
}
