/*
 * Stops the player and gives its callback, if one is set, a fatal CAT5 error with an empty tag and
 * resource-based title and description.
 */
package net.soldenia.core.services.player.canalplus

import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.PlayerError
import unnamed.ResourceText

/** Show CAT5 error in player */
fun showCat5Error() {
    CanalPlusPlayer.stop()
    CanalPlusPlayer.callback?.onError(
        PlayerError(
            tag = "",
            isFatal = true,
            code = 0,
            title = ResourceText(R.string.error_canal_cat5_title),
            message = ResourceText(R.string.error_canal_cat5_desc),
            false
        )
    )
}
