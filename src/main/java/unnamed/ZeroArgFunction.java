/*
 * Composable callback that calls ComposableFunctions.render with the captured scope, enabled and
 * visible flags, key and content. Both kind branches run the same code, so kind does not change
 * behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ZeroArgFunction implements Function2 {
    public final byte kind;
    /**
     * Captured values are passed to render unchanged on every invocation, so repeated calls render
     * with the same arguments.
     */
    public final ScopeValue scope;
    public final boolean enabled;
    public final boolean visible;
    public final long key;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Changed mask captured at creation and reused on every invoke.
     */
    public final int changed;

    public ZeroArgFunction(ScopeValue scope, boolean enabled, boolean visible, long key, androidx.compose.runtime.internal.ComposableLambda content, int changed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.enabled = enabled;
        this.visible = visible;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerId, Object apply) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerId;
                ((Integer) apply).getClass();
                // The Integer argument is only null-checked. The captured mask is ORed with 1 and
                // passed through updateChangedFlags before rendering.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableFunctions.render(this.scope, this.enabled, this.visible, this.key, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerId;
                ((Integer) apply).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableFunctions.render(this.scope, this.enabled, this.visible, this.key, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
