package unnamed

/**
 * What the action button of the live player's error panel does (DispatchTask kind 27): leave the
 * player, or run a callback (play the next content) once the panel is hidden.
 */
sealed interface ErrorDialogAction

/** The button closes the player. */
data object ExitAction : ErrorDialogAction

/** The button hides the panel and runs [callback]. */
class CallbackAction(@JvmField val callback: () -> Unit) : ErrorDialogAction
