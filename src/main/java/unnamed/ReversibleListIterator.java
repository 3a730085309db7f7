/*
 * Walks a List in both directions using one int cursor whose meaning depends on kind. For kind 1
 * the cursor is the index that next() reads. For kind 0 it is one less: the index of the element
 * just before that position. Every method reads and edits the list by index, so edits made to the
 * list elsewhere change which element the cursor refers to. Moving out of range fails with
 * whatever the list's get throws.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversibleListIterator implements ListIterator, ListIteratorMarker {
    public final byte kind;
    public int cursor;
    public final List list;

    /**
     * The cursor argument is the usual next index: kind 1 stores it as given and kind 0 subtracts
     * one. For example, with cursor 0, kind 0 stores -1 and kind 1 stores 0, and next() returns
     * element 0 in both.
     */
    public ReversibleListIterator(byte kind, int cursor, List list) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                return;
            default:
                this.list = list;
                this.cursor = cursor - 1;
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            // Kind 0 inserts right after the cursor and moves the cursor onto the new element.
            // Kind 1 inserts at the cursor and steps past the new element. In both cases the next
            // call to next() returns the element that followed the insertion point.
            case 0:
                int index = this.cursor + 1;
                this.cursor = index;
                list.add(index, obj);
                return;
            default:
                list.add(this.cursor, obj);
                this.cursor++;
                return;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                // For kind 0 the next index is cursor + 1, so it must stay below size; with size 3
                // and cursor 1, index 2 is still available.
                return this.cursor < list.size() - 1;
            default:
                return this.cursor < list.size();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                // Kind 0's cursor is itself the previous index, so 0 still has an element behind
                // it and only -1 means the start.
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                // Kind 0 advances and then reads, while kind 1 reads and then advances, so both
                // return the element at the next index.
                int index = this.cursor + 1;
                this.cursor = index;
                return list.get(index);
            default:
                int current = this.cursor;
                this.cursor = current + 1;
                return list.get(current);
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                // Kind 0 reads at its cursor, the previous index, and then steps back; kind 1
                // steps back first and then reads.
                int current = this.cursor;
                this.cursor = current - 1;
                return list.get(current);
            default:
                int index = this.cursor - 1;
                this.cursor = index;
                return list.get(index);
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                // Both branches delete the element just before the next position, at cursor for
                // kind 0 and cursor - 1 for kind 1. They then step the cursor back so that next()
                // reaches the element that shifted into its place.
                int current = this.cursor;
                list.remove(current);
                this.cursor = current - 1;
                return;
            default:
                int index = this.cursor - 1;
                this.cursor = index;
                list.remove(index);
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                // Replaces the element just before the next position: index cursor for kind 0 and
                // cursor - 1 for kind 1.
                list.set(this.cursor, obj);
                return;
            default:
                list.set(this.cursor - 1, obj);
                return;
        }
    }
}
