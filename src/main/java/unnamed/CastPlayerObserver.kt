package unnamed

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The receiver's media as the cast controller shows it (kind 9): new metadata redraws the titles
 * and time bar and loads the content's data; a new status refreshes the casting device's text.
 */
class CastPlayerObserver(val activity: CastPlayerActivity, val kind: Int) : RemoteMediaClient.Callback() {
    override fun onMetadataUpdated() {
        if (!activity.hasControls()) {
            return
        }
        activity.updateMetadata()
        activity.requestPlayerData()
    }

    override fun onStatusUpdated() {
        activity.updateCastingDeviceText()
    }
}
