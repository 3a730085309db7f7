package unnamed

import kotlinx.serialization.Serializable

/**
 * The web player's "seeked" event (EventBridge decodes it with SeekEvent.serializer()). Both
 * fields must be present: a missing one fails the decoding. Written in Kotlin so that the
 * serialization plugin generates its serializer (it was a Java copy of the generated class).
 */
@Serializable
data class SeekEvent(val oldPosition: Double, val newPosition: Double) : PlayerEvent
