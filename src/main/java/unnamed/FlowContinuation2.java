/*
 * Continuation frame for the suspending StateMachine.collect. It holds the flow, the resume result
 * and the state label between suspensions. On resumption it stores the result, sets the label's
 * sign bit and re-enters collect with itself. By the usual Kotlin coroutine convention, that bit
 * tells the callee it is resuming this frame rather than starting a fresh call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowContinuation2 extends ContinuationImpl {
    public Flow flow;
    public Object result;
    public int label;

    public FlowContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.collect(null, null, this);
    }
}
