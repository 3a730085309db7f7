/*
 * Iterates a BackingMap as a one-element sequence: next returns the map's nextKey once, and
 * hasNext is false after that. The mod count is read when the iterator is built and compared with
 * the current one on next and remove, which throw ConcurrentModificationException on a mismatch.
 * next marks itself consumed before that check, so a failed check still uses up the element, and
 * remove clears the whole map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CheckedIterator implements Iterator {
    public final int expectedModCount;
    public boolean consumed;
    public final BackingMap map;

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        consumed = true;
        checkModCount();
        return map.nextKey;
    }

    public final void checkModCount() {
        BackingMap backing = map;
        if (BackingMap.currentModCountOf(backing) == expectedModCount) return;
        throw new ConcurrentModificationException("ModCount: " + BackingMap.getModCountValue(backing) + "; expected: " + expectedModCount);
    }

    @Override
    public final void remove() {
        checkModCount();
        map.clear();
    }

    public CheckedIterator(BackingMap map) {
        this.map = map;
        expectedModCount = BackingMap.modCountOf(map);
    }
}
