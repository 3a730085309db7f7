package unnamed

/** One ad break of the timeline, from [startMs] to [endMs] (the SCTE-35 marker's times). */
data class AdBreakRange(val startMs: Long, val endMs: Long)
