/*
 * Simple holder pairing a RouteController with a MediaRouter user route; both are fixed at
 * construction.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteEntry {
    public final RouteController controller;
    public final MediaRouter.UserRouteInfo userRoute;

    public RouteEntry(RouteController controller, MediaRouter.UserRouteInfo userRoute) {
        this.controller = controller;
        this.userRoute = userRoute;
    }
}
