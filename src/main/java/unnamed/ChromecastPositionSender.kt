/*
 * Suspend lambda that reports a playback position. It turns elapsed time into a share of the total
 * duration and drops unsupported player types and out-of-range positions. It then sends on the
 * presenter's default dispatcher, logging an ApiException instead of rethrowing it.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.repository.ApiException

class ChromecastPositionSender(val elapsed: Long, val totalDuration: Long, val playerType: PlaybackPlayerType, val presenter: ChromecastPresenter, val programId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Position in ten-thousandths of the total duration.
        val percent = (elapsed * 10000L / totalDuration).toInt()
        // Player types with no position type end silently, without the warning.
        val positionType = playerType.toPlaybackPositionType() ?: return
        // Accepts 0..10000 inclusive: elapsed 30000 of 120000 gives 2500, and elapsed past the
        // total gives more than 10000, which is rejected.
        if (percent !in 0 until 10001) {
            Log.w("ChromecastPresenter", "Computed position is invalid, cannot send it")
            return
        }
        try { withContext(presenter.defaultDispatcher) { presenter.userRepository.sendPlaybackPosition(positionType, percent, programId) } } catch (e: ApiException) {
            EventLogger.logError("ChromecastPresenter", "Cannot send playback position type $positionType, programId $programId, position $percent", e)
        }
    }
}
