package unnamed

import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService

/**
 * Loads the recording playing on the receiver (kind 4: [recordId] on [channelId]) from the
 * user's recordings and hands it to the cast controller; an unknown recording shows an error.
 */
class PresenterSuspendTask(
    val presenter: CastPlayerPresenter,
    val channelId: String,
    val recordId: String,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = UserRepository.getRecordResponse()?.records.orEmpty()
            .flatMap { it.entries.orEmpty() }
            .firstOrNull { it.record?.id == recordId }
        if (record == null) {
            withContext(presenter.mainDispatcher) {
                presenter.view.showError("[requestPlayerDataFromRecordId] recordId: $recordId not found", null)
            }
            return
        }
        val startSeconds = record.record?.startTime
        val start = startSeconds?.let { Date(it * 1000L) }
        val end = startSeconds?.let { s -> record.record?.duration?.let { Date((s + it) * 1000L) } }
        val channel = ChannelEpgService.getLocalChannel(channelId)
        val ring = ProgressRingData(start, end, channel?.iconLight, ImageSize.H88, channel?.color)
        presenter.showPlayerData(PlaybackContent(recordId, channelId, record.live?.title, record.live?.subTitle, ring))
    }
}
