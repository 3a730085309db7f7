/*
 * Measures nanoseconds elapsed since this class was initialized, using the monotonic
 * System.nanoTime clock.
 */
package unnamed;

public abstract class ElapsedTimer {

    public static final long START_NANOS = System.nanoTime();

    public static long elapsedNanos() { return (System.nanoTime()) - START_NANOS; }

    public static final int ZERO_VALUE = 0;
}
