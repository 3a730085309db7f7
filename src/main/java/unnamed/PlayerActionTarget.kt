package unnamed

/**
 * What a player control asks to do with the position (ExoPlayerControlView.requestPlayerAction),
 * so that the screen can check it against the channel's rights (anti ad skipping) first.
 */
sealed interface PlayerActionTarget

/** Back to the start of the program [startOverId]. */
data class StartOverActionTarget(val startOverId: String?) : PlayerActionTarget

/** Back to the live edge. */
data object BackToLiveActionTarget : PlayerActionTarget

/** A seek within the stream (rewind, forward, time bar); [isLive] when the stream is live. */
data class SeekActionTarget(val isLive: Boolean) : PlayerActionTarget

/** A jump to the previous or next program; [isLive] when the stream is live. */
data class ProgramSeekActionTarget(val isLive: Boolean) : PlayerActionTarget
