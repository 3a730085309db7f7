/*
 * A two-argument callback that takes a composer and forwards the stored enabled, content, changed
 * and animated values to ChannelFactory.toggleable.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleableContent implements BiCallback {
    public final boolean enabled;
    public final Callback content;
    public final int changed;
    public final boolean animated;

    /**
     * Any nonzero int, for example 2, is stored as true and later passed on as 1.
     */
    public ToggleableContent(boolean enabled, Callback content, int changed, int animated) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.animated = animated != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored changed value, with its lowest bit set (4 becomes 5), is updated;
        // changedArg is just cast and null-checked.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChannelFactory.toggleable(enabled, content, composer, updatedFlags, animated ? 1 : 0);
        return Unit.INSTANCE;
    }
}
