/*
 * Value holder for a pair of step indexes and an interpolation between them. It has field-by-field
 * equals and hashCode and a readable toString.
 */
package unnamed;

public final class ShiftPointRange {
    public final int fromStepIndex;
    public final int toStepIndex;
    public final float steppedInterpolation;

    /**
     * The parameters come in the order from, interpolation, to, unlike the field order.
     */
    public ShiftPointRange(int fromStepIndex, float steppedInterpolation, int toStepIndex) {
        this.fromStepIndex = fromStepIndex;
        this.toStepIndex = toStepIndex;
        this.steppedInterpolation = steppedInterpolation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShiftPointRange)) {
                return false;
            }
            ShiftPointRange shiftPointRange = (ShiftPointRange) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // Float.hashCode below.
            if (this.fromStepIndex != shiftPointRange.fromStepIndex || this.toStepIndex != shiftPointRange.toStepIndex || Float.compare(this.steppedInterpolation, shiftPointRange.steppedInterpolation) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (from * 31 + to) * 31 + Float.hashCode(interpolation); with from 1, to 2 and 0f
        // this gives (31 + 2) * 31 + 0 = 1023.
        return Float.hashCode(this.steppedInterpolation) + ((Integer.hashCode(this.toStepIndex) + (Integer.hashCode(this.fromStepIndex) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // buildTwoInts takes both indexes and three label fragments; the interpolation and closing
        // parenthesis are appended after it.
        StringBuilder m = HashUtils.buildTwoInts(this.fromStepIndex, this.toStepIndex, "ShiftPointRange(fromStepIndex=", ", toStepIndex=", ", steppedInterpolation=");
        m.append(this.steppedInterpolation);
        m.append(")");
        return m.toString();
    }
}
