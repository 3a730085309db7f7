package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays the layout call with the captured arguments.
 */
public final class BoundCallAdapter implements Function2 {
    public final Alignment $alignment;
    public final SessionFactory $bounds;
    public final long $contentColor;
    public final long $contentDescription;
    public final float $elevation;
    public final ComposableLambda2 $icon;
    public final int $shadowElevation;
    public final byte $$changed;

    public BoundCallAdapter(Alignment alignment, SessionFactory sessionFactory, long j, long j2, float f, ComposableLambda2 composableLambda2, int i, int i2) {
        this.$alignment = alignment;
        this.$bounds = sessionFactory;
        this.$contentColor = j;
        this.$contentDescription = j2;
        this.$elevation = f;
        this.$icon = composableLambda2;
        this.$shadowElevation = i;
        this.$$changed = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but its value is ignored. The stored value with bit 0
        // forced on goes to markChanged instead; for example, 4 becomes 5.
        LayoutHelper.place(this.$alignment, this.$bounds, this.$contentColor, this.$contentDescription, this.$elevation, this.$icon, composeScope, IntHelper.markChanged(this.$shadowElevation | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
