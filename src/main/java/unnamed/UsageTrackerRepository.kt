package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.model.UsageTrackerData
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.TimeProvider

/**
 * Repository for usage tracking data.
 *
 * The data is cached in memory and persisted through [SharedPrefService].
 */
class UsageTrackerRepository(
    val dispatcher: CoroutineDispatcher,
    val prefs: SharedPrefService
) : CoroutineScope {
    // Cached usage data with thread-safe access
    @Volatile
    var usageData: UsageTrackerData? = null

    var lastFetchTime: Long? = null

    // Cached today's accumulated play duration
    var todayPlayDuration: Long = 0L

    /**
     * Load the usage tracker data.
     * Returns cached data if available.
     */
    suspend fun loadUsageData(): UsageTrackerData {
        // Once cached, prefs are never read again, so later changes must go through saveUsageData
        // to be seen here.
        usageData?.let { return it }

        // Reading prefs runs on the dispatcher, so the caller's thread does not do the storage
        // access.
        val data = withContext(dispatcher) {
            prefs.readUsageTrackerData()
        }
        usageData = data
        return data
    }

    /**
     * Record an app open event.
     */
    suspend fun recordAppOpen() {
        // The first call loads from prefs; later calls count from the cached data.
        val currentData = loadUsageData()
        val newData = currentData.copy(
            appOpenCount = currentData.appOpenCount + 1
        )
        saveUsageData(newData)
        // Keep cached today's duration in sync
        todayPlayDuration = currentData.ensureToday().todayAccumulatedPlayDuration
    }

    /**
     * Add a closed watch period of [durationMs] to today's play duration (a record of an earlier
     * day restarts at 0 first). The cached duration is set before the write, so a check that
     * follows on the same thread sees it.
     */
    suspend fun recordPlayDuration(durationMs: Long) {
        val currentData = loadUsageData().ensureToday()
        val newData = currentData.copy(
            todayAccumulatedPlayDuration = currentData.todayAccumulatedPlayDuration + durationMs
        )
        todayPlayDuration = newData.todayAccumulatedPlayDuration
        saveUsageData(newData)
    }

    /**
     * Record that the player reported an error now.
     */
    suspend fun recordPlayerError() {
        saveUsageData(loadUsageData().copy(lastPlayerErrorOccurrenceMs = TimeProvider.getCurrentTimeMillis()))
    }

    /**
     * Update the cache and persist the usage data.
     */
    suspend fun saveUsageData(data: UsageTrackerData) {
        // The cache is set before the write, so loadUsageData returns the new data even if save
        // throws.
        usageData = data
        withContext(dispatcher) {
            prefs.writeUsageTrackerData(data)
        }
    }

    /**
     * Each read builds a new SupervisorJob, so no single job tracks the coroutines launched on
     * this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcher
}
