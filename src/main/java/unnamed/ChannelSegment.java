/*
 * Stores a fixed block of channel cells, each kept as an element and a state side by side in one
 * atomic array, and cancels a waiting sender or receiver in a cell. dispatchTask maps its index to
 * a cell and a sender or receiver role. It then retries until it either swaps a waiter state for
 * an interrupted marker with compare-and-set or finds a state that needs no action. A successful
 * swap clears the element and reports the cleanup.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends PointerCountedNode {
    public final BufferChannel channel;
    /**
     * Cell i uses slot 2*i for its element and 2*i+1 for its state, hence twice SEGMENT_SIZE
     * entries; cell 3 uses slots 6 and 7.
     */
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, BufferChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.slots = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    public final boolean casState(int index, Object expect, Object value) {
        return slots.compareAndSet(index * 2 + 1, expect, value);
    }

    @Override
    public final int getChildCount() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    @Override
    public final void dispatchTask(int index, CoroutineContext task) {
        // Indices from SEGMENT_SIZE upward name the sender side of the same cell: if SEGMENT_SIZE
        // were 32, index 35 means cell 3 for a sender.
        boolean isSender = index >= SegmentConstants.SEGMENT_SIZE;
        if (isSender) {
            index -= SegmentConstants.SEGMENT_SIZE;
        }

        Object element = slots.get(index * 2);

        while (true) {
            Object state = getState(index);
            if (!(state instanceof CellWaiter) && !(state instanceof ExpandedCellWaiter)) {
                if (state == SegmentConstants.INTERRUPTED_SEND || state == SegmentConstants.INTERRUPTED_RCV) {
                    setElement(index, null);
                    if (isSender) {
                        channel.getClass();
                    }
                    return;
                }

                // For these states the method does not return; the loop spins and re-reads the
                // state until it becomes one handled here.
                if (state == SegmentConstants.TAKEN || state == SegmentConstants.BUFFERED) {
                    continue;
                }
                if (state == SegmentConstants.CHANNEL_CLOSED || state == SegmentConstants.DONE || state == SegmentConstants.POISONED) {
                    return;
                }
                ErrorReporter.fail(state, "unexpected state: ");
                return;
            }

            Object interruptedSignal = isSender ? SegmentConstants.INTERRUPTED_SEND : SegmentConstants.INTERRUPTED_RCV;
            // A failed compare-and-set means another thread changed the state first, so the loop
            // re-reads it and decides again.
            if (!casState(index, state, interruptedSignal)) {
                continue;
            }

            setElement(index, null);
            // A cancelled sender passes false here, so only a cancelled receiver leads to
            // cleanSegment.
            onSlotCleaned(index, !isSender);
            if (isSender) {
                channel.getClass();
            }
            return;
        }
    }

    public final Object getState(int index) {
        return slots.get(index * 2 + 1);
    }

    public final void onSlotCleaned(int index, boolean isReceiver) {
        if (isReceiver) {
            BufferChannel receiverChannel = channel;
            receiverChannel.getClass();
            // Casting to long before multiplying keeps the product from overflowing int; key 2,
            // cell 5 and a SEGMENT_SIZE of 32 give 2*32+5 = 69.
            long receiverId = ((long) key) * ((long) SegmentConstants.SEGMENT_SIZE) + ((long) index);
            receiverChannel.cleanSegment(receiverId);
        }
        onCleaned();
    }

    public final void setElement(int index, Object element) {
        slots.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        slots.set(index * 2 + 1, state);
    }
}
