/*
 * Refresh event that carries one type value. equals compares that value by reference, and hashCode
 * uses the value's own hash.
 */
package unnamed;

public final class ForceRefreshEvent extends RefreshEvent {
    public final ByteUtil type;

    public ForceRefreshEvent(ByteUtil byteUtil) {
        this.type = byteUtil;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceRefreshEvent)) {
            return false;
        }
        // Reference comparison: two events are equal only when they hold the same type instance.
        return this.type == ((ForceRefreshEvent) obj).type;
    }

    @Override
    public final int hashCode() {
        // A null type throws NullPointerException here, though equals accepts it.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ForceRefresh(type=" + this.type + ")";
    }
}
