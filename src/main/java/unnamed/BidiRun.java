/*
 * Immutable value that pairs a start and end index with a right-to-left flag. All three fields
 * take part in equality, hashing and the string form.
 */
package unnamed;

public final class BidiRun {

    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Seeds HashUtils.hashIntCombine with start's hash times 31, folds in end with multiplier
        // 31, then adds isRtl's Boolean hash. Equal runs therefore always hash equally.
        return Boolean.hashCode(this.isRtl) + HashUtils.hashIntCombine(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return DescriptorUtil.concat(TextFormat.joinInts(this.start, this.end, "BidiRun(start=", ", end=", ", isRtl="), this.isRtl, ")");
    }
}
