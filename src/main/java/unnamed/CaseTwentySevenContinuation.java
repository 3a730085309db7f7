/*
 * Resume point for StateDispatchingCollector.emit: it stores the resumed result, sets the sign bit
 * of label, then calls emit again with a null value and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaseTwentySevenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateDispatchingCollector collector;

    public CaseTwentySevenContinuation(StateDispatchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
