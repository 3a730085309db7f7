package unnamed

/**
 * The error handler's retry state (DrmErrorHandler.updateRetryState): the last error, its retry
 * number, and the error count of each variant URI.
 */
data class RetryState(
    @JvmField val error: PlayerError2,
    @JvmField val retryCount: Int,
    @JvmField val counts: Map<String, Int>,
) {
    /** The counts with [uri]'s count one higher (a URI with no count starts at 1). */
    fun incrementedCounts(uri: String): Map<String, Int> = counts + (uri to (counts[uri] ?: 0) + 1)

    /** The other variants whose count went past the error's maximum retry count. */
    fun getUnavailableVariants(uri: String): List<String> =
        counts.filter { (key, count) -> key != uri && count > error.retryPolicy.maxRetryCount }.keys.toList()
}
