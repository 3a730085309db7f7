/*
 * Continuation frame for BaseProgramViewModel.fetchLiveSourceUrl that records the resume result
 * and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramCollectSuspend2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BaseProgramViewModel owner;

    public ProgramCollectSuspend2(BaseProgramViewModel baseProgramViewModel, Continuation continuation) {
        super(continuation);
        this.owner = baseProgramViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null, and the flagged label distinguishes this
        // resume from a fresh call.
        return this.owner.fetchLiveSourceUrl(null, null, this);
    }
}
