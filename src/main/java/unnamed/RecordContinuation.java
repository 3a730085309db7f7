/*
 * Keeps the suspended state of a FlowExtensions.K call so that the call can be resumed.
 */
package unnamed;

import net.soldenia.core.repository.model.Record;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public Record record;
    public Object result;
    public int label;

    public RecordContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so K reuses this object.
        this.label |= Integer.MIN_VALUE;
        return FlowExtensions.K(null, null, this);
    }
}
