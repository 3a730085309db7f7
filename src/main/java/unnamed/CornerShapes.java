/*
 * Value holder for three rounded corner shapes built from fixed radii. Equality, hashing and the
 * string form all use the same three fields.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class CornerShapes {
    public final RoundedCornerShape small;
    public final RoundedCornerShape medium;
    public final RoundedCornerShape large;

    public CornerShapes() {
        // Small and medium are built from the same radius of 4, and large from 0.
        RoundedCornerShape small = Shapes.rounded(4.0F);
        RoundedCornerShape medium = Shapes.rounded(4.0F);
        RoundedCornerShape large = Shapes.rounded(0.0F);
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CornerShapes)) {
            return false;
        } else {
            CornerShapes other = (CornerShapes)o;
            if (!this.small.equals(other.small)) {
                return false;
            } else if (!this.medium.equals(other.medium)) {
                return false;
            } else {
                return this.large.equals(other.large);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, expanding to (small*31 + medium)*31 + large, so two
        // instances that are equal under equals hash alike.
        return this.large.hashCode() + (this.medium.hashCode() + this.small.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text says Shapes rather than the class name.
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }
}
