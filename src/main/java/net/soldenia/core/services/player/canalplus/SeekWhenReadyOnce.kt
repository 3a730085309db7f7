package net.soldenia.core.services.player.canalplus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.player.PlayerError
import unnamed.BasePlayerListener

/**
 * Wait until the player is ready to seek to the correct position in the given
 * stream.
 *
 * @param scope the current coroutine scope needed for playback.
 * @param positionFromStartMs position from beginning of stream in ms or null
 * @param positionFromEndMs position from end of stream in ms or null
 * @param relativePositionMs position relative to [positionFromStartMs] or
 *        [positionFromEndMs] in ms
 * @param refreshTimerCallback refresh last activity callback
 */
suspend fun CanalPlusPlayer.seekWhenReadyOnce(
    scope: CoroutineScope,
    positionFromStartMs: Long? = null,
    positionFromEndMs: Long? = null,
    relativePositionMs: Int? = null,
    refreshTimerCallback: (() -> Unit)? = null
) {
    when {
        // When the player is already ready, the seek runs right away in the calling coroutine.
        isReadyToSeek() -> {
            seekTo(
                positionFromStartMs,
                positionFromEndMs,
                relativePositionMs,
                refreshTimerCallback
            )
        }
        else -> {
            // Otherwise the seek is held back until the player reports ready.
            seekCallbackReady = object : BasePlayerListener() {
                // Errors are ignored, so a failed load never seeks.
                override fun onError(playerError: PlayerError?, apiException: ApiException?) {}

                // firstFrame is ignored, so any ready report triggers the seek.
                override fun onReady(firstFrame: Boolean) {
                    // onReady is not a suspend function, so the seek is launched in scope. If
                    // scope is already cancelled, no seek happens.
                    scope.launch {
                        seekTo(
                            positionFromStartMs,
                            positionFromEndMs,
                            relativePositionMs,
                            refreshTimerCallback
                        )
                    }
                }
            }
        }
    }
}
