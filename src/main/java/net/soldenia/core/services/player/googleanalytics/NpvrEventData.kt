/*
 * Recording viewing data that counts as the same view only when both channel id and channel name
 * match.
 */
package net.soldenia.core.services.player.googleanalytics

import java.util.HashMap

class NpvrEventData(val channelName: String, val channelId: String) : EventData() {

  override fun isValid(eventData: EventData): Boolean {
    if (eventData !is NpvrEventData) return false

    if (channelId != eventData.channelId) {
      logInconsistency("channelId", channelId, eventData.channelId)
      return false
    }
    if (channelName != eventData.channelName) {
      logInconsistency("channelName", channelName, eventData.channelName)
      return false
    }
    return true
  }

  override val eventName: String
    get() = "oqee_npvr_video_view"

  /**
   * Built fresh on each read; GAEvent adds value and source to the map it receives.
   */
  override val firebaseProperties: HashMap<String, String>
    get() = hashMapOf("channelId" to channelId, "channelName" to channelName)
}
