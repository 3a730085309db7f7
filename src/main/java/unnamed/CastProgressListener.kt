package unnamed

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The receiver's progress, as the cast controller's time bar shows it: its position in the
 * window, then the seek buttons that depend on it. Nothing happens before the controls exist.
 */
class CastProgressListener(val activity: CastPlayerActivity) : RemoteMediaClient.ProgressListener {
    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        if (!activity.hasControls()) {
            return
        }
        val isLive = activity.isStreamActive()
        activity.seekbarAndControls.timeBar.setState(
            isLive = isLive,
            durationTime = activity.playbackDurationMs,
            startDate = activity.displayStartDate,
            positionTime = activity.playbackClock.getPosition(isLive),
        )
        activity.updateSeekButtons()
    }
}
