/*
 * Publishes the popular records as LoadedState, or ErrorState when no popular EPG is obtained. A
 * stored expiration selects either the cached records or a refreshed EPG; with no expiration the
 * EPG is fetched. EPG calls run on the view model's background context.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.services.providers.TimeProvider

suspend fun getPopularRecords(viewModel: SuggestedPopularRecordsViewModel) {
    val records = viewModel.popularEpgExpiration
        ?.let { expiration ->
            val currentTimeInSeconds = TimeProvider.getCurrentTimeMillis() / 1000L
            // The check is in whole seconds, so an expiration of 999 keeps the cache at 999500 ms
            // (999 s) but refreshes at 1000000 ms.
            if (expiration >= currentTimeInSeconds) {
                // popular EPG still valid: keep the cached records
                viewModel.recordsMutex.withLock {
                    // This prunes in place under the mutex and keeps only records ending after
                    // now. A copy of the shared list is returned.
                    viewModel.records.retainAll { it.endTimeSeconds > currentTimeInSeconds }
                    viewModel.records.toMutableList()
                }
            } else {
                // If the refresh or buildPopularRecords yields null, the ErrorState is set, and
                // that null also makes the outer ?: fall through to getPopularEpg.
                withContext(viewModel.backgroundContext) { viewModel.refreshPopularEpg() }
                    ?.let { viewModel.buildPopularRecords(it) }
                    ?: run {
                        viewModel.state.update {
                            ErrorState(TextRes(R.string.error_suggested_records_no_epg_popular))
                        }
                        Log.e(
                            "SuggestedPopularRecordsViewModel",
                            "[getPopularRecords]: failed to get refresh Popular EPG!"
                        )
                        null
                    }
            }
        }
        ?: withContext(viewModel.backgroundContext) { viewModel.getPopularEpg() }
            ?.let { viewModel.buildPopularRecords(it) }
        ?: run {
            viewModel.state.update {
                ErrorState(TextRes(R.string.error_suggested_records_no_epg_popular))
            }
            Log.e("SuggestedPopularRecordsViewModel", "[getPopularRecords]: failed to get GET Popular EPG!")
            null
        }

    // When every path yields null, the ErrorState set above is the final state.
    if (records != null) {
        viewModel.state.update { LoadedState(records) }
    }
}
