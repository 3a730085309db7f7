/*
 * Listens to Cast remote media client events and forwards them to a target chosen by the kind
 * byte. For kind 0 the target is a CastPlayerActivity: metadata updates refresh its ad break
 * markers, media errors close it, and status updates either close it when playback has finished
 * with an empty queue or refresh the markers. Every other kind does nothing, and the queue,
 * preload and ad break callbacks do nothing for any kind.
 */
package unnamed;

import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import net.soldenia.android.chromecast.CastPlayerActivity;

public final class PlayerEventAdapter extends RemoteMediaClient.Callback {
    public final byte kind;
    /**
     * The target is cast to CastPlayerActivity only in the kind 0 branches, so a target of another
     * type fails with a ClassCastException when an event arrives.
     */
    public final Object target;

    public PlayerEventAdapter(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.PlayerEventListener
    public void onMetadataUpdated() {
        switch (this.kind) {
            case 0:
                ((CastPlayerActivity) this.target).updateAdBreakMarkers();
                return;
            default:
        }
    }

    @Override // unnamed.PlayerEventListener
    public void onMediaError(MediaError error) {
        switch (this.kind) {
            case 0:
                ((CastPlayerActivity) this.target).finish();
                return;
            default:
        }
    }

    @Override // unnamed.PlayerEventListener
    public void onQueueStatusUpdated() {
        switch (this.kind) {
            default:
        }
    }

    @Override // unnamed.PlayerEventListener
    public void onPreloadStatusUpdated() {
        switch (this.kind) {
            default:
        }
    }

    @Override // unnamed.PlayerEventListener
    public void onAdBreakStatusUpdated() {
        switch (this.kind) {
            default:
        }
    }

    @Override // unnamed.PlayerEventListener
    public final void onStatusUpdated() {
        int i = this.kind;
        Object obj = this.target;
        // Only kind 0 is created in the tree; the other kinds' cases stand in src/unreached.
        switch (i) {
            case 0:
                CastPlayerActivity castPlayerActivity = (CastPlayerActivity) obj;
                RemoteMediaClient remoteMediaClient = castPlayerActivity.getRemoteMediaClient();
                int queueSize = 0;
                MediaStatus status;
                // Each read fetches the client again and falls back to 0 when the client or its
                // status is null; with no client, state 0 never matches the finish test, so the
                // markers are refreshed.
                int state = remoteMediaClient != null && (status = remoteMediaClient.getMediaStatus()) != null ? status.getPlayerState() : 0;
                RemoteMediaClient remoteMediaClient2 = castPlayerActivity.getRemoteMediaClient();
                MediaStatus status2;
                int reason = remoteMediaClient2 != null && (status2 = remoteMediaClient2.getMediaStatus()) != null ? status2.getIdleReason() : 0;
                RemoteMediaClient remoteMediaClient3 = castPlayerActivity.getRemoteMediaClient();
                if (remoteMediaClient3 != null) {
                    MediaStatus status3 = remoteMediaClient3.getMediaStatus();
                    if (status3 != null) {
                        queueSize = status3.getQueueItemCount();
                    }
                }
                // Idle with nothing left in the queue: the session is over
                if (state == 1 && reason == 1 && queueSize == 0) {
                    castPlayerActivity.finish();
                    return;
                } else {
                    castPlayerActivity.updateAdBreakMarkers();
                    return;
                }
            default:
        }
    }

}
