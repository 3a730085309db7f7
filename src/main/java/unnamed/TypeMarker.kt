package unnamed

/**
 * A stream info a v2 player sends about the kind of stream it now plays ([type]);
 * firstFrameFlow (v2 Helpers) counts a frame as shown only for a [StandardStreamType] stream.
 */
data class TypeMarker(@JvmField val type: StreamType) : StreamInfo2

/** The kind of stream a [TypeMarker] announces. */
sealed interface StreamType

/** A plain stream of the item itself (no ad or replacement content). */
object StandardStreamType : StreamType
