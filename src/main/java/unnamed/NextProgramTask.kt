package unnamed

import com.google.android.gms.cast.MediaSeekOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.services.providers.TimeProvider

/**
 * Jumps the cast channel to the next program, which starts at [nextProgramStartMs] (absolute):
 * the receiver seeks there in the time-shift window (the live edge at most) and the program
 * shown is loaded for that time.
 */
class NextProgramTask(
    val nextProgramStartMs: Long,
    val presenter: CastPlayerPresenter,
    val channelId: String,
    val positionMs: Long,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = TimeProvider.currentTimeMillis
        presenter.currentPositionMs = positionMs
        withContext(presenter.mainDispatcher) {
            val client = presenter.view.remoteMediaClient ?: return@withContext
            val liveEdge = client.approximateLiveSeekableRangeEnd
            val target = minOf(liveEdge, liveEdge - (now - nextProgramStartMs))
            client.seek(MediaSeekOptions.Builder().setPosition(target).build())
            presenter.loadChannel(channelId, nextProgramStartMs, false, true)
        }
    }
}
