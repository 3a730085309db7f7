/*
 * Holds the suspended state of the collector's emit call. When resumed, invokeSuspend stores the
 * resumed value in result, sets the top bit of label and re-enters emit with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public final ProgramUpdateCollector collector;
    public int label;
    public LiveDataOrStateFlow unusedState;

    public FlowCollectorContinuation(ProgramUpdateCollector programUpdateCollector, Continuation continuation) {
        super(continuation);
        this.collector = programUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
