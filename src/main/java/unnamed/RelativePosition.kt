package unnamed

/** A position in ten-thousandths of the duration of the stream. */
data class RelativePosition(@JvmField val value: Long) : PlayerPosition
