/*
 * Mutable timing fields for one named entry, all zero after construction.
 */
package unnamed;

public final class TimingRecord {
    public final String name;
    public long totalNanos;
    public long maxNanos;
    public int count;
    public long lastStartNanos;

    public TimingRecord(String name) {
        this.name = name;
    }
}
