/*
 * Immutable pair of long start and end values, set once at construction.
 */
package unnamed;

public final class TimeSpan {

    public final long end;
    public final long start;

    public TimeSpan(int i, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
