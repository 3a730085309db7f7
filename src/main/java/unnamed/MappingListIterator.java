/*
 * A read-only ListIterator over another list iterator, which is handed to the superclass. Each
 * element it returns is passed through a function taken from the source list before it is handed
 * out. kind picks how source is cast to reach that function, and add and set always throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends qz9 implements ListIterator {

    public final byte kind;
    public final AbstractList source;

    @Override
    public final Object a(Object obj) {
        // Kind 0 reads the function from a d65 source; any other value reads it from an e65.
        switch (kind) {
            case 0:
                return ((d65) source).b.apply(obj);
            default:
                return ((e65) source).b.apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) a).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) a).nextIndex();
    }

    @Override
    public final Object previous() {
        return a(((ListIterator) a).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) a).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public MappingListIterator(AbstractList list, ListIterator listIterator, byte kind) {
        super(listIterator);
        this.kind = kind;
        this.source = list;
    }
}
