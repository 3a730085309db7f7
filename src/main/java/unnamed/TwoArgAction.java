/*
 * A two-argument lambda that replays the captured scope, two flags, timeout and alignment into
 * ActionRunner.run, together with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class TwoArgAction implements Function2 {

    public final Scope scope;
    public final boolean flagB;
    public final boolean flagC;
    public final long timeout;
    public final Alignment sink;

    public TwoArgAction(Scope scope, boolean flagB, boolean flagC, long timeout, Alignment sink, int unused) {
        this.scope = scope;
        this.flagB = flagB;
        this.flagC = flagC;
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composeScope = (Composer) param1;
        ((Integer) param2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ActionRunner.run(scope, flagB, flagC, timeout, sink, composeScope, flags);
        return Unit.INSTANCE;
    }
}
