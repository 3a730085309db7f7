package unnamed

import net.soldenia.core.repository.model.Record

/**
 * What the recordings delete screen shows (RecordingsDeleteViewModel.uiState): the recordings
 * offered for deletion, the ones ticked, and where the deletion stands. [finished] once the ticked
 * recordings are deleted: the screen closes; [error] when loading or deleting failed.
 */
data class RecordingsDeleteState(
    val recordings: List<Record> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
    val loading: Boolean = true,
    val deleting: Boolean = false,
    val finished: Boolean = false,
    val error: TextResource? = null,
) {
    /** The ticked recordings' total duration, in seconds. */
    val selectedDuration: Int
        get() = recordings.filter { it.record?.id in selectedIds }.sumOf { it.record?.duration ?: 0 }
}
