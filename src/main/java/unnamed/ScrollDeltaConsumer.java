/*
 * Moves the sheet's anchored offset in response to scroll events from source 1 and forwards fling
 * velocities to onDelta. beforeScroll takes only negative vertical deltas, while afterScroll
 * applies whatever delta remains. Both return the applied offset change packed as y, with a zero x
 * part. beforeFling consumes negative velocity only while the current offset exceeds the smallest
 * anchor position, and afterFling reports and consumes all remaining velocity.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Nested scroll handler that lets the sheet's draggable state take vertical scroll deltas
 * and reports fling velocities to a callback.
 */
public final class ScrollDeltaConsumer implements NestedScrollHandler {

    public final SheetStateHolder state;

    public final Function1 onDelta;

    public ScrollDeltaConsumer(SheetStateHolder state, Function1 onDelta) {
        this.state = state;
        this.onDelta = onDelta;
    }

    @Override
    public final long beforeScroll(int source, long delta) {
        // The low 32 bits of the packed delta hold the raw bits of the y float.
        float deltaY = Float.intBitsToFloat((int) (delta & 4294967295L));
        if (deltaY < 0.0f && source == 1) {
            AnchoredDragState draggable = this.state.draggableState;
            float f = draggable.newOffsetFor(deltaY);
            FloatHolder offsetHolder = draggable.offset;
            // An offset that is still NaN counts as 0, so the first move reports the whole new
            // offset as consumed.
            float previousOffset = Float.isNaN(offsetHolder.get()) ? 0f : offsetHolder.get();
            offsetHolder.set(f);
            // The reported y is the change actually applied; an offset going from 300 to 250
            // returns y = -50.
            return packDelta(f - previousOffset);
        }

        return 0L;
    }

    public final long packDelta(float offset) {
        // x goes in the high 32 bits and is always 0; y's raw bits fill the low 32 bits.
        return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(offset) & 0xFFFFFFFFL);
    }

    @Override
    public final long afterScroll(int source, long consumed, long delta) {
        // Unlike beforeScroll, the leftover delta is applied in either direction.
        if (source == 1) {
            AnchoredDragState draggable = this.state.draggableState;
            float f = draggable.newOffsetFor(Float.intBitsToFloat((int) (delta & 4294967295L)));
            FloatHolder offsetHolder = draggable.offset;
            float previousOffset = Float.isNaN(offsetHolder.get()) ? 0f : offsetHolder.get();
            offsetHolder.set(f);
            return packDelta(f - previousOffset);
        }

        return 0L;
    }

    @Override
    public final Object beforeFling(long available, ContinuationHandle continuation) {
        // consume velocity in case draggable end reached
        float velocityY = FlingVelocity.vertical(available);
        AnchoredDragState draggable = this.state.draggableState;
        float currentOffset = draggable.currentOffset();
        // With no anchors, minOrNull gives null and minAnchor becomes NaN, so the comparison below
        // is false and nothing is consumed.
        Float minAnchorOffsetPx = CollectionsKt.minOrNull((Iterable<Float>) draggable.anchors().positions.values());
        float minAnchor = minAnchorOffsetPx != null ? minAnchorOffsetPx.floatValue() : Float.NaN;
        if (velocityY < 0.0f && currentOffset > minAnchor) {
            onDelta.invoke(Float.valueOf(velocityY));

            return new FlingVelocity(available);
        }
        // A packed 0 reports no velocity consumed on either axis.
        return new FlingVelocity(0L);
    }

    @Override
    public final Object afterFling(long consumed, long available, ContinuationHandle continuation) {
        float velocityY = FlingVelocity.vertical(available);
        // Every post-fling velocity reaches the callback, with no sign or anchor check.
        onDelta.invoke(Float.valueOf(velocityY));

        return new FlingVelocity(available);
    }
}
