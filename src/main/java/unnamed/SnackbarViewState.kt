package unnamed

/**
 * A one-shot message for the screen to show in a snackbar (the subscription offers' events).
 */
data class SnackbarViewState(@JvmField val message: TextResource)
