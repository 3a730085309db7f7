/*
 * Maps IndexedRange's current index to a segment in the list and reports that segment's start and
 * end times, each shifted by baseOffset.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeline
extends IndexedRange {
    public final long baseOffset;
    public final List segments;

    public SegmentTimeline(long baseOffset, List segments) {
        // Passes 0 and size minus 1 to IndexedRange; an empty list gives 0 and -1.
        super(0L, (long)segments.size() - 1L);
        this.baseOffset = baseOffset;
        this.segments = segments;
    }

    @Override
    public long getMinTime() {
        this.validateIndex();
        int index = (int) currentIndex;
        return this.baseOffset + ((SegmentInfo)this.segments.get(index)).offset;
    }

    @Override
    public long getMaxTime() {
        this.validateIndex();
        int index = (int) currentIndex;
        SegmentInfo segment = (SegmentInfo) this.segments.get(index);
        return this.baseOffset + segment.offset + segment.duration;
    }
}
