/*
 * A linked node whose single volatile int packs a pointer count and a cleaned-slot count. The node
 * counts as removed when that int equals getChildCount() and a next node exists. That needs zero
 * pointers and every slot cleaned. tryAddPointer refuses once the node is removed, releasePointer
 * reports whether its release left the node removed, and onCleaned unlinks the node when the last
 * slot is cleaned with no pointers held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class PointerCountedNode extends LinkedNode implements NodeMarker {
    /**
     * Unsafe uses this offset for volatile reads and compare-and-swap. The field updater makes the
     * atomic additions on the same field.
     */
    public static final long cleanedOffset;
    public static final AtomicIntegerFieldUpdater cleanedUpdater;
    public final long key;

    // The upper bits count pointers, the lower 16 bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        cleanedUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class, "cleanedAndPointers$volatile");
        try {
            cleanedOffset = UnsafeAccess.unsafe.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public PointerCountedNode(long j, PointerCountedNode pointerCountedNode, int i) {
        super(pointerCountedNode);
        this.key = j;
        // Starts with i pointers and no cleaned slots. For example, i = 1 gives 65536.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        // With 16 children, the whole int is 16 only when pointers are 0 and all 16 slots are
        // cleaned.
        return UnsafeAccess.unsafe.getIntVolatile(this, cleanedOffset) == getChildCount() && nextNode() != null;
    }

    public abstract void dispatchTask(int i, TaskContext context);

    public abstract int getChildCount();

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer without touching the cleaned bits.
        return cleanedUpdater.addAndGet(this, -65536) == getChildCount() && nextNode() != null;
    }

    public final void onCleaned() {
        // The whole int is compared, so a node with any pointer still held is not unlinked here.
        if (cleanedUpdater.incrementAndGet(this) == getChildCount()) {
            unlink();
        }
    }

    public final boolean tryAddPointer() {
        int i;
        do {
            i = UnsafeAccess.unsafe.getIntVolatile(this, cleanedOffset);
            // A removed node cannot regain a pointer. The loop retries when another thread changes
            // the int between the read and the swap.
            if (i == getChildCount() && nextNode() != null) {
                return false;
            }
        } while (!UnsafeAccess.unsafe.compareAndSwapInt(this, cleanedOffset, i, i + 65536));
        return true;
    }

    /**
     * The unchecked generic cast lets a Throwable from the field lookup propagate as is, without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
