package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.main.home.replay.ReplayScreenKt;

/**
 * Recomposes a list composable with the arguments of its last run (a merged restart lambda class in the
 * compiled app). kind 26: ReplayScreenKt.ReplayList.
 */
public final class ListRestartLambda implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final Function1 onItemClick;
    public final int changed;
    public final byte kind;

    public ListRestartLambda(List list, Function1 onItemClick, int changed, byte kind) {
        this.list = list;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 26) {
            throw new IllegalStateException("No restart of kind " + kind);
        }
        ReplayScreenKt.ReplayList(list, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
