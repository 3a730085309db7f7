/*
 * One-shot listener: on the first rendered frame after it is added, it removes itself from
 * IExoPlayer.player and reports the pre-seek position together with the current content position.
 */
package net.soldenia.core.services.player.exoplayer

import androidx.media3.exoplayer.analytics.AnalyticsListener

class SeekCompletedListener(
    private val oldPositionMs: Long
) : AnalyticsListener {

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        val exoPlayer = IExoPlayer.player
        exoPlayer?.removeAnalyticsListener(this)
        IExoPlayer.callback?.onSeekCompleted(oldPositionMs, IExoPlayer.contentPosition)
    }
}
