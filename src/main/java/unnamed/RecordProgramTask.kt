package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.UserRepository

/**
 * Records the program on air on the cast channel (the record button): the program the presenter
 * last loaded for that channel. A failed request, or no program, shows an error.
 */
class RecordProgramTask(
    val presenter: CastPlayerPresenter,
    val channelId: String?,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val program = presenter.currentProgram?.takeIf { it.channelId == channelId }
        val diffusionId = program?.startOverId ?: program?.diffusionId
        val result = if (diffusionId != null) runCatching { UserRepository.recordLive(diffusionId, null, null) }.getOrNull() else null
        if (result == null) {
            withContext(presenter.mainDispatcher) {
                presenter.view.showError("[recordProgram] channelId: $channelId, diffusionId: $diffusionId", null)
            }
        }
    }
}
