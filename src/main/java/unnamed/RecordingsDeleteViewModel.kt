package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Record

/**
 * The recordings delete screen (RecordingsDeleteActivity): the old recordings handed over by the
 * screen that opened it (or, without them, the server's list of old recordings), all ticked at
 * first; the user unticks what to keep and confirms, which deletes the ticked ones.
 */
class RecordingsDeleteViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(RecordingsDeleteState())
    val uiState: StateFlow<RecordingsDeleteState> = mutableUiState.asStateFlow()

    /** Shows [recordings] (the records of the list handed over), or the server's old recordings when none is. */
    suspend fun loadRecordings(recordings: List<*>?) {
        val handed = recordings.orEmpty().filterIsInstance<Record>()
        val list = handed.ifEmpty { withContext(ioDispatcher) { userRepository.getOldRecordings() } }
        mutableUiState.value = RecordingsDeleteState(
            recordings = list,
            selectedIds = list.mapNotNull { it.record?.id }.toSet(),
            loading = false,
            error = if (list.isEmpty()) StringResource(R.string.recording_delete_suggestion_list_error_empty_list) else null,
        )
    }

    /** Ticks or unticks the recording [recordId]. */
    fun toggle(recordId: String) {
        mutableUiState.update { state ->
            val ids = if (recordId in state.selectedIds) state.selectedIds - recordId else state.selectedIds + recordId
            state.copy(selectedIds = ids)
        }
    }

    /** Deletes the ticked recordings; the screen closes once the server has deleted them. */
    suspend fun deleteSelected() {
        val state = mutableUiState.value
        if (state.deleting || state.selectedIds.isEmpty()) return
        mutableUiState.value = state.copy(deleting = true, error = null)
        val deleted = withContext(ioDispatcher) { userRepository.deleteRecordings(state.selectedIds.toList()) }
        mutableUiState.update {
            if (deleted) it.copy(deleting = false, finished = true)
            else it.copy(deleting = false, error = StringResource(R.string.error_generic))
        }
    }
}
