/*
 * Resumes a suspended StateDispatchingCollector.emit call. It saves the resumed result, sets the
 * top bit of resultState, and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final StateDispatchingCollector collector;
    public Object result;
    public int resultState;

    public FlowEmitContinuation(StateDispatchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags the call as a resumption rather than a fresh emit.
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
