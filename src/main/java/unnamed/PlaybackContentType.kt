package unnamed

/**
 * What the cast receiver plays, as CastPlayerActivity reads it from the media's metadata: a live
 * channel with its programs, a channel without programme guide, a replay of a program, a
 * recording, or unknown (no channel). The screen switches on the ordinals in this order.
 */
enum class PlaybackContentType {
    LIVE,
    LIVE_NO_EPG,
    REPLAY,
    NPVR,
    UNKNOWN,
}
