package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel;
import net.soldenia.android.ui.main.home.replay.ReplayScreenKt;

/**
 * Recomposes a screen composable with its view model and the arguments of its last run (a merged
 * restart lambda class in the compiled app). kind 12: ReplayScreenKt.ReplayScreen.
 */
public final class ModelRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object model;
    public final Object argument;
    public final int changed;
    public final byte kind;

    public ModelRestartLambda(Object model, Object argument, int changed, byte kind) {
        this.model = model;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 12) {
            throw new IllegalStateException("No restart of kind " + kind);
        }
        ReplayScreenKt.ReplayScreen((HomeReplayViewModel) model, (NavHandle) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
