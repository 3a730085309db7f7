/*
 * Holds the arguments of one of two composable calls and runs the chosen call again each time it
 * is invoked with a composer. The kind byte set at construction picks the call, first, second and
 * third carry its arguments, and flags carries its changed bits. The second argument of invoke is
 * never read.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;

public final class ContentLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Callback third;
    public final short flags;

    /**
     * The int flags are narrowed to short, so values outside the short range wrap before they are
     * stored.
     */
    public ContentLambda(Object arg1, Object arg2, Callback arg3, int arg4, byte typeId) {
        this.kind = typeId;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.flags = (short) arg4;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short flags = this.flags;
        Callback arg3 = this.third;
        Object arg2obj = this.second;
        Object arg1obj = this.first;
        switch (kind) {
            case 0: {
                List items = (List) arg1obj;
                ChannelListController viewModel = (ChannelListController) arg2obj;
                Function1 onEpgClick = (Function1) arg3;
                Composer scope = (Composer) arg1;
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags;
                // the same step is repeated in the other branch.
                TypeResolver.resolve(items, viewModel, onEpgClick, scope, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Every kind other than 0 lands here, so third must then be a Function0 or the cast
            // throws ClassCastException.
            default: {
                Lifecycle.Event event = (Lifecycle.Event) arg1obj;
                Lifecycle.State state = (Lifecycle.State) arg2obj;
                Function0 content = (Function0) arg3;
                Composer scope = (Composer) arg1;
                LifecycleEffect.apply(event, state, content, scope, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
