package unnamed

import androidx.annotation.DrawableRes

/**
 * The button a playback marker shows over the player (PlaybackInfoController): its text, the
 * action of a tap, the action run when its [displayDuration] (ms) runs out, whether it skips by
 * itself (the button fills as the time runs), and its icon on a light and on a dark background
 * (0: none).
 */
data class ButtonState(
    val clickAction: () -> Unit,
    val timeoutAction: () -> Unit,
    val label: String,
    val displayDuration: Long,
    val isAutoSkip: Boolean,
    @DrawableRes val iconBlack: Int,
    @DrawableRes val iconWhite: Int,
)
