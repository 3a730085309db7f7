/*
 * Spliterator over an inclusive index range from..to whose iterator is created only on first use,
 * either from a one-shot supplier or from the source factory for the current bounds. The inherited
 * consumed counter records items taken since from, and the inherited running flag makes tryAdvance
 * and trySplit back off while forEachRemaining is in progress. trySplit gives the lower half of
 * what remains to a new instance along with any iterator already in use, and this instance
 * restarts on the upper half. getItem builds a range object for the current bounds once and caches
 * it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class LazySpliteratorImpl extends BaseSpliterator implements ItemSpliterator {
    public final IteratorFactory source;
    public final ItemFactory sizeFunction;
    /**
     * Used only before the first split; trySplit clears it so the next iterator comes from source
     * for the narrowed bounds.
     */
    public Supplier iteratorSupplier;
    /**
     * Cache for getItem, cleared on split because the bounds change.
     */
    public IpAddressBase cachedSpliterator;
    public int from;
    public final int to;
    public Iterator iterator;
    public boolean ordered;

    public LazySpliteratorImpl(int from, int to, Supplier supplier, IteratorFactory source, boolean ordered, boolean skipNulls, ItemFactory supplier2) {
        this.iteratorSupplier = supplier;
        this.source = source;
        this.ordered = ordered;
        this.sizeFunction = supplier2;
        this.from = from;
        this.to = to;
    }

    @Override
    public final RangeItem getItem() {
        IpAddressBase ipAddressBase = this.cachedSpliterator;
        if (ipAddressBase == null) {
            // Built from the current from and to on the first call only.
            ipAddressBase = this.sizeFunction.applyAsInt(this.from, this.to);
            this.cachedSpliterator = ipAddressBase;
        }
        return ipAddressBase;
    }

    public final Iterator getIterator() {
        Iterator it = this.iterator;
        if (it == null) {
            Supplier supplier = this.iteratorSupplier;
            if (supplier != null) {
                Iterator it2 = (Iterator) supplier.get();
                this.iterator = it2;
                return it2;
            }
            // An iterator built here covers exactly from..to as they stand now.
            it = this.source.applyAsInt_2(this.from, this.to);
            this.iterator = it;
        }
        return it;
    }

    @Override
    public final long estimateSize() {
        // Remaining count on an inclusive range: from = 0, to = 9 and consumed = 3 give 9 - 3 + 1
        // = 7.
        return (long) this.to - (this.from + (int) this.consumed) + 1L;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        // A nested call made while forEachRemaining runs does nothing. The finally block clears
        // the flag even if the consumer throws.
        if (this.running) {
            return;
        }
        this.running = true;
        try {
            Iterator iterator = getIterator();
            // j is the range size; the loop stops once consumed reaches it, or quietly if the
            // iterator runs out early.
            long j = this.to - this.from + 1;
            while (this.consumed < j) {
                Object next;
                try {
                    next = iterator.next();
                    this.consumed += 1L;
                } catch (NoSuchElementException unused) {
                    return;
                }
                consumer.accept(next);
            }
        } finally {
            this.running = false;
        }
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        // from + consumed is the next index, and past to means exhausted; for example, from = 0
        // and to = 2 after three items gives 3 > 2.
        if (this.running || (this.from + ((int) this.consumed)) > this.to) {
            return false;
        }
        Iterator iterator = getIterator();
        Object next;
        try {
            next = iterator.next();
            // consumed grows only when next succeeds and before the consumer runs, so an item
            // whose consumer throws still counts as taken.
            this.consumed += 1L;
        } catch (NoSuchElementException unused) {
            return false;
        }
        consumer.accept(next);
        return true;
    }

    @Override
    public final Spliterator trySplit() {
        Spliterator fallback;
        if (running) {
            fallback = null;
        } else {
            int index = this.from + ((int) this.consumed);
            int i = this.to;
            // Splits only when at least three indices remain. With index = 4 and to = 10, i2 = 3
            // and i3 = 7, so the new instance takes 4..7 and this one keeps 8..10.
            if (i - index > 1) {
                this.cachedSpliterator = null;
                this.iteratorSupplier = null;
                // the lower half goes to the new spliterator, this one keeps the upper half
                int i2 = (i - index) >>> 1;
                int i3 = index + i2;
                this.from = i3 + 1;
                // from now names the first index of the kept half, so the count restarts at zero.
                this.consumed = 0L;
                LazySpliteratorImpl lazySpliterator = new LazySpliteratorImpl(index, i3, null, this.source, this.ordered, false, this.sizeFunction);
                // Any existing iterator already stands at index, where the lower half begins. This
                // instance drops it and later builds a fresh one for its upper range.
                lazySpliterator.iterator = this.iterator;
                // The new instance inherits the ordered flag before this one clears its own.
                this.ordered = false;
                this.iterator = null;
                fallback = lazySpliterator;
            } else {
                fallback = null;
            }
        }
        return fallback;
    }
}
