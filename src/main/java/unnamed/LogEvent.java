/*
 * Immutable event record holding a timestamp, a type string, and app, device, log and rollouts
 * parts. equals, hashCode and toString are based on these values. toBuilder copies every field
 * into a LogEventBuilder, which is the way to make a changed copy.
 */
package unnamed;

public final class LogEvent extends Event {
    public final long timestamp;

    public final String type;

    public final EventApp app;

    public final EventDevice device;

    public final EventLog log;

    public final EventRollouts rollouts;

    public LogEvent(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public final LogEventBuilder toBuilder() {
        LogEventBuilder builder = new LogEventBuilder();
        builder.timestamp = timestamp;
        builder.type = type;
        builder.app = app;
        builder.device = device;
        builder.log = log;
        builder.rollouts = rollouts;
        builder.setMask = 1;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            LogEvent that = (LogEvent) (Event) o;
            // type, app and device are compared with equals directly, so a null in any of them
            // throws NullPointerException. log and rollouts may be null, and a null matches only
            // another null.
            return timestamp == that.timestamp
                    && type.equals(that.type)
                    && app.equals(that.app)
                    && device.equals(that.device)
                    && (log == null ? that.log == null : log.equals(that.log))
                    && (rollouts == null ? that.rollouts == null : rollouts.equals(that.rollouts));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half, which
        // is the same value Long.hashCode gives. For example, 0x100000002 becomes 1 ^ 2 = 3.
        h ^= (int) (timestamp >>> 32 ^ timestamp);
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= device.hashCode();
        h *= 1000003;
        // A null optional part hashes as 0, which agrees with equals treating two nulls as equal.
        h ^= (log == null) ? 0 : log.hashCode();
        h *= 1000003;
        h ^= (rollouts == null) ? 0 : rollouts.hashCode();
        return h;
    }

    public String toString() {
        // The text starts with "Event{" rather than the class name, and null parts print as
        // "null".
        return "Event{"
                + "timestamp="
                + timestamp
                + ", "
                + "type="
                + type
                + ", "
                + "app="
                + app
                + ", "
                + "device="
                + device
                + ", "
                + "log="
                + log
                + ", "
                + "rollouts="
                + rollouts
                + "}";
    }
}
