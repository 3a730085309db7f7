/*
 * Holds the PendingIntent mutability flag on API 31 and later, and 0 on earlier releases.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int MUTABLE_FLAG;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MUTABLE_FLAG = PendingIntent.FLAG_MUTABLE;
        } else {
            MUTABLE_FLAG = 0;
        }
    }
}
