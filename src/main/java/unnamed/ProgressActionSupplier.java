/*
 * Runs one of four actions on a ProgressState, picked by kind, and returns Unit: step down, step
 * up, reset an active state, or report the value of an inactive one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressActionSupplier implements Function0 {
    public final byte kind;
    public final ProgressState state;

    public ProgressActionSupplier(ProgressState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProgressState state = this.state;
        switch (kind) {
            case 0: {
                // Both step kinds use factory kind 2 with a signed step: an increment of 0.1 gives
                // -0.1 here and 0.1 for kind 1.
                float decrement = -state.increment;
                state.adjust(true, new DeferredValueFactory(state, decrement, (byte) 2));
                return unit;
            }
            case 1:
                state.adjust(true, new DeferredValueFactory(state, state.increment, (byte) 2));
                return unit;
            case 2:
                if (state.isActive()) {
                    // Tick index and scale are reset before update and onReset run.
                    state.tickIndex = 0;
                    state.scale = 1.0F;
                    state.update(false, false);
                    state.onReset.invoke();
                }

                return unit;
            default:
                if (!state.isActive()) {
                    state.onValueChange.invoke(state.value.getFloatValue());
                }

                return unit;
        }
    }
}
