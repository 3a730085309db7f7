package unnamed

/** A position in milliseconds from the start of the stream. */
data class AbsolutePosition(@JvmField val positionMs: Long) : PlayerPosition
