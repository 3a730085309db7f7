/*
 * Immutable value of four longs: equality compares the parts pairwise through PackedLong.areEqual,
 * and the hash folds all four parts in order.
 */
package unnamed;

public final class LongQuad {
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;

    public LongQuad(long part1, long part2, long part3, long part4) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; null or any other type is never equal.
        if (this != obj) {
            if (obj != null && (obj instanceof LongQuad)) {
                LongQuad longQuad = (LongQuad) obj;
                int stable = ColorValue.stable;
                return PackedLong.areEqual(this.part1, longQuad.part1) && PackedLong.areEqual(this.part2, longQuad.part2) && PackedLong.areEqual(this.part3, longQuad.part3) && PackedLong.areEqual(this.part4, longQuad.part4);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // Starts from part1's hash times 31, mixes in part2 and then part3 with multiplier 31, and
        // adds part4's hash last, so equal quads always hash alike.
        return Long.hashCode(this.part4) + HashUtils.mix(this.part3, HashUtils.mix(this.part2, Long.hashCode(this.part1) * 31, 31), 31);
    }
}
