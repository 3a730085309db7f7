/*
 * Holds two 32-bit ints packed in one long, x in the high half and y in the low half. The static
 * helpers unpack, mix, add, subtract and format the halves.
 */
package unnamed;

public final class PackedVector2 {

    public final long packedValue;

    public PackedVector2(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Mask bit 1 takes x from packed and bit 2 takes y from it; otherwise the int arguments are
     * used. For example, mask 1 keeps packed's x together with the given y.
     */
    public static long mixComponents(int x, int y, int mask, long packed) {
        int xPart = (mask & 1) != 0 ? (int) (packed >> 32) : x;
        int yPart = (mask & 2) != 0 ? (int) (packed & 0xFFFFFFFFL) : y;
        // Masking y with 0xFFFFFFFFL stops a negative y from sign-extending over x.
        return (yPart & 0xFFFFFFFFL) | ((long) xPart << 32);
    }

    public static String formatPacked(long packed) {
        return HashUtils.join((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL), "(", ", ", ")");
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static final long subtract(long a, long b) {
        // Each half is subtracted as an int, so it wraps on overflow without borrowing from the
        // other half.
        int x = (int) (a >> 32) - (int) (b >> 32);
        int y = (int) (a & 0xFFFFFFFFL) - (int) (b & 0xFFFFFFFFL);
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    public static final long add(long a, long b) {
        // Adds the same way: each half carries nothing into the other.
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) (a & 0xFFFFFFFFL) + (int) (b & 0xFFFFFFFFL);
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedVector2 && this.packedValue == ((PackedVector2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
