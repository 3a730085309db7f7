/*
 * Tells a media session client's callbacks that the connection is up, then posts a status event;
 * nothing happens when the client has no callbacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectedNotifier {
    public final MediaSessionClient client;

    public ConnectedNotifier(MediaSessionClient client) {
        this.client = client;
    }

    public final void notifyConnected() {
        SessionCallbacks callbacks = this.client.callbacks;
        if (callbacks != null) {
            try {
                PlaybackPosition2 playbackPosition = this.client.playbackPosition;
                if (playbackPosition != null) {
                    // Refreshes the stored playback position before the remote call, when one is
                    // present.
                    playbackPosition.update();
                }
                RemoteProxy proxy = (SessionCallbacksProxy) callbacks;
                Parcel data = proxy.obtainData();
                int parcelFlags = ParcelSupport.FLAGS;
                // The payload is a single int 0, sent below as transaction code 1 through the
                // callbacks proxy.
                data.writeInt(0);
                proxy.transact(1, data);
            } catch (RemoteException e) {
                // A RemoteException is only logged, so the status event below is still posted.
                MediaSessionClient.logger.log(e, "Unable to call %s on %s.", new Object[]{"onConnected", SessionCallbacks.class.getSimpleName()});
            }
            StatusNotifier notifier = this.client.statusNotifier;
            if (notifier != null) {
                StatusInfo status = new StatusInfo(3);
                StatusEvent event = new StatusEvent(status);
                ((EventSink) notifier.sink).post(event);
            }
        }
    }
}
