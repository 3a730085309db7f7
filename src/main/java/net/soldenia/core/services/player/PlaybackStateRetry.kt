package net.soldenia.core.services.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Retries playback on the main thread after a delay, if a retry is still allowed. */
internal suspend fun retryPlaybackAfterDelay() {
    delay(2000L)
    // canRetry is read after the delay, so a retry disallowed during the wait is skipped.
    if (IExoPlayer.canRetry) {
        withContext(Dispatchers.Main) {
            retryPlaybackOnMain()
        }
    }
}
