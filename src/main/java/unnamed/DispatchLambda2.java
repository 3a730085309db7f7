package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda2 implements Function2 {
    public final byte mode;

    public final Function1 callback;

    // The int argument is not used; this constructor always selects the default branch.
    public DispatchLambda2(Function1 callback, int i) {
        this.mode = 5;
        this.callback = callback;
    }

    public DispatchLambda2(Function1 invokable1, byte b) {
        this.mode = b;
        this.callback = invokable1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Only the content restart (mode 5, built by TraceHelper.renderContent) is created; the
        // item callbacks of modes 0 to 4 are in src/unreached.
        switch (b) {
            default:
                Composer composeScope = (Composer) p0;
                ((Integer) p1).getClass();
                // Flags are always updateChangedFlags(1). p1 is only null-checked.
                TraceHelper.renderContent(callback, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
