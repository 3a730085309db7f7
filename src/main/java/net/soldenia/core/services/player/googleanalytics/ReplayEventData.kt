/*
 * Replay viewing data, matched on portal and, when known on both sides, on program id and name.
 * Program fields that are not set are left out of the sent properties.
 */
package net.soldenia.core.services.player.googleanalytics

import java.util.HashMap

class ReplayEventData(val portalId: String, val portalName: String, val replayProgramId: String? = null, val replayProgramName: String? = null) : EventData() {

  override fun isValid(eventData: EventData): Boolean {
    if (eventData !is ReplayEventData) return false

    if (portalId != eventData.portalId) {
      logInconsistency("portalId", portalId, eventData.portalId)
      return false
    }
    if (portalName != eventData.portalName) {
      logInconsistency("portalName", portalName, eventData.portalName)
      return false
    }
    // A null program id on either side matches any value, so a first call without it can be
    // continued by one that has it, while the stored null is kept.
    if (replayProgramId != null && eventData.replayProgramId != null && replayProgramId != eventData.replayProgramId) {
      logInconsistency("replayProgramId", replayProgramId, eventData.replayProgramId)
      return false
    }
    if (replayProgramName != null && eventData.replayProgramName != null && replayProgramName != eventData.replayProgramName) {
      logInconsistency("replayProgramName", replayProgramName, eventData.replayProgramName)
      return false
    }
    return true
  }

  override val eventName: String
    get() = "oqee_replay_video_view"

  override val firebaseProperties: HashMap<String, String>
    get() = hashMapOf(
            "portal_id" to portalId,
            "portal_name" to portalName
    ).apply {
      // Program entries are added only when set, so the map has two to four keys.
      if (replayProgramId != null) this["replay_program_id"] = replayProgramId
      if (replayProgramName != null) this["replay_program_name"] = replayProgramName
    }
}
