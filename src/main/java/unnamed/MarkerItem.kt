package unnamed

import net.soldenia.core.services.player.PlayerInterface

/**
 * A marker of the playing content (PlaybackInfoController): its range [startTime, endTime) in ms
 * of player time, the button it shows, and the player event that shows it at its start.
 */
data class MarkerItem(
    val startTime: Long,
    val endTime: Long,
    val buttonState: ButtonState,
    val event: PlayerInterface.MediaEvent,
)
