/*
 * Adapts MediaDrm's event callback to a DrmEventListener, passing the stored MediaDrmHandle in
 * place of the raw MediaDrm.
 */
package unnamed;

import android.media.MediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final MediaDrmHandle drmHolder;
    public final DrmEventListener eventHandler;

    public DrmEventForwarder(MediaDrmHandle drmHolder, DrmEventListener eventHandler) {
        this.drmHolder = drmHolder;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // The MediaDrm argument is dropped; session id, event, extra and data pass through
        // unchanged.
        eventHandler.onEvent(drmHolder, sessionId, event, extra, data);
    }
}
