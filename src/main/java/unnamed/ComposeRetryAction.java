/*
 * Restart callback for a composable: when Compose calls it with a Composer and an int, it replays
 * Delay.renderRetry with the arguments captured at construction. The int argument is unboxed but
 * not used; the stored $changed mask is used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRetryAction implements Function2 {
    public final zb3 modifier;
    public final String id;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onFocus;
    public final Function1 retry;
    public final int takeFocusTime;
    public final int $changed;
    public final boolean $default;
    public final boolean $channel;

    /**
     * Parameters arrive in renderRetry's order: the first Function0 goes to onFocus and the third
     * to onClick. Keep both orders in step if either changes.
     */
    public ComposeRetryAction(String str, Function1 retry, int i, Function0 function0,
    Function0 onDismiss,
    Function0 function02, zb3 modifier, boolean z, boolean z2, int i2) {
        this.id = str;
        this.retry = retry;
        this.takeFocusTime = i;
        this.onFocus = function0;
        this.onDismiss = onDismiss;
        this.onClick = function02;
        this.modifier = modifier;
        this.$default = z;
        this.$channel = z2;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the saved mask, which updateChangedFlags then turns into
        // the mask for the re-run.
        Delay.renderRetry(this.id, this.retry, this.takeFocusTime, this.onFocus, this.onDismiss, this.onClick, this.modifier, this.$default, this.$channel, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
