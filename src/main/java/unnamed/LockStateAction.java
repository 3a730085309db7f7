/*
 * Zero-argument callback whose behaviour actionType picks; every case writes or compares the same
 * MutableState against target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class LockStateAction implements Function0 {
    public final byte actionType;
    public final LockTarget target;
    public final MutableState stateHolder;

    public LockStateAction(LockTarget lockTarget, MutableState stateFlow, byte actionType) {
        this.actionType = actionType;
        this.target = lockTarget;
        this.stateHolder = stateFlow;
    }

    @Override
    public final Object invoke() {
        long l;
        // Case 0 selects target. Case 1 gives a boxed colour: accent when target is the current
        // value, otherwise transparent. Any other value gives onAccent when target is current,
        // otherwise accent.
        switch (this.actionType) {
            case 0:
                this.stateHolder.setValue(this.target);
                return Unit.INSTANCE;
            case 1:
                l = Intrinsics.areEqual((LockTarget) this.stateHolder.getValue(), this.target) ? ColorDefaults.accent : ComposeColors.TRANSPARENT;
                return ComposeColors.box(l);
            default:
                if (Intrinsics.areEqual((LockTarget) this.stateHolder.getValue(), this.target)) {
                    l = ColorDefaults.onAccent;
                } else {
                    l = ColorDefaults.accent;
                }
                return ComposeColors.box(l);
        }
    }
}
