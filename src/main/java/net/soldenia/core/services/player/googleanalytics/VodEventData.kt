/*
 * Describes a VOD video view event with a fixed event name; isValid checks another event's
 * provider and program fields against this one, and firebaseProperties turns the fields into a
 * string map.
 */
package net.soldenia.core.services.player.googleanalytics

class VodEventData(
    val providerId: String?,
    val providerName: String?,
    val vodProgramId: String? = null,
    val vodProgramName: String
) : EventData() {
    override val eventName: String
        get() = "oqee_vod_video_view"

    /**
     * The first mismatched field is logged and ends the check; vodProgramId is not compared.
     */
    override fun isValid(eventData: EventData): Boolean {
        (eventData as? VodEventData)?.let {
            if (providerId != it.providerId) {
                logInconsistency("providerId", providerId, it.providerId)
                return false
            }
            if (providerName != it.providerName) {
                logInconsistency("providerName", providerName, it.providerName)
                return false
            }
            if (vodProgramName != it.vodProgramName) {
                logInconsistency("vodProgramName", vodProgramName, it.vodProgramName)
                return false
            }
            return true
        }
        // Any event that is not a VodEventData is rejected without logging.
        return false
    }

    /**
     * A new map is built on each read; null optional fields are left out, while vod_program_name
     * is always present.
     */
    override val firebaseProperties: HashMap<String, String>
        get() = hashMapOf<String, String>().apply {
            providerId?.let { put("provider_id", it) }
            providerName?.let { put("provider_name", it) }
            vodProgramId?.let { put("vod_program_id", it) }
            put("vod_program_name", vodProgramName)
        }
}
