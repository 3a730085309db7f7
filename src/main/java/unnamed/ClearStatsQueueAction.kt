package unnamed

import kotlinx.coroutines.CoroutineScope
import net.soldenia.stats.StatsManager

/**
 * Clears the saved stats first, then the stats queue.
 */
val clearStatsQueueAction: suspend CoroutineScope.() -> Unit = {
    StatsManager.queueSaver?.clearPrefs()
    StatsManager.queue.clear()
}
