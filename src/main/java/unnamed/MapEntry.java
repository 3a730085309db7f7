/*
 * Read-only key/value pair implementing Map.Entry, with value-based equality and hashing that
 * tolerate a null key or value.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntry implements Map.Entry, MappedMarker {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another MapEntry can match. Intrinsics.areEqual treats two nulls as equal and
        // otherwise uses equals.
        if (!(other instanceof MapEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, ((MapEntry) other).key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((MapEntry) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        // A null key or value counts as 0. Key hash 2 and value hash 5 give 2 * 31 + 5 = 67, and a
        // null key with value hash 5 gives 5.
        int result = (key != null ? key.hashCode() : 0) * 31;
        Object value = this.value;
        int thatHashCode = (value != null ? value.hashCode() : 0) + result;
        return thatHashCode;
    }

    @Override
    public final Object setValue(Object value) {
        // Every call throws, whatever the argument, so the stored value cannot be replaced.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + key + ", value=" + this.value + ")";
    }
}
