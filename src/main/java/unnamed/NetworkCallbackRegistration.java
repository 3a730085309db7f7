/*
 * Starts and stops one listener's interest in connectivity changes, through a registry obtained
 * per application context. start adds the listener to the registry's set and lets the registry
 * register if needed. stop removes the listener, and if the set is then empty while registered, it
 * unregisters the network callback from the ConnectivityManager. Both happen while holding the
 * registry's monitor, and pause does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkCallbackRegistration implements TypedMarker {
    public final Context appContext;

    public final ConnectivityListener listener;

    public NetworkCallbackRegistration(Context context, ConnectivityListener listener) {
        // Keeps the application context rather than the context that was passed in.
        appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void stop() {
        Frame registry = Frame.of(appContext);
        ConnectivityListener listener = this.listener;
        synchronized (registry) {
            ((HashSet) registry.listeners).remove(listener);
            // The callback is unregistered only when the last listener is gone. While other
            // listeners remain in the set, it stays registered.
            if (registry.registered && ((HashSet) registry.listeners).isEmpty()) {
                Disposable connectivityMonitor = (Disposable) registry.monitor;
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) ((ValueSupplier) connectivityMonitor.managerSupplier).get();
                connectivityManager.unregisterNetworkCallback((ConnectivityCallback) connectivityMonitor.callback);
                // Clearing this flag lets a later start register again through registerIfNeeded.
                registry.registered = false;
            }
        }
    }

    @Override
    public void pause() {}

    @Override
    public void start() {
        Frame registry = Frame.of(appContext);
        ConnectivityListener listener = this.listener;
        synchronized (registry) {
            ((HashSet) registry.listeners).add(listener);
            registry.registerIfNeeded();
        }
    }
}
