package unnamed

/**
 * The error PlayerController3's error flow shows for the current player's fatal error
 * (PlayerControllerCollector): its title, code and message, and whether to suggest the diagnostic.
 */
data class PlayerErrorState(
    val title: String,
    val code: Int,
    val message: String,
    val shouldSuggestDiagnostic: Boolean,
)
