package unnamed;

import net.soldenia.core.services.NetworkService;

/**
 * The network callback a screen registers while it is in the foreground (BaseNavigationActivity
 * adds it in onResume and removes it in onPause): it logs each change of connectivity.
 */
public final class NetworkListener implements NetworkService.NetworkCallback {
    @Override
    public void onNetworkChanged(NetworkService.ConnectivityState connectivityState, boolean isNativeIpv6) {
        Logger.log("NetworkListener", "INFO", "onNetworkChanged: " + connectivityState + ", isNativeIpv6 = " + isNativeIpv6, null, null);
    }
}
