/*
 * Byte payload stamped with a time, ordered by timestamp so chunks sort chronologically.
 */
package unnamed;

public final class TimedChunk implements Comparable {
    public final byte[] payload;
    public final long timestamp;

    public TimedChunk(long timestamp, byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Equal timestamps compare as 0; a non-TimedChunk argument throws ClassCastException.
        return Long.compare(this.timestamp, ((TimedChunk) other).timestamp);
    }
}
