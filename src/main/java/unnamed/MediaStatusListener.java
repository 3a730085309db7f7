package unnamed;

import android.content.Intent;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Follows the receiver's status for the media that ChromecastManager loads: the first time the
 * loaded media plays, ChromecastManager.loaded is set and the activity that asked for the cast
 * opens the expanded controller. setContent and the end of the session clear loaded again. When an
 * ad cast before a program ends, its announce callback casts the program.
 */
public final class MediaStatusListener extends RemoteMediaClient.Callback {

    @Override
    public void onStatusUpdated() {
        CastSession session = ChromecastManager.castSession;
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        // The ad cast before a replay program is over: its callback casts the program (once: the
        // source stays cleared until that cast sets the next one).
        if (status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE
                && status.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED
                && ChromecastManager.source instanceof AdMediaRequest) {
            AdMediaRequest ad = (AdMediaRequest) ChromecastManager.source;
            ChromecastManager.source = null;
            ad.announceCallback.invoke();
            return;
        }
        if (ChromecastManager.loaded || status == null || status.getPlayerState() != MediaStatus.PLAYER_STATE_PLAYING) {
            return;
        }
        ChromecastManager.loaded = true;
        BaseNavigationActivity activity = ChromecastManager.currentActivity;
        if (activity == null) {
            return;
        }
        // The expanded controller named in the cast options (CastOptionsProvider) is the cast player.
        String controller = CastContext.getSharedInstance(activity).getCastOptions().getCastMediaOptions()
                .getExpandedControllerActivityClassName();
        if (controller != null) {
            activity.startActivity(new Intent().setClassName(activity, controller));
        }
    }
}
