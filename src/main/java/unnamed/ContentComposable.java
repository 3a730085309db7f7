/*
 * Replays one call to FieldLayout.render. The constructor captures every argument of that call,
 * and invoke repeats it with the Composer it is given and with fresh change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentComposable implements Function2 {
    /**
     * Change flags from the captured call. Before render sees them, invoke sets bit 0 on them and
     * passes the result through updateChangedFlags.
     */
    public final int changedFlags;
    public final boolean checked;
    public final ColorSet colors;
    public final Function2 content;
    public final boolean enabled;
    public final TextStyleSpec textStyle;
    public final MeasureProvider interaction;
    public final Function2 leading;
    public final String label;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final boolean loading;
    public final ShapeSpec shape;
    public final Function2 icon;
    public final Function2 trailing;
    public final FieldLayout state;

    public ContentComposable(FieldLayout state, String label, Function2 content, boolean enabled, boolean checked, ColorSet colors, ShapeSpec shape, boolean loading, Function2 icon, Function2 trailing, Function2 leading, TextStyleSpec textStyle, MeasureProvider measureProvider, androidx.compose.runtime.internal.ComposableLambda composableLambda, int changedFlags) {
        this.state = state;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.loading = loading;
        this.icon = icon;
        this.trailing = trailing;
        this.leading = leading;
        this.textStyle = textStyle;
        this.interaction = measureProvider;
        this.modifier = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is cast to Integer and null-checked,
        // but render gets flags derived from changedFlags instead of that value.
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.state.render(this.label, this.content, this.enabled, this.checked, this.colors, this.shape, this.loading, this.icon, this.trailing, this.leading, this.textStyle, this.interaction, this.modifier, composeScope, updatedFlags);
        return Unit.INSTANCE;
    }
}
