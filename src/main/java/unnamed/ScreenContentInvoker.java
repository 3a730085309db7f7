/*
 * Restart lambda for SideSheetLayout.ScreenContent. It captures all of that call's arguments and
 * its changed flags, and when Compose recomposes that scope on its own, it invokes ScreenContent
 * again with the same values and a fresh composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentInvoker implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composeScope = (Composer) o;
        ((Integer) o2).getClass();
        // ORing in bit 1, the force bit, makes the re-invoked call run its body instead of
        // skipping, even though its arguments report no change.
        final int i0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        SideSheetLayout.ScreenContent(this.content, this.title, this.state, this.scope, this.callbacks, this.modifier, this.theme, composeScope, i0);
        return Unit.INSTANCE;
    }
    public final Function0 content;
    public final String title;
    public final ErrorText state;
    public final TextEdit scope;
    public final Function1 callbacks;
    public final BottomSheetState modifier;
    public final androidx.compose.runtime.internal.ComposableLambda theme;
    public final int flags;
    public ScreenContentInvoker(final Function0 content, final String title, final ErrorText state, final TextEdit scope, final Function1 callbacks, final BottomSheetState modifier, final androidx.compose.runtime.internal.ComposableLambda theme, final int flags) {
        this.content = content;
        this.title = title;
        this.state = state;
        this.scope = scope;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.theme = theme;
        this.flags = flags;
    }
}
