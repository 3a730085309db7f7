/*
 * Flow collector whose mode byte picks which PlayerRouter stream it serves. Mode 0 forwards
 * network status to the router's controller, and mode 1 makes the controller refresh on each
 * emitted map. Any other mode treats the value as a View and attaches the router's listeners.
 * Every branch finishes at once and returns Unit.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import kotlin.Unit;

public final class RouterEventCollector implements FlowValueCollector {
    public final byte mode;
    public final PlayerRouter owner;

    /**
     * The router and mode are fixed per instance, so each collector serves only one stream.
     */
    public RouterEventCollector(PlayerRouter router, byte b) {
        this.mode = b;
        this.owner = router;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        PlayerRouter router = this.owner;
        switch (b) {
            case 0:
                NetworkStatus networkStatus = (NetworkStatus) obj;
                ((PlayerController) router.controller).onNetworkStatusChanged(networkStatus);
                return unit;
            case 1:
                Map map = (Map) obj;
                ((PlayerController) router.controller).refresh();
                return unit;
            default:
                View view2 = (View) obj;
                // An attached view gets both listeners now; otherwise DeferredAttachListener waits
                // for attachment, given the view and the router.
                if (view2.isAttachedToWindow()) {
                    view2.addOnLayoutChangeListener(router.layoutChangeListener);
                    view2.addOnAttachStateChangeListener(router.attachStateListener);
                } else {
                    view2.addOnAttachStateChangeListener(new DeferredAttachListener(view2, view2, router));
                }
                return unit;
        }
    }
}
