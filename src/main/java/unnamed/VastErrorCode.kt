package unnamed

/**
 * VAST error reported for an SCTE-35 ad (VastException.errorCode).
 */
enum class VastErrorCode {
    /** The ad's media does not last as long as the ad says. */
    WRONG_DURATION,

    /** Downloading the ad's media took too long. */
    TIMEOUT,

    /** The ad's media was not found. */
    FILE_NOT_FOUND
}
