package unnamed

/**
 * The video quality settings as the screen shows them (SharedPrefViewModel2.contentState): the
 * chosen quality (none yet: null), whether it also applies on Wi-Fi (not only on cellular), and
 * whether Widevine L3 is enforced.
 */
data class SharedPrefUiState(
    @JvmField val selectedQuality: StreamQualityConstraintImpl? = null,
    @JvmField val applyWithWifi: Boolean = false,
    @JvmField val widevineEnforced: Boolean = false,
)
