package net.soldenia.stats.scheduler

import android.util.Log
import java.util.Timer
import java.util.TimerTask

/**
 * Exponential backoff retry scheduler.
 * It will ensure there is at most one scheduled retry at a time.
 */
internal class RetryScheduler {

    private var retryTimer: Timer? = null
    private var currentScheduledExecutionTime: Long? = null

    // initial delay
    private var currentRetryDelay = INITIAL_RETRY_DELAY_MILLIS

    private fun cancelAndPurge() {
        Log.i(TAG, "[cancelAndPurge] $retryTimer")
        retryTimer?.run {
            cancel()
            Log.d(TAG, "[cancelAndPurge] there was ${purge()} task(s) purged from $this.")
        }
        retryTimer = null
        currentScheduledExecutionTime = null
    }

    /**
     * Unlike reset, this keeps the current delay, so the next scheduleRetry continues the backoff
     * from where it was.
     */
    fun cancel() {
        Log.i(TAG, "[cancel] requested to cancel current retry scheduler.")
        cancelAndPurge()
    }

    /**
     * True only while a stored execution time lies in the future.
     */
    fun isScheduled(): Boolean = currentScheduledExecutionTime?.run { this > System.currentTimeMillis() } ?: false

    /**
     * Reset the retry delay to an initial delay.
     */
    fun reset() {
        Log.i(TAG, "[reset]")
        currentRetryDelay = INITIAL_RETRY_DELAY_MILLIS
        cancelAndPurge()
    }

    /**
     * The delay doubles before the task is scheduled, so the first retry after reset waits 20 s
     * rather than 10 s. The sequence is 20 s, 40 s, 80 s and so on. 10 s × 2^13 = 81,920,000 ms is
     * the last uncapped step, and from the 14th retry on the delay stays at the 86,400,000 ms cap.
     */
    fun scheduleRetry(onRetrySchedulerTicked: () -> Unit) {
        // setup exponential backoff retry delay
        currentRetryDelay *= RETRY_FACTOR
        if (currentRetryDelay > MAX_RETRY_DELAY_MILLIS) {
            currentRetryDelay = MAX_RETRY_DELAY_MILLIS
        }
        Log.i(TAG, "[scheduleRetry] will schedule the next retry attempt to be performed in $currentRetryDelay ms.")

        // Dropping the old timer first keeps at most one retry pending. A cancelled Timer cannot
        // be reused, so a new one is made each time.
        cancelAndPurge()
        // A daemon thread, so a pending retry does not keep the process alive.
        retryTimer = Timer(TIMER_NAME, true)

        val currentRetryTask: TimerTask = object : TimerTask() {
            override fun run() {
                Log.i(TAG, "[onTick]")
                // This is cleared before the callback runs. If the callback schedules another
                // retry, that retry's time is stored afterwards and is not wiped.
                currentScheduledExecutionTime = null
                onRetrySchedulerTicked()
            }
        }
        retryTimer?.schedule(
            currentRetryTask,
            currentRetryDelay
        )
        currentScheduledExecutionTime = currentRetryTask.scheduledExecutionTime()
    }

    private companion object {
        const val TAG = "RetryScheduler"

        const val TIMER_NAME = "Stats Retry Scheduler Timer"

        /**
         * Initial retry delay
         */
        const val INITIAL_RETRY_DELAY_MILLIS = 10000L // 10 sec

        /**
         * We will multiply the current retry delay by 2 every time we schedule a retry.
         */
        const val RETRY_FACTOR = 2

        /**
         * Will not wait more than 24 hours before retrying
         */
        const val MAX_RETRY_DELAY_MILLIS = 1000L * 60 * 60 * 24 // 24 hours
    }
}
