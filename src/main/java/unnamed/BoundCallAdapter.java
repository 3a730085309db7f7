/*
 * Packages the arguments of one LayoutHelper.place call so the call can run later as a
 * two-argument function that receives a Composer. The second argument is unboxed and then ignored.
 * The stored int has its lowest bit set and is passed through
 * RecomposeScopeImplKt.updateChangedFlags before it is forwarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class BoundCallAdapter implements Function2 {
    public final Alignment $alignment;
    public final SessionFactory $bounds;
    public final long $contentColor;
    public final long $contentDescription;
    public final float $elevation;
    public final androidx.compose.runtime.internal.ComposableLambda $icon;
    public final int $shadowElevation;
    public final byte $$changed;

    public BoundCallAdapter(Alignment alignment, SessionFactory sessionFactory, long j, long j2, float f, androidx.compose.runtime.internal.ComposableLambda composableLambda2, int i, int i2) {
        this.$alignment = alignment;
        this.$bounds = sessionFactory;
        this.$contentColor = j;
        this.$contentDescription = j2;
        this.$elevation = f;
        this.$icon = composableLambda2;
        this.$shadowElevation = i;
        // Narrowing keeps only the low 8 bits of i2, so 300 is stored as 44.
        this.$$changed = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the lowest bit before updateChangedFlags runs, so a stored 6 goes in
        // as 7.
        LayoutHelper.place(this.$alignment, this.$bounds, this.$contentColor, this.$contentDescription, this.$elevation, this.$icon, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.$shadowElevation | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
