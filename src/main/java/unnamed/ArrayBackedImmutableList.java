/*
 * Immutable list backed by an Object array in which only the first size slots are elements; the
 * internal array accessors expose that array and the range 0 to size, so callers can read it
 * without copying.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ArrayBackedImmutableList extends ImmutableList {
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public ArrayBackedImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] os) {
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, os, 0, size);
        return size;
    }

    @Override
    public final Object get(int index) {
        // Rejects indexes outside 0 to size-1, so slots past size are never returned; getClass
        // then throws NullPointerException on a null slot.
        Preconditions.checkElementIndex(index, size);
        Object element = elements[index];
        element.getClass();
        return element;
    }

    @Override
    public final int internalArrayEnd() {
        return size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int size() {
        return size;
    }
}
