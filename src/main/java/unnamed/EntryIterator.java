/*
 * Walks table entries from a start index up to an end bound. Each entry spans five ints in the
 * table data, and slot 3 of an entry holds the step to the next entry.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator, MappedMarker {

    public final Table table;
    public final int end;
    public int cursor;
    public final int expectedModCount;

    public EntryIterator(Table table, int i, int i2) {
        this.table = table;
        this.end = i2;
        this.cursor = i;
        this.expectedModCount = table.modCount;
        if (table.readOnly) {
            TableOps.checkModification();
        }
    }

    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    public final Object next() {
        Table table = this.table;
        // Compares the table's modCount with the count captured at construction; a mismatch calls
        // TableOps.checkModification before the cursor advances.
        if (table.modCount != this.expectedModCount) {
            TableOps.checkModification();
        }
        int i = this.cursor;
        this.cursor = table.data[(i * 5) + 3] + i;
        return new TableEntry(table, i, this.expectedModCount);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
