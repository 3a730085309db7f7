package unnamed

import android.view.View
import com.google.android.gms.cast.MediaSeekOptions
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The cast controller's time bar listener (kind 3): while the user scrubs, the thumbnail view
 * follows the position on the bar and the other controls step aside; releasing seeks the
 * receiver there, if seeking is allowed.
 */
class ThumbnailListener(val activity: CastPlayerActivity, val kind: Int) : TimeBarListener {
    override fun onScrubMove(time: Long) {
        val duration = activity.playbackDurationMs
        activity.thumbnailsReady = activity.presenter.thumbnailsData != null
        if (duration <= 0L || !activity.thumbnailsReady) {
            return
        }
        val start = activity.seekBarStart + activity.thumbnailOffset
        val width = activity.seekBarEnd - activity.seekBarStart - activity.thumbnailOffset * 2f
        val x = start + width * time / duration - activity.thumbnailWidth / 2
        val view = activity.seekbarImageView
        view.x = x.coerceIn(activity.seekBarStart, maxOf(activity.seekBarStart, activity.seekBarEnd - activity.thumbnailWidth))
        // No frame loader stands in the tree yet (PlayerThumbnailsProcessor's tile repository has no
        // file): the view shows only once it holds an image.
        view.visibility = if (view.drawable != null) View.VISIBLE else View.INVISIBLE
        activity.updateControlsVisibility()
    }

    override fun seekTo(timeMs: Long) {
        activity.thumbnailsReady = false
        activity.seekbarImageView.visibility = View.INVISIBLE
        activity.updateControlsVisibility()
        if (activity.isActionAllowed(PlaybackAction.SEEK)) {
            activity.remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(timeMs).build())
        }
    }
}
