/*
 * Compose restart lambda. It keeps the arguments of one ScrollableContent.render call and, when
 * invoked with a Composer and a changed-flags Integer, renders again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StreamRunnable implements Function2 {
    public final BoxAlignment $store;
    public final NestedScrollHandler $dispatcher;
    public final NestedScrollConsumer $scope;
    public final LayoutHandler $handler;
    public final int $width;
    public final int $height;
    public final androidx.compose.runtime.internal.ComposableLambda $shape;
    public final int $flags;

    public StreamRunnable(BoxAlignment alignment, NestedScrollHandler nestedScrollHandler, NestedScrollConsumer nestedScrollConsumer, LayoutHandler layoutHandler, int i, int i2, androidx.compose.runtime.internal.ComposableLambda composableLambda2, int i3) {
        this.$store = alignment;
        this.$dispatcher = nestedScrollHandler;
        this.$scope = nestedScrollConsumer;
        this.$handler = layoutHandler;
        this.$width = i;
        this.$height = i2;
        this.$shape = composableLambda2;
        this.$flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer content = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 before updateChangedFlags marks the replayed call as forced, so render does
        // not skip because its arguments are unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // Uses the Composer passed in at this invocation, not one captured earlier; the Integer
        // argument is only null-checked, and the flags come from the captured $flags.
        ScrollableContent.render(this.$store, this.$dispatcher, this.$scope, this.$handler, this.$width, this.$height, this.$shape, content, flags);
        return Unit.INSTANCE;
    }
}
