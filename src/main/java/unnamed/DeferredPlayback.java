/*
 * Compose-style function object that captures the arguments of one SideSheetLayout.render call and
 * replays that call whenever it is invoked with a Composer. It acts as the restart function for
 * that composable, so each recomposition reuses the same captured host, session and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredPlayback implements Function2 {
    public final PlaybackHost host;
    public final String tag;
    public final ContentAlignment config;
    public final PlaybackSession session;
    public final Function1 onPrepared;
    public final Function1 onFailed;
    public final Function1 onBuffering;
    public final Function1 onEnded;
    public final Function2 onSeek;
    public final Function2 onStateChanged;
    public final Function1 onProgress;

    /**
     * The trailing int is accepted but not stored.
     */
    public DeferredPlayback(PlaybackHost host, String tag, ContentAlignment config, PlaybackSession session, Function1 onPrepared, Function1 onFailed, Function1 onBuffering, Function1 onEnded, Function2 onSeek, Function2 onStateChanged, Function1 onProgress, int i) {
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
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed in by the caller are discarded; render always gets the value
        // that updateChangedFlags derives from 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SideSheetLayout.render(this.host, this.tag, this.config, this.session, this.onPrepared, this.onFailed, this.onBuffering, this.onEnded, this.onSeek, this.onStateChanged, this.onProgress, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
