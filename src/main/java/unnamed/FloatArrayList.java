/*
 * A growable list of primitive floats that boxes values to Float at its List interface. The live
 * values sit in the first size slots of an elements array whose capacity can be larger. Each
 * mutating method calls b() first. Structural changes bump modCount, while set replaces a value
 * without bumping it. Out-of-range indexes are reported through ErrorReporter.g with a message
 * built by ComposeSectionUtils.l.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends jqc implements RandomAccess, yrc {
    public static final float[] EMPTY_FLOATS = new float[0];
    /**
     * Shared empty instance, constructed with false for isMutable, so it shares the zero-length
     * array.
     */
    public static final FloatArrayList EMPTY = new FloatArrayList(FloatArrayList.EMPTY_FLOATS, 0, false);
    public float[] elements;
    public int size;

    public FloatArrayList(float[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final csc copyPrefix(int i) {
        // The requested capacity must be at least the current size; otherwise ci6.k() is called
        // and null returned. Zero can pass only when the list is empty and reuses EMPTY_FLOATS;
        // any other capacity copies the array with zero padding and keeps the same size.
        if (i >= this.size) {
            float[] data;
            if (i == 0) {
                data = EMPTY_FLOATS;
            } else {
                data = Arrays.copyOf(this.elements, i);
            }
            return new FloatArrayList(data, this.size, true);
        } else {
            ci6.k();
            return null;
        }
    }

    @Override
    public final void add(int i, Object obj) {
        float floatValue = ((Float)obj).floatValue();
        this.b();
        // Valid insert positions run from 0 to size inclusive, so appending at index size is
        // allowed.
        if (i >= 0) {
            int n = this.size;
            if (i <= n) {
                // i is now one past the insert slot. Example: inserting at 1 into size 3 with
                // spare room makes i 2 and shifts 3-2+1 = 2 elements from slot 1 to slot 2, then
                // writes slot 1.
                ++i;
                final float[] elements = this.elements;
                final int length = elements.length;
                if (n < length) {
                    System.arraycopy(elements, i - 1, elements, i, n - i + 1);
                } else {
                    // When the array is full, the prefix before the slot and the shifted tail are
                    // copied into a larger array, leaving the slot free.
                    final float[] elements2 = new float[y4b.h(length, 3, 2, 1, 10)];
                    System.arraycopy(this.elements, 0, elements2, 0, i - 1);
                    System.arraycopy(this.elements, i - 1, elements2, i, this.size - i + 1);
                    this.elements = elements2;
                }
                this.elements[i - 1] = floatValue;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        ErrorReporter.g(ComposeSectionUtils.l(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.b();
        final Charset charset = fsc.a;
        // A null collection throws NullPointerException here. Only another FloatArrayList takes
        // the bulk-copy path; other collections go to the superclass.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        final FloatArrayList list = (FloatArrayList)collection;
        final int n = list.size;
        if (n == 0) {
            return false;
        }
        final int n2 = this.size;
        // Rejects a combined size past Integer.MAX_VALUE before adding, so the sum cannot wrap
        // negative.
        if (Integer.MAX_VALUE - n2 < n) {
            throw new OutOfMemoryError();
        }
        final int n3 = n2 + n;
        float[] exactDoublingArray;
        final float[] elements = exactDoublingArray = this.elements;
        // Grows to exactly the needed length. Example: size 3 and capacity 4 plus 2 elements gives
        // length 5.
        if (n3 > elements.length) {
            exactDoublingArray = Arrays.copyOf(elements, n3);
            this.elements = exactDoublingArray;
        }
        System.arraycopy(list.elements, 0, exactDoublingArray, this.size, list.size);
        this.size = n3;
        ++this.modCount;
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        if (this.indexOf(o) != -1) {
            return true;
        }
        return false;
    }

    public final void checkIndex(final int n) {
        // Readable indexes run from 0 to size-1.
        if (n >= 0 && n < this.size) {
            return;
        }
        ErrorReporter.g(ComposeSectionUtils.l(this.size, n, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        final FloatArrayList list = (FloatArrayList)o;
        final int size = this.size;
        if (size != list.size) {
            return false;
        }
        final float[] elements = list.elements;
        for (int i = 0; i < size; ++i) {
            // Comparing bit patterns makes NaN equal NaN and keeps 0.0 and -0.0 distinct.
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int n) {
        this.checkIndex(n);
        return this.elements[n];
    }

    @Override
    public final int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            // Uses the same bit patterns as equals. Example: the single element 1.0f gives 31 +
            // 1065353216 = 1065353247.
            n = n * 31 + Float.floatToIntBits(this.elements[i]);
        }
        return n;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Float) {
            final float floatValue = (float)(Float) o;
            for (int size = this.size, i = 0; i < size; ++i) {
                // Plain == means a NaN is never found and -0.0 matches 0.0, unlike equals.
                // Non-Float arguments always give -1, and contains relies on this.
                if (this.elements[i] == floatValue) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int n) {
        this.b();
        this.checkIndex(n);
        final float[] elements = this.elements;
        final float n2 = elements[n];
        final int size = this.size;
        // Removing the last element needs no shift. Example: size 4, removing index 1 moves 2
        // elements left by one.
        if (n < size - 1) {
            final float[] elements2 = this.elements;
            System.arraycopy(elements2, n + 1, elements2, n, size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return n2;
    }

    @Override
    public final void removeRange(int n, int n2) {
        this.b();
        if (n2 < n) {
            ErrorReporter.g("toIndex < fromIndex");
            return;
        }
        final float[] elements = this.elements;
        // Moves the tail down over the removed span. Example: size 5 with removeRange(1, 3) copies
        // slots 3 and 4 to 1 and 2, and size becomes 3.
        System.arraycopy(elements, n2, elements, n, this.size - n2);
        this.size -= n2 - n;
        ++this.modCount;
    }

    @Override
    public final Object set(int n, Object o) {
        // A null value throws NullPointerException when unboxed, and a non-Float throws
        // ClassCastException.
        final float floatValue = (float)(Float) o;
        this.b();
        this.checkIndex(n);
        final float[] elements = this.elements;
        final float n2 = elements[n];
        elements[n] = floatValue;
        return n2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object o) {
        final float floatValue = (float)(Float) o;
        this.b();
        final int size = this.size;
        float[] elements2;
        final float[] elements = elements2 = this.elements;
        // Grows only when the array is full, copying the size live elements into the new array
        // before appending.
        if (size == elements.length) {
            elements2 = new float[y4b.h(elements.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, elements2, 0, this.size);
            this.elements = elements2;
        }
        elements2[this.size++] = floatValue;
        ++this.modCount;
        return true;
    }
}
