package unnamed

/** The startup message screen is closed by the user (StartupMessageViewModel.onBackPress): the activity finishes. */
object StartupMessageClosed
