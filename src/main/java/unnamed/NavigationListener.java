/*
 * Listener adding one callback, onNavigationChanged, to PlayerListenerBase.
 */
package unnamed;

public interface NavigationListener extends PlayerListenerBase {
    void onNavigationChanged();
}
