package unnamed

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import net.soldenia.android.ui.cast.dialog.chooser.CustomCastChooserContract

/**
 * Presenter of the cast device chooser (CastChooserDialogFragment): while it lives it scans for
 * the routes of [selector] and hands the chooser the devices it may offer (enabled routes of the
 * selector, neither the phone's own route nor bluetooth, by name), as the library's chooser dialog
 * does. A device picked is selected; once a route is selected the chooser closes.
 */
class CastChooserPresenter(
    private val view: CustomCastChooserContract,
    private val selector: MediaRouteSelector,
    private val mediaRouter: MediaRouter,
) {
    private val callback = object : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) = refreshDevices()

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) = refreshDevices()

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) = refreshDevices()

        @Deprecated("Deprecated in Java")
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo) = view.cancel()
    }

    init {
        mediaRouter.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
        refreshDevices()
    }

    fun onDeviceClicked(route: MediaRouter.RouteInfo) {
        route.select()
    }

    /** Stops the scan; the chooser shows no more updates. */
    fun release() {
        mediaRouter.removeCallback(callback)
    }

    private fun refreshDevices() {
        view.showDevices(
            mediaRouter.routes
                .filter { !it.isDefaultOrBluetooth && it.isEnabled && it.matchesSelector(selector) }
                .sortedBy { it.name }
        )
    }
}
