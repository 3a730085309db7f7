/*
 * Holds the suspended state of BaseProgramViewModel.loadVodPlayback. On each resume, invokeSuspend
 * stores the resumed value and re-enters that method with null arguments and this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public BaseProgramViewModel savedViewModel;
    public MediaStream stream;
    public Object result;
    public int labelBits;
    public final /* synthetic */ BaseProgramViewModel this$0;

    public ActionContinuation(BaseProgramViewModel baseProgramViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = baseProgramViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit before re-entry and leaves the lower bits of labelBits untouched.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.loadVodPlayback(null, null, null, this);
    }
}
