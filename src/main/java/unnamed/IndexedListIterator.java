/*
 * Read-only list iterator over an IndexedList. It moves a cursor between 0 and a size taken once
 * at construction. next and previous fetch elements live from the list, while add and set throw.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final IndexedList list;

    /**
     * index may equal size, which places the cursor after the last element; anything outside
     * 0..size is reported as out of bounds.
     */
    public IndexedListIterator(IndexedList list, int index) {
        super((byte) 1);
        int size = list.size();
        if (index < 0 || index > size) {
            ErrorReporter.throwIndexOutOfBounds(ComposeHelpers2.badBoundsMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    /**
     * Reads at the cursor, then advances: from cursor 0 it returns element 0 and leaves the cursor
     * at 1.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        CoroutineUtils2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    /**
     * Moves back first, then reads: from cursor 3 it returns element 2 and leaves the cursor at 2.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        CoroutineUtils2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
