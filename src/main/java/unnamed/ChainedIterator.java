/*
 * Iterates two sources in sequence and yields each element as a TextValue. It drains every Integer
 * from the first iterator as decimal text, then every String from the second.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(IterableSource iterableSource, Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        // This stays true while either source has elements left.
        if (this.first.hasNext() || this.second.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        Iterator it = this.first;
        boolean hasNext = it.hasNext();
        Object obj = null;
        if (hasNext) {
            // Integers become their decimal text, so 42 yields a TextValue of "42".
            obj = new TextValue(((Integer) it.next()).toString());
        } else {
            Iterator it2 = this.second;
            if (it2.hasNext()) {
                obj = new TextValue((String) it2.next());
            } else {
                // This runs only when both sources are exhausted.
                AnchorFunction1.throwNoSuchElement();
            }
        }
        return obj;
    }
}
