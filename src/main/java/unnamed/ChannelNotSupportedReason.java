package unnamed;

/**
 * The ad server's error names a channel that ad replacement does not support.
 */
public final class ChannelNotSupportedReason implements Scte35ErrorReason {
    public final long channelId;

    public ChannelNotSupportedReason(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return "ChannelNotSupportedReason(channelId=" + channelId + ")";
    }
}
