/*
 * Immutable value holding one channel number; equality, hashing and the debug string all depend on
 * that number alone.
 */
package unnamed;

public final class ChannelNumberUpdate implements ChannelUpdate {
    public final int channelNumber;

    public ChannelNumberUpdate(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check also rejects null, so equals(null) returns false.
        if (!(obj instanceof ChannelNumberUpdate)) {
            return false;
        }
        ChannelNumberUpdate channelNumberUpdate = (ChannelNumberUpdate) obj;
        return this.channelNumber == channelNumberUpdate.channelNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.channelNumber);
    }

    @Override
    public final String toString() {
        // The appender receives the prefix, the number and the closing parenthesis, giving text
        // such as "LiveChannelUpdateChannelNumber(channelNumber=" followed by the number.
        StringBuilder sb = new StringBuilder("LiveChannelUpdateChannelNumber(channelNumber=");
        return ListToStringAppender.append(sb, this.channelNumber, ')');
    }
}
