/*
 * Immutable point with float x and y, compared by value. equals uses Float.compare, so NaN equals
 * NaN while 0.0f and -0.0f differ. Its hashCode follows the same bit-based rule, so equal points
 * always hash alike.
 */
package unnamed;

public final class FloatPoint extends PathCommand {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof FloatPoint)) {
            return false;
        }
        FloatPoint other = (FloatPoint) another;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    public final int hashCode() {
        // Combines the two hashes as 31 * hash(x) + hash(y).
        return Float.hashCode(this.y) + ((Float.hashCode(this.x) * 31) + 0);
    }

    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
