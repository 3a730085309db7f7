/*
 * Holds a set of bit flags in an atomic integer that several threads may share. Subclasses read
 * the flags with hasFlag and set them with addFlag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements MergeStrategy {
    /**
     * The field starts at 0, so no flag is set.
     */
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int i) {
        boolean z;
        AtomicInteger atomicInteger = this.flags;
        // Any overlapping bit counts, so flags 0b0101 with mask 0b0011 give true.
        if ((atomicInteger.get() & i) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    // Sets the bits atomically, stopping early once any of them is already set.
    public final void addFlag(int i) {
        while (true) {
            AtomicInteger atomicInteger = this.flags;
            int i2 = atomicInteger.get();
            // The loop repeats only when another thread changed the value between get and
            // compareAndSet.
            if ((i2 & i) == 0 && !atomicInteger.compareAndSet(i2, i2 | i)) {
            } else {
                return;
            }
        }
    }
}
