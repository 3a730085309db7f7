/*
 * Resumption state for a suspended flow collect call: it keeps the resume result and a label, and
 * re-enters the flow's collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectableFlow flow;

    public CollectContinuation4(CollectableFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
