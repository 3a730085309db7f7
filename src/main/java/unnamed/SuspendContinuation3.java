package unnamed;

public final class SuspendContinuation3
extends Continuation2 {
    public Object result;
    public int label;
    public final ChannelEpgCache cache;

    public SuspendContinuation3(ChannelEpgCache channelEpgCache, Continuation2 continuation) {
        super(continuation);
        this.cache = channelEpgCache;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label to mark the state machine as resumed, then re-enters
        // fetchChannelPrograms with 0L.
        this.label |= Integer.MIN_VALUE;
        return this.cache.fetchChannelPrograms(0L, this);
    }
}
