/*
 * Spliterator over elements that an IteratorProvider draws from a PlaybackSink source. It tracks
 * progress either as a BigInteger consumedCount against an exact size or as a long position
 * against a cached size. reset chooses the mode and clears the size caches, while the iterator and
 * both sizes are computed on first use. tryAdvance and forEachRemaining stop at the size bound or
 * when the iterator runs out, and the traversing flag makes nested calls return at once. splitHalf
 * gives the splitSource part to a new SliceSpliterator, along with the iterator and progress when
 * elements were already taken, and moves this instance to nextSource.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

public abstract class ChunkedSpliterator extends BaseSpliterator {
    /**
     * Integer.MAX_VALUE as a BigInteger; forEachCounted moves its count into consumedCount in
     * batches of this size.
     */
    public static final BigInteger MAX_INT_BIG = BigInteger.valueOf(2147483647L);
    public boolean sized;
    /**
     * Elements taken in the current forEachCounted batch; it is zero again whenever the batch is
     * folded into consumedCount.
     */
    public long batchCount;
    public Iterator iterator;
    public final IteratorProvider iteratorFactory;
    public boolean ordered;
    public PlaybackSink source;
    public PlaybackSink splitSource;
    public final ToLongFunction sizeFunction;
    public PlaybackSink nextSource;
    public Predicate sizeFilter;
    public final Predicate splitFilter;
    public BigInteger cachedExactSize;
    public long cachedSize;
    public BigInteger consumedCount = BigInteger.ZERO;
    public Function exactSizeFunction;

    public ChunkedSpliterator(PlaybackSink source, Predicate splitFilter, IteratorProvider iteratorFactory, Function exactSizeFunction, Predicate sizeFilter, ToLongFunction sizeFunction) {
        this(source, splitFilter, iteratorFactory, true, true, exactSizeFunction, sizeFilter, sizeFunction);
        reset();
    }

    public ChunkedSpliterator(PlaybackSink source, Predicate splitFilter, IteratorProvider iteratorFactory, boolean ordered, boolean sized, Function exactSizeFunction, Predicate sizeFilter, ToLongFunction sizeFunction) {
        this.source = source;
        this.iteratorFactory = iteratorFactory;
        this.ordered = ordered;
        this.sizeFunction = sizeFunction;
        this.exactSizeFunction = exactSizeFunction;
        this.sizeFilter = sizeFilter;
        this.splitFilter = splitFilter;
        reset();
    }

    @Override
    public final PlaybackSink getSource() {
        return source;
    }

    public ChunkedSpliterator createSplit(PlaybackSink source, boolean ordered, Function exactSizeFunction, Predicate sizeFilter, ToLongFunction sizeFunction) {
        // splitSource must be a SourceSlice, or the cast throws ClassCastException.
        return new SliceSpliterator((SourceSlice) source, splitFilter, iteratorFactory, ordered, false, exactSizeFunction, sizeFilter, sizeFunction);
    }

    // Counts in int-sized batches and folds every full batch into consumedCount.
    public final void forEachCounted(Iterator source, Consumer action, BigInteger limit) {
        boolean isLargeLimit;
        int remaining;
        // Elements already counted are subtracted, so the limit becomes what is left: an exact
        // size of 10 with 3 consumed leaves 7.
        if (consumedCount.signum() > 0) {
            limit = limit.subtract(consumedCount);
        }
        // A remaining limit of Integer.MAX_VALUE or more cannot fit the int bound, so the loop
        // runs unbounded until a full batch lets it recompute the limit.
        if (limit.compareTo(MAX_INT_BIG) >= 0) {
            isLargeLimit = true;
            remaining = 0;
        } else {
            isLargeLimit = false;
            remaining = limit.intValue();
        }
        try {
            while (isLargeLimit || this.batchCount < remaining) {
                Object next;
                try {
                    next = source.next();
                    // The element is counted before action.accept, so an element whose action
                    // throws still counts as consumed.
                    this.batchCount++;
                    // At a full batch the count moves into consumedCount and the limit shrinks by
                    // the same amount. Once the limit is below Integer.MAX_VALUE, it becomes the
                    // int bound.
                    if (this.batchCount == 2147483647L) {
                        this.batchCount = 0L;
                        consumedCount = consumedCount.add(MAX_INT_BIG);
                        limit = limit.subtract(MAX_INT_BIG);
                        if (limit.compareTo(MAX_INT_BIG) < 0) {
                            isLargeLimit = false;
                            remaining = limit.intValue();
                        }
                    }
                } catch (NoSuchElementException ignored) {
                    return;
                }
                action.accept(next);
            }
        } finally {
            // This runs even when action throws, so a partial batch still reaches consumedCount.
            long pending = this.batchCount;
            if (pending != 0) {
                this.consumedCount = this.consumedCount.add(BigInteger.valueOf(pending));
                this.batchCount = 0L;
            }
        }
    }

    @Override
    public final int characteristics() {
        return this.sized ? 4373 : 20821;
    }

    public final long getCachedSize() {
        long size = this.cachedSize;
        // A negative value from sizeFunction is not treated as known, so it is requested again on
        // the next call.
        if (size >= 0) {
            return size;
        }
        long applyAsLong = this.sizeFunction.applyAsLong(this.source);
        this.cachedSize = applyAsLong;
        return applyAsLong;
    }

    public final BigInteger getExactSize() {
        BigInteger exactSize = this.cachedExactSize;
        if (exactSize != null) {
            return exactSize;
        }
        BigInteger bigInteger = (BigInteger) this.exactSizeFunction.apply(this.source);
        this.cachedExactSize = bigInteger;
        return bigInteger;
    }

    @Override
    public final long estimateSize() {
        if (this.sized) {
            // The remaining count is the exact size minus consumed, clamped to Long.MAX_VALUE: an
            // exact size of 2^70 with nothing consumed reports Long.MAX_VALUE.
            if (getExactSize().subtract(this.consumedCount).compareTo(BigLimits.MAX_LONG) <= 0) {
                return getExactSize().subtract(this.consumedCount).longValue();
            }
            return Long.MAX_VALUE;
        }
        return getCachedSize() - this.position;
    }

    public final Iterator getIterator() {
        Iterator iterator = this.iterator;
        if (iterator != null) {
            return iterator;
        }
        // The iterator is built once per source. splitHalf clears it when the split takes it over,
        // so the next call builds one for nextSource.
        Iterator apply = this.iteratorFactory.apply(this.source);
        this.iterator = apply;
        return apply;
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        // A nested call made from inside action sees traversing set and returns at once; the
        // finally block clears the flag even when action throws.
        if (this.traversing) {
            return;
        }
        this.traversing = true;
        try {
            if (this.sized) {
                forEachCounted(getIterator(), action, getExactSize());
                return;
            }
            Iterator source = getIterator();
            long size = getCachedSize();
            while (this.position < size) {
                Object next;
                try {
                    next = source.next();
                    this.position++;
                } catch (NoSuchElementException unused) {
                    return;
                }
                action.accept(next);
            }
        } finally {
            this.traversing = false;
        }
    }

    public boolean canSplit() {
        return this.splitFilter.test(this);
    }

    public ChunkedSpliterator splitHalf() {
        boolean larger;
        boolean hasProgress;
        if (this.traversing) {
            return null;
        }
        // Only a spliterator still in its first half can split: with a size of 10, position 3
        // passes (3 < 5) but position 6 returns null.
        if (this.sized) {
            larger = this.consumedCount.compareTo(getExactSize().shiftRight(1)) < 0;
        } else {
            larger = this.position < getCachedSize() >> 1;
        }
        if (!larger) {
            return null;
        }
        if (!canSplit()) {
            return null;
        }
        if (this.sized) {
            hasProgress = this.consumedCount.signum() > 0;
        } else {
            hasProgress = this.position > 0L;
        }
        BigInteger splitExactSize = null;
        long partitionSize = -1;
        if (hasProgress) {
            if (this.sized) {
                splitExactSize = (BigInteger) this.exactSizeFunction.apply(this.splitSource);
                // If progress already covers the whole split part, nothing is left to hand over,
                // so no split is made.
                if (this.consumedCount.compareTo(splitExactSize) >= 0) {
                    return null;
                }
            } else {
                partitionSize = this.sizeFunction.applyAsLong(this.splitSource);
                if (this.position >= partitionSize) {
                    return null;
                }
            }
        }
        ChunkedSpliterator split = createSplit(this.splitSource, this.ordered, this.exactSizeFunction, this.sizeFilter, this.sizeFunction);
        if (hasProgress) {
            // The split takes over the already advanced iterator and its progress.
            if (this.sized) {
                boolean splitSized = split.sized;
                BigInteger consumed = this.consumedCount;
                if (splitSized) {
                    split.consumedCount = consumed;
                } else {
                    split.position = consumed.longValue();
                }
                this.consumedCount = BigInteger.ZERO;
            } else {
                split.position = this.position;
                this.position = 0L;
            }
            // Handing the iterator over and clearing it here makes this instance build a new one
            // from nextSource on next use.
            split.iterator = this.iterator;
            this.iterator = null;
            split.cachedExactSize = splitExactSize;
            split.cachedSize = partitionSize;
        }
        this.source = this.nextSource;
        // After a split this instance is no longer reported as ordered, and reset recomputes the
        // mode and clears the size caches for nextSource.
        this.ordered = false;
        reset();
        return split;
    }

    public final void reset() {
        if (this.exactSizeFunction != null) {
            boolean useExactSize = false;
            // Exact counting is used when an exactSizeFunction exists and sizeFilter is absent or
            // rejects the source. Otherwise both are dropped, so every later reset stays unsized.
            if (this.sizeFilter == null || !this.sizeFilter.test(this.source)) {
                useExactSize = true;
            }
            this.sized = useExactSize;
            if (!useExactSize) {
                this.exactSizeFunction = null;
                this.sizeFilter = null;
            }
        } else {
            this.sized = false;
        }
        this.cachedSize = -1L;
        this.cachedExactSize = null;
    }

    @Override
    public final boolean tryAdvance(Consumer action) {
        if (this.traversing) {
            return false;
        }
        // In sized mode the first element is taken without consulting the exact size; after that,
        // the count must stay below the exact size.
        if (this.sized ? this.consumedCount.signum() <= 0 || this.consumedCount.compareTo(getExactSize()) < 0 : this.position < getCachedSize()) {
            Iterator source = getIterator();
            Object next;
            try {
                if (this.sized) {
                    next = source.next();
                    this.consumedCount = this.consumedCount.add(BigInteger.ONE);
                } else {
                    next = source.next();
                    this.position++;
                }
            } catch (NoSuchElementException unused) {
                return false;
            }
            action.accept(next);
            return true;
        }
        return false;
    }

    @Override
    public Spliterator trySplit() {
        return splitHalf();
    }
}
