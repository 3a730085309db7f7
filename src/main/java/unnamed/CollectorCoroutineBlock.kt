package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException

/**
 * The channelFlow block of TimelineViewModel's state (PlayerStateCollector case 0 builds it with
 * the view model, kind 9, the only kind the tree creates), run again on each of the view model's
 * events: the recordings timeline is loading, then it holds the user's recordings, each with its
 * channel (a [LoadedState] of [RecordItem]s, in the server's group order), or the error to show.
 * [completion] is the compiled lambda's continuation slot: its caller passes null.
 */
class CollectorCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        check(kind == 9) { "CollectorCoroutine kind $kind" }
        val viewModel = target as TimelineViewModel
        scope.send(LoadingState)
        val state: UiStateBase = try {
            val items = withContext(viewModel.ioScope) {
                viewModel.userRepository.getRecordList().orEmpty()
                    .flatMap { it.entries.orEmpty() }
                    // A record without its recording info isn't listed.
                    .filter { it.record != null }
                    .map { RecordItem(it, viewModel.channelEpgService.getChannel(it.record?.channelId)) }
            }
            LoadedState(items)
        } catch (e: ApiException) {
            ErrorState2(e.mapApiErrorToMessage())
        }
        scope.send(state)
    }
}
