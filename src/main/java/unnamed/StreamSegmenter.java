/*
 * Builds a segment layout of placeholder lines and packs the size of a one-line layout into a
 * single long.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class StreamSegmenter {
    public static final String PREFIX = StringSupport.repeat(10, "H");

    public static final SegmentLayout createSegment(ContentKey sequenceStart, DrmConfig drmConfig, ContentKind contentType, int baseSequence, boolean isLastSegment) {
        // Joins one transformed line per index from 0 up to baseSequence, separated by newlines
        // and never truncated; a baseSequence of 0 gives an empty string.
        String content = CollectionsKt.joinToString(RangeSupport.until(0, baseSequence), "\n", "", "", -1, "...", new SampleLineTransform((byte) 23));
        return new SegmentLayout(new SegmentSpec(content, sequenceStart, CoroutineIntrinsics.INSTANCE, CoroutineIntrinsics.INSTANCE, contentType, drmConfig, isLastSegment), baseSequence, 1, SizeBounds.create(0, 0, 0, 0, 15));
    }

    public static long computeHash(ContentKey contentKey, DrmConfig drmConfig, ContentKind contentType) {
        SegmentLayout segment = createSegment(contentKey, drmConfig, contentType, 1, false);
        // Places the rounded-up measured content in the high 32 bits and the rounded-up extent in
        // the low 32 bits. For example, 12.3 and 4.1 give (13L << 32) | 5.
        return (long) RoundingSupport.ceilToInt(segment.content.measure()) << 32 | RoundingSupport.ceilToInt(segment.extent) & 0xffffffffL;
    }
}
