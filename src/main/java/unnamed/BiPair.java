/*
 * Immutable pair of two PairItem values with value equality, an order-sensitive hash, and a
 * bracketed text form.
 */
package unnamed;

public final class BiPair {
    public final PairItem first;
    public final PairItem second;


    public BiPair(PairItem first, PairItem second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BiPair.class != obj.getClass()) {
            return false;
        }
        BiPair biPair = (BiPair) obj;
        // Calls equals on the fields of this pair, so both must be non-null here.
        return this.first.equals(biPair.first) && this.second.equals(biPair.second);
    }

    @Override
    public final int hashCode() {
        // The hash depends on order: (a, b) and (b, a) usually hash differently.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        PairItem secondItem = this.second;
        // Equal halves print once: a pair of x and x gives "[x]", while x and y gives "[x, y]".
        return StringToStringAppender.finish(sb, this.first.equals(secondItem) ? "" : ", ".concat(String.valueOf(secondItem)), "]");
    }
}
