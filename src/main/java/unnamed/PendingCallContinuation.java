/*
 * Continuation that stores the result it is resumed with and re-enters owner.load with a null
 * first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingCallContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final MultiTypeHolder owner;

    public PendingCallContinuation(MultiTypeHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
