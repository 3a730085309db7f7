/*
 * Replays a render call with captured arguments. When invoked with a Composer and a flags value,
 * it calls OwnerProxy.render with the stored function, two longs, a fraction and the composable
 * content, and it returns Unit. The flags it passes on are derived from the stored changedFlags,
 * not from the incoming ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamForwardingLambda implements Function2 {
    public final Function2 function;
    public final long firstValue;
    public final long secondValue;
    public final float fraction;
    public final androidx.compose.runtime.internal.ComposableLambda composable;
    public final int changedFlags;

    public ParamForwardingLambda(Function2 function, long firstValue, long secondValue, float fraction, androidx.compose.runtime.internal.ComposableLambda composable, int changedFlags) {
        this.function = function;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fraction = fraction;
        this.composable = composable;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        Composer composeScope = (Composer)scope;
        ((Integer)flags).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags processes them. For example,
        // stored flags of 6 go in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OwnerProxy.render(this.function, this.firstValue, this.secondValue, this.fraction, this.composable, composeScope, updatedFlags);
        return Unit.INSTANCE;
    }
}
