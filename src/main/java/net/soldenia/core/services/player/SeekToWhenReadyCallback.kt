package net.soldenia.core.services.player

import callback.PlayerCallback
import net.soldenia.core.repository.ApiException

/**
 * Callback wired by [IDashPlayer.seekToWhenReady] to defer a seek until the player is ready.
 *
 * [onReady] invokes [IDashPlayer.seekTo] with the stored positions. [onError] does nothing.
 */
class SeekToWhenReadyCallback(private val positionFromEnd: Long?, private val relativePosition: Int?, private val refreshTimerCallback: (() -> Unit)?) : PlayerCallback() {
    /**
     * Errors are ignored, so without onReady no seek happens.
     */
    override fun onError(error: PlayerError?, apiException: ApiException?) {}

    /**
     * Seeks whatever the ready value, using the positions captured at construction.
     */
    override fun onReady(ready: Boolean) {
        IDashPlayer.seekTo(positionFromEnd, relativePosition, refreshTimerCallback)
    }
}
