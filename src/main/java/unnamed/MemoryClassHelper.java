/*
 * Reads the activity manager and display metrics from a Context and picks a scale factor by
 * platform level and by whether the device reports low RAM.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryClassHelper {
    /**
     * 1 on API 26 and later, 4 below it.
     */
    public static final int DEFAULT_SCALE = Build.VERSION.SDK_INT >= 26 ? 1 : 4;
    public final Context context;
    public final ActivityManager activityManager;
    public float scaleFactor;
    public final DisplayInfo displayMetrics;

    public MemoryClassHelper(Context context) {
        this.scaleFactor = DEFAULT_SCALE;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayMetrics = new DisplayInfo(context.getResources().getDisplayMetrics(), (byte) 2);
        if (Build.VERSION.SDK_INT < 26 || !activityManager.isLowRamDevice()) {
            return;
        }
        // Reached only on API 26 or later when the device reports low RAM, so such devices get a
        // zero scale.
        scaleFactor = 0.0f;
    }
}
