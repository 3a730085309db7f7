package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.soldenia.core.repository.model.MyListGroups
import net.soldenia.core.repository.model.Record
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.TimeProvider

/**
 * The My list data of [viewModel] (ChannelViewModel.getAdapter): the user's list groups, and the
 * check for obsolete recordings that MyListGroupsLoader runs before each load (the steps of
 * OldRecordingsCoroutine).
 */
class ChannelAdapter(private val viewModel: ChannelViewModel) {

    private val oldRecordings = MutableSharedFlow<List<Record>>(replay = 1)

    /** The obsolete recordings of the current profile that the user is to be asked to delete (the last one kept for a later collector). */
    val oldRecordingsToDelete: SharedFlow<List<Record>> = oldRecordings

    suspend fun getMyListGroups(): MyListGroups? = viewModel.userRepository.getMyList()

    /**
     * Once per [ChannelViewModel.THIRTY_DAYS] for the current profile: fetches its obsolete
     * recordings and, when there are some, stores the time and hands them on for the deletion
     * suggestion. An empty list stores no time, so the next load checks again.
     */
    suspend fun cleanOldRecordings() {
        val profileId = SharedPrefService.readCurrentProfile()?.id ?: return
        val lastSuggestionTime = SharedPrefService.readOldRecordingsDeletionSuggestionTime(profileId)
        val currentTime = TimeProvider.getCurrentTimeMillis()
        if (currentTime - lastSuggestionTime <= ChannelViewModel.THIRTY_DAYS) return
        val records = viewModel.userRepository.getOldRecordings()
        if (records.isEmpty()) return
        SharedPrefService.writeOldRecordingsDeletionSuggestionTime(profileId, currentTime)
        oldRecordings.emit(records)
    }
}
