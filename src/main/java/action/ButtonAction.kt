package action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.soldenia.androidmobile.R

/**
 * The actions an ActionsButtonBar shows: the icon of each button and the text read out for it.
 */
enum class ButtonAction(@DrawableRes val drawableRes: Int, @StringRes val contentDescriptionRes: Int) {
    DELETE_RECORDING(R.drawable.ic_action_delete_recording, R.string.action_delete_recording),
    PLAY(R.drawable.ic_player_play, R.string.action_play),
}
