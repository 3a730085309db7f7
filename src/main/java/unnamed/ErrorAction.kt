package unnamed

/**
 * What a v2 player does about a playback error: BasePlaybackController.handleError picks one
 * (from the error's retry policy, its exception and the stream's variants) and acts on it.
 * DrmErrorHandler.mapDrmError gives the DRM/display ones.
 */
abstract class ErrorAction

/** Retry the item after [delayMillis]; [unavailableVariants] are the variants already given up. */
data class RetryAction(
    @JvmField val delayMillis: Long,
    @JvmField val unavailableVariants: List<String>,
) : ErrorAction()

/** The position fell behind the live window: start playback again. */
data class BehindLiveWindowAction(@JvmField val unavailableVariants: List<String>) : ErrorAction()

/** The API asked for its primary / secondary handling (PlayerApiException). */
data object PrimaryApiAction : ErrorAction()

data object SecondaryApiAction : ErrorAction()

/** Stop and show the error. */
data object StopAction : ErrorAction()

data object NoAction : ErrorAction()

data object HandledAction : ErrorAction()

/** Some of the stream's video variants can't be played here (the player drops [variants]). */
abstract class VariantsUnavailableAction(@JvmField val variants: List<Any?>) : ErrorAction()

/** The display went away during protected playback. */
data object DisplayDisconnectedError : VariantsUnavailableAction(emptyList())

/** The device's DRM security level is below what [unavailable] variants need. */
class InsufficientSecurityError(unavailable: List<Any?>) : VariantsUnavailableAction(unavailable) {
    override fun toString() = "InsufficientSecurityError(variants=$variants)"
}

/** The output protection (HDCP) is below what the content needs. */
data object OutputProtectionError : VariantsUnavailableAction(emptyList())
