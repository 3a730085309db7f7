package net.soldenia.core.services.player

import listeners.PlayerEventsListener
import net.soldenia.core.services.player.exoplayer.IExoPlayer

import net.soldenia.core.repository.ApiException

/**
 * Calls the seekTo method once ready.
 *
 * @param positionFromEnd The position from the end to seek to
 * @param relativePosition The relative position to seek to
 * @param refreshTimerCallback Callback passed on to seekTo
 */
class SeekToWhenReadyListener(
    private val positionFromEnd: Long?,
    private val relativePosition: Int?,
    private val refreshTimerCallback: () -> Unit,
) : PlayerEventsListener() {
    override fun onError(error: PlayerError?, apiException: ApiException?) {}

    /**
     * Seeks on every onReady call, even when ready is false. This listener never removes itself.
     */
    override fun onReady(ready: Boolean) {
        IExoPlayer.seekTo(positionFromEnd, relativePosition, refreshTimerCallback)
    }
}
