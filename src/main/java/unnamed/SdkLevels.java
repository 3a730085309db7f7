/*
 * Holds DEFAULT_LEVEL, set to 0. On devices reporting SDK level 30 or higher, the static
 * initializer also calls SdkCompat.require with four level values in turn.
 */
package unnamed;

import android.os.Build;

public abstract class SdkLevels {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            SdkCompat.require(30);
        }
        if (sdkInt >= 30) {
            SdkCompat.require(31);
        }
        if (sdkInt >= 30) {
            SdkCompat.require(33);
        }
        if (sdkInt >= 30) {
            SdkCompat.require(1000000);
        }
    }
}
