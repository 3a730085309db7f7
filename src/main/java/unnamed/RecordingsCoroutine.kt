package unnamed

import kotlinx.coroutines.CoroutineScope
import net.soldenia.core.repository.UserRepository
import net.soldenia.stats.repository.StatsRepository
import net.soldenia.stats.repository.model.StatsEvent

/**
 * Suspend block working on a list.
 * mode 0: deletes the recordings and returns true
 * other modes: posts the list as stats
 */
internal class RecordingsCoroutine internal constructor(
    private val items: List<*>,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 0 returns true once deleteRecordings completes; other modes return whatever postStats
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode.toInt()) {
        0 -> {
            UserRepository.deleteRecordings(items as List<String>)
            true
        }
        else -> StatsRepository.postStats(items as List<StatsEvent>)
    }
}
