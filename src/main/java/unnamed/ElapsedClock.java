/*
 * Converts the time since a SystemClock.elapsedRealtimeNanos reading to milliseconds: a start
 * 2,500,000 ns earlier gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedClock {
    public static final int NONE = 0;
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
