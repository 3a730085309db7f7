/*
 * Immutable wrapper around one packed long. Equality and hash depend only on that value, so two
 * spans built from the same long are interchangeable.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return ModifierHashing.appendLongWithSuffix(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
