package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import net.soldenia.android.ui.main.home.replay.ReplayScreenKt;

/**
 * Recomposes an effect composable with the arguments of its last run (a merged restart lambda class in
 * the compiled app). kind 13: ReplayScreenKt.ReplayEventsEffect.
 */
public final class EffectRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object events;
    public final Object navHandle;
    public final Function0 onEvent;
    public final int changed;
    public final byte kind;

    public EffectRestartLambda(Object events, Object navHandle, Function0 onEvent, int changed, byte kind) {
        this.events = events;
        this.navHandle = navHandle;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 13) {
            throw new IllegalStateException("No restart of kind " + kind);
        }
        ReplayScreenKt.ReplayEventsEffect((StateFlow) events, (NavHandle) navHandle, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
