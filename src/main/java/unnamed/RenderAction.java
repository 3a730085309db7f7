/*
 * Composable restart lambda that calls Renderer.render again with the arguments captured at
 * construction, in the same order. Compose passes a Composer and an Integer; that Integer is only
 * null-checked, and the captured changedFlags are used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class RenderAction implements Function2 {
    public final RenderModel state;

    public final Alignment alignment;

    public final float scale;

    public final SessionFactory sessionFactory;

    public final long backgroundColor;

    public final long contentColor;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public final int changedFlags;

    public RenderAction(RenderModel renderModel, Alignment alignment, float f, SessionFactory sessionFactory, long j, long j2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.state = renderModel;
        this.alignment = alignment;
        this.scale = f;
        this.sessionFactory = sessionFactory;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composeScope = (Composer) p0;
        ((Integer) p1).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags for the
        // restarted call; for example, a captured 6 becomes 7 before that update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Renderer.render(this.state, this.alignment, this.scale, this.sessionFactory, this.backgroundColor, this.contentColor, this.content, composeScope, flags);
        return Unit.a;
    }
}
