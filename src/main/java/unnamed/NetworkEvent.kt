package unnamed

/**
 * One step of a v2 player's network call (NetworkEventLogger): the call's id, the time since the
 * call started in milliseconds, the step's name and its details.
 */
data class NetworkEvent(val callId: Long, val timeMs: Long, val name: String, val details: String?)
