/*
 * Resume point for a suspended flow collection. It records the value it is resumed with and marks
 * the label, then re-enters the flow's collect with a null collector and itself as the
 * continuation, so state comes from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    public final ByteTaggedFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation5(ByteTaggedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
