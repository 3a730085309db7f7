package unnamed

/**
 * Sent before a 10 s seek from the cast controller: whether the position stood near the live
 * edge (CastPlayerActivity.isNearLive).
 */
data class SeekCommand(val isNearLive: Boolean) : PlayerCommand()
