/*
 * Continuation bound to a SuspendingSource. When resumed, it stores the result and calls the
 * owner's process method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public final SuspendingSource owner;

    public int label;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public ResumeContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its other bits as they are, before process runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process((Object)null, (Continuation)this);
    }
}
