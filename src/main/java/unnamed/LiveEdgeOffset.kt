package unnamed

/** A position given by its offset in milliseconds from the live edge. */
data class LiveEdgeOffset(@JvmField val offsetFromLiveEdge: Long) : PlayerPosition
