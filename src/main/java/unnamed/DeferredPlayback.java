package unnamed;

public final class DeferredPlayback implements SuspendFunction2 {
    public final PlaybackHost host;
    public final String tag;
    public final ContentAlignment config;
    public final PlaybackSession session;
    public final SuspendFunction1 onPrepared;
    public final SuspendFunction1 onFailed;
    public final SuspendFunction1 onBuffering;
    public final SuspendFunction1 onEnded;
    public final SuspendFunction2 onSeek;
    public final SuspendFunction2 onStateChanged;
    public final SuspendFunction1 onProgress;

    public DeferredPlayback(PlaybackHost host, String tag, ContentAlignment config, PlaybackSession session, SuspendFunction1 onPrepared, SuspendFunction1 onFailed, SuspendFunction1 onBuffering, SuspendFunction1 onEnded, SuspendFunction2 onSeek, SuspendFunction2 onStateChanged, SuspendFunction1 onProgress, int i) {
        this.host = host;
        this.tag = tag;
        this.config = config;
        this.session = session;
        this.onPrepared = onPrepared;
        this.onFailed = onFailed;
        this.onBuffering = onBuffering;
        this.onEnded = onEnded;
        this.onSeek = onSeek;
        this.onStateChanged = onStateChanged;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope $composer = (ComposeScope) obj;
        ((Number) obj2).intValue();
        int changedFlags = IntHelper.updateChangedFlags(1);
        SideSheetLayout.render(this.host, this.tag, this.config, this.session, this.onPrepared, this.onFailed, this.onBuffering, this.onEnded, this.onSeek, this.onStateChanged, this.onProgress, $composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
