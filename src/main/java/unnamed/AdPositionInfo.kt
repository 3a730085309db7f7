package unnamed

/** The ad being played and the number of ads of its break (DebugInfo; shown as index/count). */
data class AdPositionInfo(@JvmField val index: Int, @JvmField val count: Int)
