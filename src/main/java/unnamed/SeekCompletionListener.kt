package unnamed

import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Reports one seek of a [Media3Player] once it completes (a new item started at a position, or
 * seekTo): when the player is ready again, or at the seek's position discontinuity, the seek goes
 * out on the player's action channel as a DefaultMarker(from, to), the way the web player reports
 * its "seeked" event (PlayerEventSink), and the listener removes itself.
 */
class SeekCompletionListener(
    private val media3Player: Media3Player,
    private val previousPositionMs: Long,
) : AnalyticsListener {
    private var reported = false

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        if (state == Player.STATE_READY) report()
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) report()
    }

    private fun report() {
        if (reported) return
        reported = true
        media3Player.player.removeAnalyticsListener(this)
        media3Player.actionChannel.trySend(DefaultMarker(previousPositionMs, media3Player.getPositionMs()))
    }
}
