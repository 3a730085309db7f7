package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.services.providers.TimeProvider

/**
 * Orchestrates the loading of the EPG data to populate the suggested cards section.
 *
 * If no EPG end time is known yet, retrieve the EPG for TONIGHT and populate the section.
 * If the current EPG hasn't expired, just refresh the suggested records.
 * Otherwise, load a new EPG and report an error if that fails.
 */
private class SuggestedRecordsEpgSelection(val viewModel: SuggestedRecordsViewModel) {

    suspend fun run() {
        // epgEndTime is compared against this value, so it must be in seconds too.
        val currentTimeInSeconds = TimeProvider.currentTimeMillis / 1000

        // An end time equal to now still counts as valid; only an end time strictly before now
        // takes the expired branch.
        when (val currentEpgEndTime = viewModel.epgEndTime) {
            null -> {
                // The server fetch runs on defaultDispatcher, not the caller's context.
                val epgTonight = withContext(viewModel.defaultDispatcher) {
                    getEpgTonightFromServer(ON_AIR_PRIME)
                }

                if (epgTonight == null) {
                    viewModel.mutableSelection.updateState(
                        ErrorState(
                            StringResource(
                                R.string.error_suggested_records_no_epg_prime
                            )
                        )
                    )

                    Log.e(
                        "SuggestedEpgSelectionViewModel",
                        "[getSuggestedRecordsForEpgSelection]: failed to GET EPG for TONIGHT!"
                    )
                    // Stops with the error shown and no entries loaded.
                    return
                }

                // Update UI.
                viewModel.mutableSelection.update { LoadedState(viewModel.loadEntries(epgTonight)) }
            }

            // The current EPG is still valid: just refresh the suggested records.
            // DON'T GET A NEW EPG.
            in currentTimeInSeconds..Long.MAX_VALUE -> {
                // Holding the mutex keeps pruning and reading the entries together, so the
                // published list is the pruned one.
                return viewModel.mutex.withLock {
                    viewModel.removeExpired(currentTimeInSeconds)

                    // Update UI.
                    viewModel.mutableSelection.updateState(LoadedState(viewModel.entries))
                }
            }

            // The current EPG is expired
            else -> {
                val newEpg = withContext(viewModel.defaultDispatcher) {
                    getEpgTonightFromServer(ON_AIR_SINGLE)
                }

                // A non-null result from loadEntries is published and ends the run here;
                // a null EPG or a null result falls through to the error state.
                if (newEpg != null) {
                    val newStates = viewModel.loadEntries(newEpg)

                    if (newStates != null) {
                        // Update UI.
                        viewModel.mutableSelection.updateState(LoadedState(newStates))
                        return
                    }
                }

                viewModel.mutableSelection.updateState(
                    ErrorState(
                        StringResource(
                            R.string.error_suggested_records_no_epg_prime
                        )
                    )
                )

                Log.e(
                    "SuggestedEpgSelectionViewModel",
                    "[getSuggestedRecordsForEpgSelection]: failed to REFRESH EPG for TONIGHT!"
                )

            }
        }
    }

    private fun MutableStateFlow<UiStateBase>.updateState(
        newState: UiStateBase,
    ) {
        update { newState }
    }
}
