/*
 * Per-frame scroll step run against a ScrollScope that moves toward a target offset and keeps, in
 * a shared FloatRef, how much has already been applied. Each call works out the delta since the
 * anchor, passes it through the decay mapper and update callback, and advances the anchor. Mode 0
 * stops once the offset reaches the target's magnitude; the other mode also stops when the decay
 * consumes a different amount or the approached value differs from the offset.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

public final class SmoothScrollStep implements Function1 {
    public final byte mode;
    public final float target;
    /**
     * Shared across calls; holds the offset already applied, so each call sends only the new
     * difference.
     */
    public final FloatRef anchor;
    public final FloatMapper decay;
    public final Function1 onUpdate;

    public SmoothScrollStep(float target, FloatRef lastAnim, FloatMapper decay, Function1 onUpdate, byte mode) {
        this.mode = mode;
        this.target = target;
        this.anchor = lastAnim;
        this.decay = decay;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ScrollScope scrollScope2 = (ScrollScope) obj;
                float fAbs = Math.abs(((Number) scrollScope2.getOffset$delegate.getValue()).floatValue());
                float fAbs2 = Math.abs(this.target);
                SnapshotMutableStateImpl snapshotMutableStateImpl = scrollScope2.getOffset$delegate;
                if (fAbs >= fAbs2) {
                    float fApproach2 = AbstractMarkerBase.approach(((Number) snapshotMutableStateImpl.getValue()).floatValue(), this.target);
                    // Steps to the approached value, cancels the scroll, then moves the anchor to
                    // that value.
                    AbstractMarkerBase.applyStep(scrollScope2, this.decay, this.onUpdate, fApproach2 - this.anchor.element);
                    scrollScope2.cancelScroll();
                    this.anchor.element = fApproach2;
                } else {
                    // Example: anchor 40 and offset 70 apply a step of 30 and move the anchor to
                    // 70.
                    AbstractMarkerBase.applyStep(scrollScope2, this.decay, this.onUpdate, ((Number) snapshotMutableStateImpl.getValue()).floatValue() - this.anchor.element);
                    this.anchor.element = ((Number) snapshotMutableStateImpl.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            default:
                ScrollScope scrollScope = (ScrollScope) obj;
                float fApproach = AbstractMarkerBase.approach(((Number) scrollScope.getOffset$delegate.getValue()).floatValue(), this.target);
                float f = fApproach - this.anchor.element;
                float fApply;
                try {
                    fApply = this.decay.apply(f);
                } catch (CancellationException unused) {
                    scrollScope.cancelScroll();
                    // Cancellation while applying counts as nothing consumed.
                    fApply = 0.0f;
                }
                this.onUpdate.invoke(Float.valueOf(fApply));
                // Example: a delta of 20 with 12 consumed differs by 8, above the 0.5 tolerance,
                // so scrolling stops and the anchor grows by 12.
                if (Math.abs(f - fApply) > 0.5f || fApproach != ((Number) scrollScope.getOffset$delegate.getValue()).floatValue()) {
                    scrollScope.cancelScroll();
                }
                this.anchor.element += fApply;
                return Unit.INSTANCE;
        }
    }
}
