package net.soldenia.core.services.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun keepPlayerOnViewChange() {
    // Stop and release the player after a short delay
    delay(3000)
    // Cancelling the coroutine during the delay keeps the player alive.
    withContext(Dispatchers.Main) {
        IExoPlayer.stopAndRelease()
    }
}
