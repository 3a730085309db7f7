package unnamed

import net.soldenia.core.repository.model.Program

/**
 * What the suggested records screen shows (SuggestedRecordsViewModel.uiState): the tonight programs
 * it suggests to record, once loaded, and the one picked for a booking.
 */
sealed class SuggestedRecordsViewState {
    object Loading : SuggestedRecordsViewState()

    data class Error(val message: TextResource) : SuggestedRecordsViewState()

    /** [selectedProgram] is the program whose booking dialog is open, null when none is. */
    data class Content(
        val programs: List<Program>,
        val selectedProgram: Program? = null,
    ) : SuggestedRecordsViewState()
}
