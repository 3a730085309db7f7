/*
 * Holds a long and a float in volatile fields, so each read sees the latest write from any thread.
 */
package unnamed;

public final class VolatileHolder {
    public volatile long count;
    public volatile float ratio;
}
