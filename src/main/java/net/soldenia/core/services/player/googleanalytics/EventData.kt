package net.soldenia.core.services.player.googleanalytics

import java.util.HashMap

/**
 * Abstract class represents an event extra that is useful for GAVideoStatsManager.
 * It harbors every wanted property key of the event.
 */
abstract class EventData {
  /**
   * Reports whether the given data describes the same playback as this one, so the running event
   * can be extended instead of replaced.
   */
  abstract fun isValid(eventData: EventData): Boolean
  abstract val eventName: String
  abstract val firebaseProperties: HashMap<String, String>
}
