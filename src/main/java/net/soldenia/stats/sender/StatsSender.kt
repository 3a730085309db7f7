/*
 * Sends a list of events to StatsRepository on the IO dispatcher and decides what happens after a
 * failure. Before sending, expired events are dropped and the rest are converted to StatsEvent.
 * sendQueue ignores a request while the queue is empty, while another send is running, or while
 * RetryScheduler has a retry scheduled. isSending is set before the send and cleared in a finally
 * block. On success the scheduler is reset and doOnSent receives the original queue. On failure,
 * an invalid-request error calls onInvalidDetected, an unauthorized error or DO_NOT_RETRY mode
 * ends without a retry, and any other failure schedules doOnRetry.
 */
package net.soldenia.stats.sender

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.soldenia.stats.model.Event
import net.soldenia.stats.repository.StatsRepository
import net.soldenia.stats.repository.model.StatsEvent
import net.soldenia.stats.scheduler.RetryScheduler

class StatsSender {
  enum class Mode {
    NORMAL,
    DO_NOT_RETRY
  }

  /**
   * Volatile so that a write from one coroutine thread is seen by checks on other threads; only
   * sendQueue sets it, and its finally block clears it.
   */
  @Volatile
  private var isSending: Boolean = false
  private val retryScheduler = RetryScheduler()

  var mode: Mode = Mode.NORMAL
    set(value) {
      field = value
      Log.i(TAG, "[mode] sender mode is now $value.")

      // Only the switch into DO_NOT_RETRY touches the scheduler; switching back to NORMAL leaves
      // it as it is.
      if (value == Mode.DO_NOT_RETRY) {
        retryScheduler.reset()
      }
    }

  private companion object {
    const val TAG = "StatsSender"
  }

  private fun processQueue(queue: List<Event>): List<StatsEvent> {
    // Expired events are dropped first. An event whose StatsEvent constructor throws
    // NumberFormatException is logged and skipped by mapNotNull, so the list sent can be shorter
    // than queue.
    return queue.filterNot { it.isExpired }
      .mapNotNull {
        try {
        when (it) {
            is Event.ContentEvent -> StatsEvent(it)
            is Event.ContentDetailEvent -> StatsEvent(it)
            is Event.ExternalEvent -> StatsEvent(it)
          }
        } catch (e: NumberFormatException) {
          Log.e(TAG, "Unable to construct StatsEvent from event $it", e)
          null
        }
      }
  }

  /**
   * Attempts to send provided event queue to repository.
   * Requirements to send to repository:
   * - [queue] is not empty
   * - no other queue is being sent
   * - no retry is scheduled
   */
    suspend fun sendQueue(
        queue: List<Event>,
        doOnSent: suspend (List<Event>) -> Unit,
        doOnRetry: () -> Unit,
        onInvalidDetected: () -> Unit
    ) {
        Log.i(TAG, "[sendQueue] requested to send queue.")

        if (queue.isEmpty()) {
            Log.i(TAG, "[sendQueue] queue is empty: there is no events to be sent. Dismissing request.")
            return
        }

        if (isSending) {
            Log.i(TAG, "[sendQueue] a queue is already being sent. Dismissing request.")
            return
        }

        if (retryScheduler.isScheduled()) {
            Log.i(TAG, "[sendQueue] a retry attempt is scheduled. Dismissing request.")
            return
        }

        isSending = true
        try {

        // Only the filtered events are posted, but doOnSent at the end receives the original
        // queue, including expired and skipped events.
        val events = processQueue(queue)
        Log.i(TAG, "[sendQueue] about to send ${events.size} events...")

        val response = withContext(Dispatchers.IO) {
            StatsRepository.postStats(events)
        }

        // A null response counts as a failure with no error, so it reaches the mode check and can
        // schedule a retry.
        if (response == null || !response.success) {
            val error = response?.error

            Log.e(
                TAG, """
                    [sendQueue] failed to send queue:
                    - code <${error?.code}>
                    - message <${error?.msg}>
                """.trimIndent()
            )

            // The invalid and unauthorized checks come before the mode check, so those errors end
            // without a retry in any mode.
            if (error?.isInvalidRequest == true) {
                Log.e(
                    TAG, "[sendQueue] there are invalid element(s) in the queue. \n" +
                        "This queue is contaminated as it is and therefore cannot be re-sent.\n" +
                        "Will NOT retry."
                )
                onInvalidDetected()
            } else if (error?.isUnauthorized == true) {
                Log.e(
                    TAG, " [sendQueue] the request received an unauthorized code error. \n" +
                        "Will NOT retry."
                )
            } else if (mode == Mode.DO_NOT_RETRY) {
                Log.e(TAG, "[sendQueue] current mode does not allow for retry: Will NOT retry.")
            } else {
                Log.e(TAG, "[sendQueue] a retry attempt is now being scheduled.")
                retryScheduler.scheduleRetry(doOnRetry)
            }
        } else {
            Log.i(TAG, "[sendQueue] successfully sent queue.")
            retryScheduler.reset()

            doOnSent(queue)
        }

        } finally {
            // Cleared in finally so that an exception from the repository or a callback does not
            // leave every later sendQueue call dismissed.
            isSending = false
        }
    }
}
