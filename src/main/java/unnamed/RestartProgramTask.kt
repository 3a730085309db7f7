package unnamed

import com.google.android.gms.cast.MediaSeekOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.services.providers.TimeProvider

/**
 * Restarts the program on air on the cast channel: the receiver seeks back to the program's start
 * ([programStartMs], absolute) if it is still in the time-shift window ([timeShiftBufferMs]);
 * the program shown is then loaded again for that time.
 */
class RestartProgramTask(
    val presenter: CastPlayerPresenter,
    val channelId: String,
    val programStartMs: Long,
    val positionMs: Long,
    val timeShiftBufferMs: Long,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = TimeProvider.currentTimeMillis
        if (now - programStartMs > timeShiftBufferMs) {
            return
        }
        presenter.currentPositionMs = positionMs
        withContext(presenter.mainDispatcher) {
            val client = presenter.view.remoteMediaClient ?: return@withContext
            val target = client.approximateLiveSeekableRangeEnd - (now - programStartMs)
            client.seek(MediaSeekOptions.Builder().setPosition(maxOf(client.approximateLiveSeekableRangeStart, target)).build())
            presenter.loadChannel(channelId, programStartMs, false, true)
        }
    }
}
