/*
 * Holds a lower and an upper bound as one value with field-by-field equality. Either bound may be
 * null, and two instances are equal only when both pairs match under Kotlin's null-safe areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        return Intrinsics.areEqual(this.lower, approximationBounds.lower) && Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    @Override
    public final int hashCode() {
        Object lower = this.lower;
        // Combines the two hashes as 31 * hash(lower) + hash(upper), with null counting as 0, so
        // instances that are equal under equals always hash alike.
        int hash = (lower == null ? 0 : lower.hashCode()) * 31;
        Object upper = this.upper;
        return hash + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
