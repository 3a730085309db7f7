/*
 * Value pair of a PlayerPosition and optional data. equals compares position with equals and data
 * null-safely, hashCode is 31 times the position hash plus the data hash (0 for null data), and
 * toString prints both. Position must be non-null for equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Marker3 {

    public final PlayerPosition position;

    public final Object data;

    public Marker3(PlayerPosition position, Object data) {
        this.position = position;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Marker3) {
                Marker3 marker = (Marker3) other;
                if (this.position.equals(marker.position) && Intrinsics.areEqual(this.data, marker.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.position.hashCode() * 31;
        Object obj = this.data;
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "Marker(position=" + this.position + ", data=" + this.data + ')';
    }
}
