/*
 * Player listener that, each time the player reports ready, calls IExoPlayer.seekTo again with the
 * start, end or relative position and the timer callback given at construction; errors are
 * ignored.
 */
package net.soldenia.core.services.player.exoplayer

import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.player.PlayerError
import unnamed.BasePlayerListener

class SeekToWhenReadyListener(
    private val positionFromStart: Long?,
    private val positionFromEnd: Long?,
    private val relativePosition: Int?,
    private val refreshTimerCallback: (() -> Unit)?,
) : BasePlayerListener() {
    override fun onReady(firstFrame: Boolean) {
        IExoPlayer.seekTo(positionFromStart, positionFromEnd, relativePosition, refreshTimerCallback)
    }

    override fun onError(playerError: PlayerError, apiException: ApiException?) {}
}
