/*
 * Implements ScreenBinder, keeping only the a0 passed in as fragmentActivity; it declares no
 * methods.
 */
package unnamed;

import androidx.fragment.app.a0;

public final class NavigationBinder implements ScreenBinder {
    public final a0 fragmentActivity;

    public NavigationBinder(a0 fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }
}
