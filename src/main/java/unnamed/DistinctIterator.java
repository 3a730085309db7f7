/*
 * Filters an iterator down to first occurrences through ComputingIterator's computeNext protocol,
 * remembering every element already yielded in a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

// Yields each element of the source once, skipping repeats.
public final class DistinctIterator extends ComputingIterator {
    public final Iterator source;
    public final HashSet seen = new HashSet();

    public DistinctIterator(Iterator iterator, Predicates predicates) {
        // A null source throws here.
        iterator.getClass();
        this.source = iterator;
    }

    @Override // unnamed.ComputingIterator
    public final void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // add returns false for an element equal to one already seen, so repeats are skipped;
            // state 1 publishes nextValue.
            if (this.seen.add(next)) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        // State 2 marks the end once the source is exhausted.
        this.state = 2;
    }
}
