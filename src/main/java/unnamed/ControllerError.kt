package unnamed

/** An error of PlayerController3 itself, sent on its error flow (setControllerError). */
sealed interface ControllerError

/** setSourceInternal was given no source. */
data object NullSourceError : ControllerError

/** No player can play the source. */
data object NullPlayerError : ControllerError

/** No variant of the source fits the selected player. */
data object NullMediaItemError : ControllerError
