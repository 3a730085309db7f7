/*
 * Stops the player first, then reports a fatal error titled with the player tag and error type.
 */
package net.soldenia.core.services.player.canalplus

import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.PlayerError
import unnamed.RawText
import unnamed.ResourceText

fun reportPlayerError(type: String, message: String?) {
    CanalPlusPlayer.stop()
    // Nothing is reported when no callback is set, and a null message becomes empty text.
    CanalPlusPlayer.callback?.onError(
        PlayerError(
            tag = CanalPlusPlayer.PLAYER_TAG,
            isFatal = true,
            code = 0,
            title = ResourceText(R.string.player_error_message, listOf(CanalPlusPlayer.PLAYER_TAG, type)),
            message = RawText(message.orEmpty()),
            false
        )
    )
}
