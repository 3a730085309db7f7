/*
 * Calls a fallback if Rash playback is not stopped within a timeout. At most one timer job is
 * kept. Each onStartPlaying cancels the previous timer before starting a new one, and stopFallback
 * cancels the pending one so the callback never fires.
 */
package net.soldenia.core.services.player.exoplayer

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.soldenia.core.model.RashStreamPlayerSourceUrl

/**
 * Service to ensure that a Rash error will finish by a call to eventually start a fallback on consigne.
 */
class RashPlayTimeoutSecurityService {
    private var callbackJob: Job? = null

    fun onStartPlaying(source: RashStreamPlayerSourceUrl, coroutineScope: CoroutineScope, fallbackCallback: (RashStreamPlayerSourceUrl) -> Unit) {
        callbackJob?.cancel()
        callbackJob = coroutineScope.launch {
            // The stream's own timeout is tripled, so 4000 ms waits 12000 ms. Without one, 6000 ms
            // is used.
            val timeoutMs = source.streamTimeoutMs?.let { it * 3 } ?: DEFAULT_TIMEOUT
            delay(timeoutMs)
            Log.i(TAG, "Fallback after $timeoutMs - $source")
            fallbackCallback.invoke(source)
        }
    }

    fun stopFallback() {
        callbackJob?.cancel()
    }

    companion object {
        private const val TAG = "PlayTimeoutSecurityService"
        private const val DEFAULT_TIMEOUT = 6000L
    }
}
