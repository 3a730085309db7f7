/*
 * Wraps a SizedMetadataSource and forwards size, metadata, source, header and data access to it.
 * It also adds a shift operation that moves the frame's child segments by a number of positions.
 * shift tests all its preconditions before changing anything, then rewrites offsets inside the
 * SegmentInfo children in place. It returns a new frame over the same children list, so the old
 * and new frames see the same mutated segments. A null result means the shift would leave the
 * sample range or the frame bounds.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShiftableFrame implements SizedMetadataSource {
    public final SegmentInfo chunk;
    public final int startIndex;
    public final boolean reverse;
    public final float offset;
    public final SizedMetadataSource delegate;
    public final float scale;
    public final boolean flipped;
    public final CoroutineScope colorInfo;
    public final DrmConfig drmSession;
    public final long timeUs;
    public final int flags;
    public final List children;
    public final int width;
    public final int height;
    public final int pivotX;
    public final PictureSpec pool;
    public final int baseline;
    public final int lineHeight;

    @Override
    public final void prepare() {
        SizedMetadataSource source = delegate;
        source.prepare();
    }

    @Override
    public final Function1 getMetadata() {
        SizedMetadataSource source = delegate;
        return source.getMetadata();
    }

    @Override
    public final Function1 getSource() {
        SizedMetadataSource source = delegate;
        return source.getSource();
    }

    @Override
    public final Map getHeaders() {
        SizedMetadataSource source = delegate;
        return source.getHeaders();
    }

    @Override
    public final Function2 getData() {
        SizedMetadataSource source = delegate;
        return source.getData();
    }

    // Moves all children by startIndexShift without a new pass; null when that is not possible.
    public final ShiftableFrame shift(int startIndexShift, boolean reverseTransform) {
        // A flipped frame, or one without children or without a chunk, cannot be shifted. All the
        // null checks run before any mutation, so a null return leaves the children unchanged.
        if (flipped || children.isEmpty() || chunk == null) return null;
        int interior = chunk.getSampleCount();
        // The new start index must still fall inside the chunk's samples. With startIndex 5 and a
        // shift of 2 it becomes 3, which is valid for a chunk of at least 4 samples, while a shift
        // of 6 gives -1 and returns null.
        int childIdx = startIndex - startIndexShift;
        if (childIdx < 0 || childIdx >= interior) return null;
        SegmentInfo head = (SegmentInfo) CollectionsKt.first(children);
        SegmentInfo tail = (SegmentInfo) CollectionsKt.last(children);
        // Both the first and the last child must be attached, because their offsets bound how far
        // the shift can go.
        if (!head.detached && !tail.detached) {
            SegmentInfo childChunk = head;
            SegmentInfo lastChunk = tail;
            {
                int pivotX = childChunk.offset;
                int pivotY = lastChunk.offset;
                int nWidth = width;
                int nHeight = height;
                // A negative shift needs more room than its magnitude past the end edges, and a
                // positive shift needs more room than its size before the width and height. For
                // example, with width 100, a first offset of 90 and a shift of 10, the minimum is
                // at most 10, which is <= 10, so the result is null.
                if (startIndexShift < 0) {
                    if (Math.min((pivotX + childChunk.getSampleCount()) - nWidth, (pivotY + lastChunk.getSampleCount()) - nHeight) <= -startIndexShift) return null;
                }
                else if (Math.min(nWidth - pivotX, nHeight - pivotY) <= startIndexShift) return null;
                List children = this.children;
                int count = children.size();
                for(int i = 0; i < count; ++i) {
                    SegmentInfo chunk = (SegmentInfo) children.get(i);
                    // Inside the loop, the names flipped and chunk shadow the fields and refer to
                    // this child; after the loop they mean the fields again.
                    boolean flipped = chunk.reversed;
                    int[] chunkOffsets = chunk.chunkOffsets;
                    SegmentInfo child = chunk;
                    // Detached children keep their positions.
                    if (child.detached) continue;
                    child.offset += startIndexShift;
                    int offsetCount = chunkOffsets.length;
                    for(int i2 = 0; i2 < offsetCount; ++i2) {
                        // Offsets are stored in pairs. The shift applies to the even entries of a
                        // normal child and to the odd entries of a reversed child, leaving the
                        // other half of each pair alone.
                        int parity = i2 & 1;
                        if (flipped && parity != 0 || !flipped && parity == 0) chunkOffsets[i2] = chunkOffsets[i2] + startIndexShift;
                    }
                    // Optionally moves each sample's packed offsets too, skipping any sample the
                    // table does not return.
                    if (reverseTransform) {
                        int entryCount = child.entries.size();
                        for(int i3 = 0; i3 < entryCount; ++i3) {
                            SampleEntry sample = child.sampleTable.getSample(i3, child.index);
                            if (sample == null) continue;
                            long packed;
                            // A reversed child shifts the low 32 bits and a normal child the high
                            // 32 bits, and the shifted half wraps within 32 bits. For example,
                            // high 7 and low 3 with a shift of 2 become high 9 and low 3 for a
                            // normal child.
                            if (flipped) {
                                int high = (int) (sample.packedOffsets >>> 32);
                                packed = (int) (sample.packedOffsets & 0xFFFFFFFF) + startIndexShift;
                                packed = (packed & 4294967295L) | ((long) high) << 32;
                            }
                            else {
                                int shiftedHigh = (int) (sample.packedOffsets >>> 32) + startIndexShift;
                                 packed = (int) (sample.packedOffsets & 0xFFFFFFFF);
                                packed = (packed & 4294967295L) | ((long) shiftedHigh) << 32;
                            }
                            sample.packedOffsets = packed;
                        }
                    }
                }
                // Here chunk and flipped are the fields again. The result records the new start
                // index and the shift as its offset, and sets reverse if it was already set or the
                // shift was positive.
                return new ShiftableFrame(chunk, childIdx, reverse || startIndexShift > 0, (float) startIndexShift, delegate, scale, flipped, colorInfo, drmSession, timeUs, flags, children, width, height, this.pivotX, pool, baseline, lineHeight);
            }
        } else {
            return null;
        }
    }

    public final long getSize() {
        int w = delegate.getWidth();
        int h = delegate.getHeight();
        // Packs the delegate's width into the high 32 bits and its height into the low 32 bits, so
        // 1920 by 1080 becomes (1920 << 32) | 1080.
        return ((long) w) << 32 | ((long) h) & 4294967295L;
    }

    @Override
    public final int getHeight() {
        SizedMetadataSource source = delegate;
        return source.getHeight();
    }

    @Override
    public final int getWidth() {
        SizedMetadataSource source = delegate;
        return source.getWidth();
    }

    public ShiftableFrame(SegmentInfo chunk, int startIndex, boolean reverse, float offset, SizedMetadataSource delegate, float scale, boolean flipped, CoroutineScope colorInfo, DrmConfig drmSession, long timeUs, int flags, List children, int width, int height, int pivotX, PictureSpec pool, int baseline, int lineHeight) {
        this.chunk = chunk;
        this.startIndex = startIndex;
        this.reverse = reverse;
        this.offset = offset;
        this.delegate = delegate;
        this.scale = scale;
        this.flipped = flipped;
        this.colorInfo = colorInfo;
        this.drmSession = drmSession;
        this.timeUs = timeUs;
        this.flags = flags;
        this.children = children;
        this.width = width;
        this.height = height;
        this.pivotX = pivotX;
        this.pool = pool;
        this.baseline = baseline;
        this.lineHeight = lineHeight;
    }
}
