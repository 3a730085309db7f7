package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ReplayRepository

/**
 * Loads the replay program playing on the receiver (kind 9: [programId]) and hands it to the cast
 * controller; an unknown program shows an error.
 */
class PresenterSuspendBlock(
    val presenter: CastPlayerPresenter,
    val programId: String,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val program = ReplayRepository.getReplayProgramDetails(programId)?.replay
        if (program == null) {
            withContext(presenter.mainDispatcher) {
                presenter.view.showError("[requestPlayerDataFromProgramId] programId: $programId not found", null)
            }
            return
        }
        presenter.showPlayerData(PlaybackContent(programId, null, program.title, program.subTitle, null))
    }
}
