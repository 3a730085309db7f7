/*
 * Growable int buffer whose build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends PrimitiveArrayBuilder {
    public int[] elements;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.elements, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.elements;
        // Grows to at least double the current length: with length 4, a request for 5 gives 8 and
        // a request for 20 gives 20.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.elements = Arrays.copyOf(iArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
