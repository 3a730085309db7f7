package unnamed

/**
 * Error object of an API response ({"code": ..., "message": ...}), e.g. of the DRM licence or
 * token servers; DrmLicenseApiException carries it.
 */
data class ApiError(
    val code: String,
    val message: String
)
