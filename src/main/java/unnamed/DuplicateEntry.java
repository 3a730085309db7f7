/*
 * Holds one key with two conflicting values and builds the exception reported for that duplicate
 * key.
 */
package unnamed;

public final class DuplicateEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException toException() {
        // For key k with values 1 and 2 the message reads Multiple entries with same key: k=1 and
        // k=2.
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
