/*
 * Holds two border thickness values, one for the focused state and one for the unfocused state. It
 * gives them value equality, hashing and a readable text form.
 */
package unnamed;

public final class BorderThickness {
    public final float focusedBorderThickness;
    public final float unfocusedBorderThickness;

    public BorderThickness(float f, float f2) {
        this.focusedBorderThickness = f;
        this.unfocusedBorderThickness = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderThickness)) {
            return false;
        }
        BorderThickness borderThickness = (BorderThickness) obj;
        // Both fields are compared through FloatComparisons.areEqual rather than with ==, so
        // equality follows that helper's rule.
        if (!FloatComparisons.areEqual(this.focusedBorderThickness, borderThickness.focusedBorderThickness) || !FloatComparisons.areEqual(this.unfocusedBorderThickness, borderThickness.unfocusedBorderThickness)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: focused hash times 31, plus unfocused hash.
        return (Float.hashCode(this.focusedBorderThickness) * 31) + Float.hashCode(this.unfocusedBorderThickness);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("BorderThickness(focusedBorderThickness=", FloatComparisons.format(this.focusedBorderThickness), ", unfocusedBorderThickness=", FloatComparisons.format(this.unfocusedBorderThickness), ")");
    }
}
