/*
 * Composable content lambda that captures a player overlay's arguments and renders
 * PlayerUtils.PlayerOverlay with them each time it is invoked with a composer. The captured values
 * are fixed at construction, so every invocation renders with the same scope, source, config,
 * store, callbacks and alignment, and only the composer differs between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class PlayerSetupLambda implements Function2 {
    public final Scope owner;
    public final ControlsInfo source;
    public final boolean enabled;
    public final PlayerConfig config;
    public final Function1 onEvent;
    public final PlayerStore store;
    public final Function1 onError;
    public final Function1 onClose;
    public final Function0 onPlay;
    public final Function1 onStop;
    public final Function0 onSeek;
    public final Function0 onDone;
    public final Alignment state;

    /**
     * Captures the arguments into final fields, which invoke passes on in the same order.
     */
    public PlayerSetupLambda(Scope owner, ControlsInfo source, boolean enabled, PlayerConfig config, Function1 onEvent, PlayerStore store, Function1 onError, Function1 onClose, Function0 onPlay, Function1 onStop, Function0 onSeek, Function0 onDone, Alignment state, int flags) {
        this.owner = owner;
        this.source = source;
        this.enabled = enabled;
        this.config = config;
        this.onEvent = onEvent;
        this.store = store;
        this.onError = onError;
        this.onClose = onClose;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.onSeek = onSeek;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags passed last to PlayerOverlay are derived from a fixed constant through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1576961);
        PlayerUtils.PlayerOverlay(this.owner, this.source, this.enabled, this.config, this.onEvent, this.store, this.onError, this.onClose, this.onPlay, this.onStop, this.onSeek, this.onDone, this.state, composer, changedFlags);
        // Function2 needs an Object result, so Unit stands for no value.
        return Unit.INSTANCE;
    }
}
