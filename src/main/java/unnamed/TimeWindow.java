/*
 * Immutable span given by a start value, an end value and a flag saying whether it is active.
 */
package unnamed;

public final class TimeWindow {
    public final long startMillis;
    public final long endMillis;
    public final boolean isActive;

    public TimeWindow(long startMillis, long endMillis, boolean isActive) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isActive = isActive;
    }
}
