package unnamed

import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The cast controller's clock: where the receiver plays, read from the session's
 * RemoteMediaClient (0 without one). On a live stream, [getDuration] is the length of the
 * seekable window and [getPosition] the position in it; otherwise the stream's duration and
 * position.
 */
class PlaybackClock(val activity: CastPlayerActivity) {
    fun getPosition(isLive: Boolean): Long {
        val client = activity.remoteMediaClient ?: return 0L
        if (isLive) {
            return client.approximateStreamPosition - client.approximateLiveSeekableRangeStart
        }
        return client.approximateStreamPosition
    }

    fun getDuration(isLive: Boolean): Long {
        val client = activity.remoteMediaClient ?: return 0L
        if (isLive) {
            return client.approximateLiveSeekableRangeEnd - client.approximateLiveSeekableRangeStart
        }
        return client.streamDuration
    }
}
