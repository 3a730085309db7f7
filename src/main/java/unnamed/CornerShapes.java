package unnamed;

/**
 * Shape set in which small and medium share radius 4 and large uses 0.
 */
public final class CornerShapes {
    public final q68 small;
    public final q68 medium;
    public final q68 large;

    public CornerShapes() {
        q68 small = r68.a(4.0F);
        q68 medium = r68.a(4.0F);
        q68 large = r68.a(0.0F);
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
        // Hashes small, then medium, then large, each step multiplied by 31, in the same order
        // equals compares them.
        return this.large.hashCode() + (this.medium.hashCode() + this.small.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }
}
