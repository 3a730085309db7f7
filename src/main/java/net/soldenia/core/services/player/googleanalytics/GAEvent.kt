/*
 * Holds one timed viewing event. isValid decides whether a new reading continues it, and
 * buildFirebaseEvent sends it through a FirebaseEventProvider once start and stop are both set.
 */
package net.soldenia.core.services.player.googleanalytics

import android.util.Log

data class GAEvent<T : EventData>(
        val startMillis: Long?,
        val stopMillis: Long?,
        val source: GAVideoSource?,
        val eventData: T
) {

  private val isComplete get() = startMillis != null && stopMillis != null

  /**
   * Integer division gives whole seconds, so a view from 5000 to 5999 ms gives 0 and fails this
   * check, as does any stop before start.
   */
  private val verifyStartAndStop
    get() = isComplete && (stopMillis!!.minus(startMillis!!)).div(1000) > 0

  fun buildFirebaseEvent(firebaseEventProvider: FirebaseEventProvider) {

    // An event missing either time is not sent and is not reported as an error.
    if (!isComplete) return
    if (!verifyStartAndStop) {
      Log.e(
              TAG,
              "[trySend] cannot build due to invalid " +
                      "event. Reason is: The start time is greater than the stop time."
      )
      firebaseEventProvider.onError()
      return
    }

    val properties = eventData.firebaseProperties

    // How long the event lasted in seconds
    properties.put("value", stopMillis!!.minus(startMillis!!).div(1000).toString())
    // What source lead user to watch the video [userhome, replay, search, suggested_channels, others...]
    properties.put("source", source?.value ?: "")
    // since above conditions has done null pointers cannot exist, we are safe to use !!.

    firebaseEventProvider.onSendEvent(eventData.eventName, properties)
  }

  /**
   * True only if this event has a start, the new start is not earlier than it, both stops agree
   * when both are set, and the typed data matches.
   */
  fun isValid(startMillis: Long?, stopMillis: Long?, eventData: EventData): Boolean {
    if (this.startMillis == null) return false

    if (startMillis != null && this.startMillis > startMillis) {
      logInconsistency("startMillis [in the past]", this.startMillis, startMillis)
      return false
    }

    if (this.stopMillis != null && stopMillis != null && this.stopMillis != stopMillis) {
      logInconsistency("stopMillis", this.stopMillis, stopMillis)
      return false
    }
    return this.eventData.isValid(eventData)
  }

  companion object {
    const val TAG = "GAEvent"
  }
}
