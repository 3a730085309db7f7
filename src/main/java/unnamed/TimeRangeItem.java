/*
 * Segment range that also stores a start and end time; the first three constructor arguments go
 * unchanged to SegmentRangeBase.
 */
package unnamed;

public final class TimeRangeItem extends SegmentRangeBase {
    public final long endTimeUs;
    public final long startTimeUs;

    public TimeRangeItem(final UriRange uriRange, final long n, final long n2, final long n3,
            final long n4) {
        super(uriRange, n, n2);
        this.startTimeUs = n3;
        this.endTimeUs = n4;
    }
}
