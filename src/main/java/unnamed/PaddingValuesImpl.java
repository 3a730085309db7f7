/*
 * Immutable padding with four non-negative float sides; start and end are resolved by writing
 * direction, and equality, hashing and text all use the four fields.
 */
package unnamed;

public final class PaddingValuesImpl implements MeasureProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Returns only when every side is at least zero; a negative or NaN side fails its
        // comparison and reaches the failure call.
        if (!(!(start >= 0.0F) || !(top >= 0.0F) || !(end >= 0.0F) || !(bottom >= 0.0F))) {
            return;
        }
        ArgumentChecks.fail("Padding must be non-negative");
    }

    @Override
    public final float getStartValue() {
        return bottom;
    }

    @Override
    public final float getOffsetFor(WritingDirection layoutDirection) {
        // Left-to-right yields start and any other direction yields end; with start 4 and end 8,
        // Ltr gives 4 and the other direction 8.
        return layoutDirection == WritingDirection.Ltr ? start : end;
    }

    @Override
    public final float getScaleFor(WritingDirection layoutDirection) {
        // Mirror of getOffsetFor: Ltr yields end and other directions yield start.
        return layoutDirection == WritingDirection.Ltr ? end : start;
    }

    @Override
    public final float getEndValue() {
        return top;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PaddingValuesImpl) {
            PaddingValuesImpl padding = (PaddingValuesImpl) other;
            return FloatComparisons.areEqual(this.start, padding.start) && FloatComparisons.areEqual(this.top, padding.top) && FloatComparisons.areEqual(this.end, padding.end) && FloatComparisons.areEqual(this.bottom, padding.bottom);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds start, top, end and bottom in that order with a 31 multiplier, covering the same
        // fields equals compares.
        int result = ModifierHashing.hashFloatCombine(ModifierHashing.hashFloatCombine(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31) + (Float.hashCode(this.bottom));
        return result;
    }

    @Override
    public String toString() {
        String startText = FloatComparisons.format(this.start);
        String topText = FloatComparisons.format(this.top);
        String endText = FloatComparisons.format(this.end);
        String bottomText = FloatComparisons.format(this.bottom);
        // Produces e.g. PaddingValues(start=..., top=..., end=..., bottom=...), with each side in
        // the text FloatComparisons.format returns.
        return StringToStringAppender.concatEnd(StringToStringAppender.concatStart("PaddingValues(start=", startText, ", top=", topText, ", end="), endText, ", bottom=", bottomText, ")");
    }
}
