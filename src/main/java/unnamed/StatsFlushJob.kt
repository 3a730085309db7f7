package unnamed

import kotlinx.coroutines.CoroutineScope
import net.soldenia.stats.StatsManager
import net.soldenia.stats.queue.StatsQueue
import net.soldenia.stats.sender.StatsSender

/** Sends the queued stats once without retrying, then clears the credentials, the queue and the model data. */
class StatsFlushJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StatsManager.sender.setMode(StatsSender.Mode.DO_NOT_RETRY)
        // Waits for the one-shot send before restoring normal mode and clearing the credentials it
        // may need.
        StatsManager.sendQueueAsync().await()
        StatsManager.sender.setMode(StatsSender.Mode.NORMAL)
        StatsManager.setAuthBearerInternal(null)
        val queue: StatsQueue = StatsManager.queue
        queue.clear()
        StatsManager.clearModelData()
    }
}
