package unnamed

/**
 * VAST error reported for an SCTE-35 ad (VastException.errorCode); [code] is the VAST error code
 * that replaces the [ERRORCODE] macro of the ad's error tracking URLs (AppUtilsBridge.withErrorCodes).
 */
enum class VastErrorCode(@JvmField val code: String) {
    /** The ad's media does not last as long as the ad says. */
    WRONG_DURATION("202"),

    /** Downloading the ad's media took too long. */
    TIMEOUT("402"),

    /** The ad's media was not found. */
    FILE_NOT_FOUND("401"),

    /** The player can't play the ad's media format. */
    UNSUPPORTED_FORMAT("403"),

    /** The player could not display the ad's media. */
    UNABLE_TO_DISPLAY_AD("405"),

    /** Any other playback failure of the ad. */
    GENERAL_PLAYBACK_ERROR("400"),

    /** A failure with no known cause. */
    UNDEFINED_ERROR("900")
}
