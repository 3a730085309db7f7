/*
 * Read-only Collection base whose elements come from subclasses through size, an iterator and
 * fillArray. Every mutating method throws UnsupportedOperationException. toArray either copies a
 * getOffset-to-getLimit range out of an internal array or asks fillArray to write the elements.
 * Both offsetordinal branches behave the same in every method.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class OffsetCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public final byte offsetordinal;

    public OffsetCollection(byte offsetordinal) {
        this.offsetordinal = offsetordinal;
    }

    /**
     * The base version offers no backing array, so toArray falls back to fillArray. A subclass
     * that returns one must also override getOffset and getLimit, which throw here.
     */
    public Object[] getInternalArray() {
        switch (this.offsetordinal) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    public int getOffset() {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getLimit() {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Called by toArray with an array that has at least size() slots, into which the subclass
     * writes its elements.
     */
    public abstract int fillArray(Object[] array);

    @Override
    public final boolean add(Object obj) {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.offsetordinal) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.offsetordinal) {
            case 0: {
                Objects.requireNonNull(objArr);
                int nElements = size();
                int length = objArr.length;
                // An array too small for size() elements is replaced. When there is an internal
                // array, the range from getOffset to getLimit is copied into a new array of the
                // argument's component type.
                if (length < nElements) {
                    Object[] internalArray = getInternalArray();
                    if (internalArray != null) {
                        return Arrays.copyOfRange(internalArray, getOffset(), getLimit(), objArr.getClass());
                    }
                    // Grow into a new array of the same component type.
                    if (length != 0) {
                        // Copying to length 0 first drops the caller's entries, so the next copy
                        // yields an all-null array: a String[2] for 5 elements becomes a new
                        // String[5] of nulls.
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, nElements);
                } else if (length > nElements) {
                    // A larger array gets null right after the last element, as Collection.toArray
                    // requires; with length 8 and 5 elements, index 5 is cleared.
                    objArr[nElements] = null;
                }
                fillArray(objArr);
                return objArr;
            }
            default: {
                Objects.requireNonNull(objArr);
                int nElements2 = size();
                int length2 = objArr.length;
                if (length2 < nElements2) {
                    Object[] internalArray2 = getInternalArray();
                    if (internalArray2 != null) {
                        return Arrays.copyOfRange(internalArray2, getOffset(), getLimit(), objArr.getClass());
                    }
                    if (length2 != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, nElements2);
                } else if (length2 > nElements2) {
                    objArr[nElements2] = null;
                }
                fillArray(objArr);
                return objArr;
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.offsetordinal) {
            case 0:
                // The shared zero-length array forces a new array unless the collection is empty,
                // in which case that shared array itself is returned.
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_ELEMENTS);
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (this.offsetordinal) {
            case 0:
                // Built from this collection's size and iterator, with the same flags in both
                // branches.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }
}
