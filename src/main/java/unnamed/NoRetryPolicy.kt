package unnamed

import net.soldenia.core.services.player.exoplayer.RetryPolicy

/**
 * The v2 players' retry policy of the errors that are never retried (StateHolder4,
 * MultiRoleHolder, BasePlaybackController): no retry, whatever the error count.
 */
object NoRetryPolicy : RetryPolicy {
    override val maxRetryCount: Int
        get() = 0

    override fun getRetryDelayMs(errorCount: Int): Long = RetryPolicy.DON_T_RETRY_DELAY_MS

    override fun toString(): String = "NoRetryPolicy"
}
