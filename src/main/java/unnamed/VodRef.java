package unnamed;

/**
 * An item that leads to a program of a channel, from its start to its end (MeasurementFlag.openItem
 * opens its program screen).
 */
public final class VodRef extends EventMessage {
    public final String channelId;
    public final long startTime;
    public final long endTime;
    public final String title;

    public VodRef(String channelId, long startTime, long endTime, String title) {
        super(channelId);
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
    }
}
