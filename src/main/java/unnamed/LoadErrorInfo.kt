package unnamed

/** The last load error of the media3 player, for its debug text (DebugInfo). */
data class LoadErrorInfo(@JvmField val message: String?)
