package net.soldenia.core.services.player.exoplayer

interface RetryPolicy {
    companion object {
        /**
         * Returned value by `getRetryDelayMs` when the player should not retry.
         */
        const val DON_T_RETRY_DELAY_MS: Long = Long.MIN_VALUE
    }

    val maxRetryCount: Int

    /**
     * Returns DON_T_RETRY_DELAY_MS instead of a delay when the player must stop retrying.
     */
    fun getRetryDelayMs(errorCount: Int): Long
}
