package unnamed;

/**
 * The ad server's error says the channel is not supported for ad replacement, with the back-off (in
 * seconds) it gives before asking again.
 */
public final class ChannelNotSupportedReason implements Scte35ErrorReason {
    public final long backOffSeconds;

    public ChannelNotSupportedReason(long backOffSeconds) {
        this.backOffSeconds = backOffSeconds;
    }

    @Override
    public String toString() {
        return "ChannelNotSupportedReason(backOffSeconds=" + backOffSeconds + ")";
    }
}
