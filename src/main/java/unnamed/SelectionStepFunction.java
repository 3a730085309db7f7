/*
 * Reacts to each layout result while its line count exceeds stepLimit. It first steps the forward
 * state along the indices of items, then sets the backward state to stepLimit, and finally sets
 * doneFlag to true once neither step applies. A line count at or under the limit sets doneFlag at
 * once. The layout result is always passed on to callback afterwards.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStepFunction implements Function1 {
    public final int stepLimit;
    public final List items;
    public final Function1 callback;
    public final j46 forwardState;
    public final j46 backwardState;
    public final m56 doneFlag;

    public SelectionStepFunction(int stepLimit, List items, Function1 callback, j46 forwardState, j46 backwardState, m56 callback2) {
        this.stepLimit = stepLimit;
        this.items = items;
        this.callback = callback;
        this.forwardState = forwardState;
        this.backwardState = backwardState;
        this.doneFlag = callback2;
    }

    @Override
    public final Object invoke(Object p) {
        gq9 layoutResult = (gq9) p;
        int lineCount = layoutResult.b.f;
        int stepLimit = this.stepLimit;
        m56 stateFlow = this.doneFlag;
        // Too many lines: step forward through the items, then fall back to the limit
        if (lineCount > stepLimit) {
            tv6 forward = (tv6) this.forwardState;
            // For example, with three items, forward.h() at 0, and lineCount 5 over a limit of 2,
            // i is called with 1; at h() equal to 2, the last index, the backward branch runs
            // instead.
            if (forward.h() < items.size() - 1) {
                forward.i(forward.h() + 1);
            } else {
                tv6 backward = (tv6) this.backwardState;
                if (backward.h() != stepLimit) {
                    backward.i(stepLimit);
                } else {
                    stateFlow.setValue(Boolean.TRUE);
                }
            }
        } else {
            stateFlow.setValue(Boolean.TRUE);
        }
        this.callback.invoke(layoutResult);
        return Unit.INSTANCE;
    }
}
