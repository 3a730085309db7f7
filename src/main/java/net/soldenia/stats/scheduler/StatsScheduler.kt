package net.soldenia.stats.scheduler

import android.util.Log
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

internal class StatsScheduler(
    private val onSchedulerTicked: () -> Unit
) {

    private var scheduler: Timer? = null

    private fun cancelAndPurge() {
        Log.d(TAG, "[cancelAndPurge] $scheduler")
        scheduler?.run {
            cancel()
            Log.d(TAG, "[cancelAndPurge] there was ${purge()} task(s) purged from $this.")
        }
        scheduler = null
    }

    fun cancel() {
        Log.i(TAG, "[cancel] requested to cancel current timer.")
        cancelAndPurge()
    }

    fun start() {
        // The first tick falls at a random point between 5 and 30 minutes after start. Later ticks
        // are 30 minutes apart.
        val initialDelay = Random.Default.nextLong(
            MIN_INITIAL_TICK_DELAY_MILLIS,
            TICK_INTERVAL_MILLIS
        )

        Log.i(TAG, "[setupTimer] setting timer. Initial tick will be in $initialDelay ms, then every $TICK_INTERVAL_MILLIS ms.")
        // Calling start again replaces the running timer instead of adding a second tick stream. A
        // cancelled Timer cannot be reused, hence the new one.
        cancelAndPurge()
        // A daemon thread, so the ticking timer does not keep the process alive.
        scheduler = Timer(TIMER_NAME, true).also {
            // With fixed-rate timing, ticks that were delayed run back to back to catch up with
            // the schedule.
            it.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        Log.i(TAG, "[onTick]")
                        onSchedulerTicked()
                    }
                },
                initialDelay,
                TICK_INTERVAL_MILLIS
            )
            Log.i(TAG, "[setupTimer] setup timer complete for $it.")
        }
    }

    private companion object {
        const val TAG = "StatsScheduler"

        /**
         * Name of the scheduler's internal timer.
         */
        const val TIMER_NAME = "Stats Scheduler Timer"

        /**
         * The scheduler will trigger every 30 minutes.
         */
        const val TICK_INTERVAL_MILLIS = 1000L * 60 * 30 // every 30 minutes

        /**
         * When starting this scheduler, some delay will be added so that it doesn't immediately trigger.
         * We will have a minimum delay of 5 minutes (meaning, the initial delay won't ever be less than 5 minutes).
         */
        const val MIN_INITIAL_TICK_DELAY_MILLIS = 1000L * 60 * 5
    }
}
