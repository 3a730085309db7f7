/*
 * Forwards every controller update from MediaRouter2 to the listener's updateController, passing
 * the RoutingController on unchanged.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RoutingControllerCallback extends MediaRouter2.ControllerCallback {
    public final RoutingListener listener;

    public RoutingControllerCallback(RoutingListener listener) {
        this.listener = listener;
    }

    public final void onControllerUpdated(MediaRouter2.RoutingController controller) {
        this.listener.updateController(controller);
    }
}
