/*
 * Registers a new ActivityTracker.Callbacks instance on the given activity, so every call adds one
 * more instance.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleRegistrar {
    public static void register(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ActivityTracker.Callbacks());
    }
}
