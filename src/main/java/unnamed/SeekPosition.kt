package unnamed

/** Where a v2 player starts an item (MediaConfig.seekTo). */
sealed interface SeekPosition

/** At an offset from the live edge. */
data class LiveEdgeSeek(@JvmField val position: LiveEdgeOffset) : SeekPosition

/** At a position of the stream (from its start, or in ten-thousandths of its duration). */
data class PositionSeek(@JvmField val position: PlayerPosition) : SeekPosition

/** At the start, paused (Media3Player loads the item at 0 without playing). */
data object StartPaused : SeekPosition

fun PlayerPosition.toSeekPosition(): SeekPosition =
    if (this is LiveEdgeOffset) LiveEdgeSeek(this) else PositionSeek(this)
