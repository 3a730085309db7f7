package net.soldenia.core.services.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits two seconds, then retries playback if a retry attempt is still allowed.
 *
 * The retry runs on [Dispatchers.Main]; it calls
 * [net.soldenia.core.services.player.IDashPlayer.retry]. Nothing is retried when [IDashPlayer.canRetry] is false.
 */
internal suspend fun retryAfterDelay() {
    delay(2000L)
    // canRetry is read only after the two-second wait, so a change during the delay skips the
    // retry.
    if (IDashPlayer.canRetry) {
        withContext(Dispatchers.Main) { IDashPlayer.retry() }
    }
}
