package unnamed

import kotlinx.coroutines.CoroutineScope
import net.soldenia.core.repository.UserRepository

/**
 * Deletes the confirmed recordings ([recordingIds], the fragment's RECORDING_IDS_KEY list) and
 * tells the presenter's view whether it worked and for how many recordings, which picks its
 * message.
 */
class DeleteRecordingsTask(
    private val presenter: RecordingDeleteConfirmationPresenter,
    private val recordingIds: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = recordingIds.map { it as String }
        val deleted = UserRepository.deleteRecordings(ids)
        presenter.view.showDeletingStatus(deleted, ids.size)
    }
}
