/*
 * Live-channel viewing data, matched by channel id and name and sent as the live view event.
 */
package net.soldenia.core.services.player.googleanalytics

import java.util.HashMap

class LiveEventData(val channelName: String, val channelId: String, val streamType: String, val inStartOver: Boolean, val inTimeshifting: Boolean) : EventData() {

  /**
   * Stream type and the start-over and timeshifting flags are not compared. A later call that
   * differs only in them continues the event, and the first call's values are the ones sent.
   */
  override fun isValid(eventData: EventData): Boolean {
    if (eventData !is LiveEventData) return false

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
    get() = "oqee_live_video_view"
  override val firebaseProperties: HashMap<String, String>
    get() = hashMapOf("channel_id" to channelId,
            "channel_name" to channelName,
            "in_start_over" to inStartOver.toString(),
            "in_timeshifting" to inTimeshifting.toString(),
            "stream_type" to streamType)
}
