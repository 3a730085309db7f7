/*
 * Function0 whose result depends on kind. Kind 0 builds a list of empty slots sized from a box
 * extent, kind 1 picks a float from a boolean state, and any other kind advances an auto-scroller
 * by one tick.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueFactory implements Function0 {
    public final byte kind;
    public final float value;
    public final Object target;

    /**
     * Always kind 1, so invoke reads the target as a StateFlowValue.
     */
    public DeferredValueFactory(float value, StateFlowValue target) {
        this.kind = 1;
        this.value = value;
        this.target = target;
    }

    public DeferredValueFactory(Object obj, float f, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: extent 100 and value 30 give round(3.33) - 1 = 2 slots; negative counts
                // become 0, so the list may be empty.
                int max = Math.max(kotlin.math.MathKt.roundToInt(((BoxScope) this.target).getExtent() / this.value) - 1, 0);
                ArrayList arrayList = new ArrayList(max);
                for (int i = 0; i < max; i++) {
                    arrayList.add(new SlotItem());
                }
                return arrayList;
            case 1:
                // Uses value only while the state holds true, otherwise 0.
                float f = (!((Boolean) ((StateFlowValue) this.target).getValue()).booleanValue()) ? 0.0f : this.value;
                return new FloatComparisons(f);
            default:
                AutoScroller scroller = (AutoScroller) this.target;
                float factor;
                // Every 21st tick resets the counter and doubles the speed up to a cap of 8, e.g.
                // 1, then 2, 4 and 8.
                if (++scroller.tickCount > 20) {
                    scroller.tickCount = 0;
                    factor = Math.min(scroller.speedFactor * 2.0f, 8.0f);
                } else {
                    factor = scroller.speedFactor;
                }
                scroller.speedFactor = factor;
                float h = scroller.isReversed() ? scroller.reverseOffset.getFloat() : scroller.forwardOffset.getFloat();
                scroller.refresh(true, false);
                // The scroll target is the current forward or reverse offset plus value scaled by
                // the speed.
                scroller.scrollTo((this.value * scroller.speedFactor) + h);
                // Refreshes a second time when the owner is inactive.
                if (!scroller.owner.active) {
                    scroller.refresh(true, false);
                }
                return Unit.INSTANCE;
        }
    }
}
