/*
 * Holds the arguments of a ComposeSizeHelper.render call, so that invoking it with a Composer
 * calls render again with the same padding, slot index, callback and alignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ComposeLambda4 implements Function2 {
    public final Function0 callback;
    public final int flags;
    public final Alignment scope;
    public final int slotIndex;
    public final int verticalPadding;
    public final int horizontalPadding;

    public ComposeLambda4(int verticalPadding, int horizontalPadding, int slotIndex,
                          Function0 callback, Alignment scope, int flags) {
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.slotIndex = slotIndex;
        this.callback = callback;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument is the Composer. The second is only null-checked through getClass and
        // is otherwise unused.
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // they go to render with the other captured values.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeSizeHelper.render(
                this.verticalPadding,
                this.horizontalPadding,
                this.slotIndex,
                this.callback,
                this.scope,
                composer,
                value
        );
        return Unit.INSTANCE;
    }
}
