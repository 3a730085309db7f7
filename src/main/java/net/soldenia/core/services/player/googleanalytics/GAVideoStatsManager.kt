/*
 * Tracks one video view at a time and sends it to Firebase Analytics once it has a start and a
 * stop. Each public on...Event call wraps its arguments in EventData and passes through onEvent,
 * which extends or replaces the current GAEvent and then tries to send. The onSendEvent and
 * onError callbacks then clear the event.
 */
package net.soldenia.core.services.player.googleanalytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Manages and sends Firebase Events related to video statistics
 */
class GAVideoStatsManager(val firebaseAnalytics: FirebaseAnalytics) : CoroutineScope, FirebaseEventProvider {

  /**
   * Read only when a new event is created, so changing it later does not affect the event in
   * progress.
   */
  var source: GAVideoSource? = null
  private var currentEvent: GAEvent<*>? = null

  //-------------------------------------------
  //             EVENT CATCH
  //-------------------------------------------

  fun onLiveEvent(channelName: String, channelId: String, streamType: String?, startMillis: Long? = null, stopMillis: Long? = null, inStartOver: Boolean = false, inTimeshifting: Boolean = false) {
    onEvent(startMillis, stopMillis, LiveEventData(channelName, channelId, streamType
            ?: "", inStartOver, inTimeshifting))
  }

  fun onNpvrEvent(channelName: String, channelId: String, startMillis: Long? = null, stopMillis: Long? = null) {
    onEvent(startMillis, stopMillis, NpvrEventData(channelName, channelId))
  }

  fun onReplayEvent(portalId: String, portalName: String, replayProgramId: String? = null, replayProgramName: String? = null, startMillis: Long? = null, stopMillis: Long? = null) {
    onEvent(startMillis, stopMillis, ReplayEventData(portalId, portalName, replayProgramId, replayProgramName))
  }

  fun onVodEvent(providerId: String?, providerName: String?, vodProgramId: String?, vodProgramName: String, startMillis: Long? = null, stopMillis: Long? = null) {
    onEvent(startMillis, stopMillis, VodEventData(providerId, providerName, vodProgramId, vodProgramName))
  }

  /**
   * Example: a call with start 1000 and no stop creates an event that cannot be sent yet. A later
   * call with start 1000 and stop 61000 passes isValid, takes the new stop and sends value "60".
   */
  private fun onEvent(startMillis: Long?, stopMillis: Long?, eventData: EventData) {
    if (currentEvent?.isValid(startMillis, stopMillis, eventData) == true) {
      // Only the stop changes. Start, source and the first call's data are kept, and a null stop
      // clears a known one.
      currentEvent = currentEvent?.run { copy(stopMillis = stopMillis) }
    } else {
      reset()
      currentEvent = GAEvent(startMillis, stopMillis, source, eventData)
    }

    trySend()
  }

  //-------------------------------------------
  //              BUILD EVENT
  //-------------------------------------------

  private fun reset() {
    currentEvent = null
  }

  private fun trySend() {
    currentEvent?.buildFirebaseEvent(this)
  }

  //-------------------------------------------
  //           FIREBASE INTERFACE
  //-------------------------------------------

  override val coroutineContext: CoroutineContext
          get() = SupervisorJob() + Dispatchers.Main

  /**
   * Drops the rejected event so the next call creates a new one.
   */
  override fun onError() {
    Log.i(TAG, "onError")
    reset()
  }

  /**
   * Copies every property into the Bundle as a string, then drops the event so the next call
   * starts fresh.
   */
  override fun onSendEvent(eventName: String, properties: Map<String, String>) {
    firebaseAnalytics.logEvent(eventName, Bundle().apply {
      properties.forEach {
        putString(it.key, it.value)
      }
    })
    reset()
    Log.i(TAG, """
[onSendEvent] GA logEvent call with
                - with eventName <$eventName>
                - with properties <$properties>
            """)
  }

  companion object {
    private const val TAG = "GAStatsManager"
  }
}
