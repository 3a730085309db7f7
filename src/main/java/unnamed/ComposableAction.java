/*
 * Captures a modifier, an icon item, a size and a changed-flags value so that a later call with a
 * Composer can run Logger2.renderIcon again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableAction implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final IconItem iconItem;
    public final float size;

    public ComposableAction(Modifier modifier, IconItem iconItem, float size, int changed) {
        this.modifier = modifier;
        this.iconItem = iconItem;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored flags get bit 0 set before RecomposeScopeImplKt.updateChangedFlags processes
        // them, and the result goes to renderIcon as its last argument.
        Logger2.renderIcon(this.modifier, this.iconItem, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
