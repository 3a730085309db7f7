/*
 * Stores the suspended state of a StateDispatchingCollector.emit call and, when resumed, re-enters
 * emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspend extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateDispatchingCollector flow;

    public EmitSuspend(StateDispatchingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this entry as a resume rather than a fresh call to
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
