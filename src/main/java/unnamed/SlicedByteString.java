/*
 * A byte string that views a window of a shared array: length bytes starting at offset. Reads,
 * copies, writes and hashing all add offset to their positions, and substring makes another view
 * over the same array instead of copying bytes.
 */
package unnamed;

import java.io.IOException;

public final class SlicedByteString extends FlatByteString {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public SlicedByteString(byte[] bytes, int offset, int length) {
        // The window from offset to offset + length is checked against the array length before it
        // is stored, and the array itself is kept by reference.
        ByteStringBase.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int partialHash(int hash, int count) {
        return ByteHashing.partialHash(hash, this.bytes, this.offset, count);
    }

    @Override
    public final byte byteAt(int index) {
        // The index counts from the start of the window; with offset 4, index 2 reads bytes[6].
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final FlatByteString substring(int start, int end) {
        int newLength = ByteStringBase.checkRange(start, end, this.length);
        // An empty range returns the shared EMPTY instance. Otherwise, with offset 4, substring(2,
        // 5) gives a view starting at offset 6 whose length is the value checkRange returned.
        return newLength == 0 ? ByteStringBase.EMPTY : new SlicedByteString(this.bytes, this.offset + start, newLength);
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes of the window to the start of target.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        output.write(this.offset, this.bytes, this.length);
    }

    @Override
    public final boolean equalsRange(ByteStringBase other) {
        // Compares this slice with the first length bytes of other. For types other than
        // ArrayByteString and SlicedByteString, the comparison is handed back to the other object.
        boolean isArray = other instanceof ArrayByteString;
        if (!isArray && !(other instanceof SlicedByteString)) {
            return other.equalsRange(this);
        }
        int otherSize = other.size();
        int length = this.length;
        if (length > otherSize) {
            ByteStringErrors.throwTooLarge(String.valueOf(length).length() + 18 + String.valueOf(length).length(), length);
            return false;
        }
        if (length <= other.size()) {
            byte[] bytes = this.bytes;
            int offset = this.offset;
            if (isArray) {
                return ByteStringBase.rangeEquals(bytes, offset, ((ArrayByteString) other).bytes, 0, length);
            }
            if (other instanceof SlicedByteString) {
                SlicedByteString slice = (SlicedByteString) other;
                return ByteStringBase.rangeEquals(bytes, offset, slice.bytes, slice.offset, length);
            }
            return other.substring(0, length).equals(substring(offset, length + offset));
        }
        int currentOtherSize = other.size();
        ByteStringErrors.throwOutOfRange(String.valueOf(length).length() + 27 + String.valueOf(currentOtherSize).length(), length, currentOtherSize);
        return false;
    }
}
