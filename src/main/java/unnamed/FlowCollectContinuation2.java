/*
 * Continuation for a suspending CombinedFlow.collect: on resume it stores the result, sets the
 * sign bit of label, and calls collect again with itself so the state machine can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public FlowCollectContinuation2(CombinedFlow combinedFlow, Continuation continuation) {
        super(continuation);
        this.flow = combinedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        label |= Integer.MIN_VALUE;
        result = obj;
        return flow.collect(null, this);
    }
}
