/*
 * Mutable key-value entry that belongs to a SortedEntryMap. Entries are ordered by key alone,
 * while equality and hashing follow the Map.Entry rules on both key and value. Every write first
 * asks the owning map to confirm it is mutable.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
    public final SortedEntryMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SortedEntryMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    /**
     * The other object is cast, so comparing with anything but a SortedMapEntry throws
     * ClassCastException, and a null key throws NullPointerException here.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return this.key.compareTo(((SortedMapEntry) other).key);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise any Map.Entry whose key and value match
        // null-safely is equal, not only a SortedMapEntry.
        if (other != this) {
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) other;
            Object key = entry.getKey();
            Comparable ownKey = this.key;
            if (!(ownKey == null ? key == null : ownKey.equals(key))) {
                return false;
            }
            Object ownValue = this.value;
            Object value = entry.getValue();
            if (!(ownValue == null ? value == null : ownValue.equals(value))) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Comparable ownKey = this.key;
        int keyHash = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        // XOR of the key and value hashes, with null counting as 0, matching the Map.Entry
        // contract so that equal entries from other map types hash alike.
        return (ownValue != null ? ownValue.hashCode() : 0) ^ keyHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        // Runs before the write, so if the map refuses the change, the old value stays in place.
        this.map.ensureMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override // java.lang.Object
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Sized exactly: key "a" and value "1" give a capacity of 1 + 1 + 1 = 3 for "a=1".
        StringBuilder sb = new StringBuilder(valueText.length() + keyText.length() + 1);
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        return sb.toString();
    }
}
