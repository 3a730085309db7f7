/*
 * Receives built events' names and properties from GAEvent, or a signal that an event was
 * rejected.
 */
package net.soldenia.core.services.player.googleanalytics

interface FirebaseEventProvider {
  fun onSendEvent(eventName: String, properties: Map<String, String>)
  fun onError()
}
