package net.soldenia.core.services.player.exoplayer

internal data class ExponentialBackoffRetryPolicy(
    override val maxRetryCount: Int = 2,
    private val baseDelayMs: Long = 500L,
    private val maxDelayMs: Long = 5000L,
) : RetryPolicy {
    /**
     * Returns the retry delay, in milliseconds, based on [errorCount], or [Long.MIN_VALUE] when
     * [errorCount] exceeds [maxRetryCount]. The delay grows with the square of [errorCount] and is
     * capped at [maxDelayMs].
     */
    override fun getRetryDelayMs(errorCount: Int) =
        if (errorCount <= maxRetryCount) {
            // errorCount 1 and 2 give 500 and 2000 ms; 4 would give 8000, capped to 5000. Zero
            // gives 0.
            minOf(errorCount * errorCount * baseDelayMs, maxDelayMs)
        } else {
            // With the defaults, errorCount 3 gets Long.MIN_VALUE.
            Long.MIN_VALUE
        }
}
