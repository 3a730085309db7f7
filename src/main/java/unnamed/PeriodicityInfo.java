/*
 * Value holder for a repeat interval and a flex interval in milliseconds, with equality, hashing
 * and text built from both.
 */
package unnamed;

public final class PeriodicityInfo {

    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis,  long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the exact same class, then compares both intervals.
        if (this == o) return true;
        else if (o == null || !PeriodicityInfo.class.equals(o.getClass())) return false;

        PeriodicityInfo that = (PeriodicityInfo) o;
        return (that.repeatIntervalMillis == repeatIntervalMillis
                && that.flexIntervalMillis == flexIntervalMillis);
    }

    @Override
    public final int hashCode() {
        // For intervals that fit in an int, Long.hashCode is the value itself: 900000 and 300000
        // give 31*900000+300000 = 28200000.
        int result = Long.hashCode(repeatIntervalMillis);
        result = 31 * result + Long.hashCode(flexIntervalMillis);
        return result;
    }

    @Override
    public final String toString() {
        // The flex interval and closing brace go to the helper that finishes the text.
        return StringBuilders.appendAndBuild(new StringBuilder("PeriodicityInfo{repeatIntervalMillis=")
                .append(repeatIntervalMillis)
                .append(", flexIntervalMillis="), flexIntervalMillis, '}');
    }
}
