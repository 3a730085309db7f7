/*
 * Continuation state for a suspended DistinctCollector.emit call. On resumption it stores the
 * result and re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DistinctCollector this$0;

    public EmitContinuation11(DistinctCollector distinctCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = distinctCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit this is a resumption, so it reads result and continues
        // from label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
