package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import net.soldenia.android.ui.main.navigation.Route

/**
 * Sends [route] to the navigation that collects this channel (MainNavigationViewModel's events):
 * the channel keeps the last route for a collector that subscribes later, so the send never waits.
 */
fun MutableSharedFlow<Any?>.sendRoute(route: Route) {
    tryEmit(route)
}
