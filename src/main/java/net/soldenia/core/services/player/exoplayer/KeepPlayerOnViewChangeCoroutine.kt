package net.soldenia.core.services.player.exoplayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 3 seconds, then stops and releases the player on the main thread
 */
private suspend fun keepPlayerOnViewChange() {
	// If the coroutine is cancelled during this delay, the player is never released.
	delay(3000)
	// Release the player after 3 sec
	withContext(Dispatchers.Main) {
		IExoPlayer.stopAndRelease()
	}
}
