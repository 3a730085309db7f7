/*
 * RetryPolicy allowing zero retries, with Long.MIN_VALUE as its delay.
 */
package net.soldenia.core.services.player.exoplayer

internal class NoRetryPolicy : RetryPolicy {
    override val maxRetryCount: Int
        get() = 0

    override fun getRetryDelayMs(errorCount: Int): Long {
        return Long.MIN_VALUE
    }
}
