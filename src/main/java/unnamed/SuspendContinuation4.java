/*
 * Suspension state for Logger2.runSuspending. On resume, invokeSuspend records the value, sets the
 * sign bit of labelBits and re-enters runSuspending with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public PendingCall pendingCall;
    public Object result;
    public int labelBits;

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return Logger2.runSuspending(null, null, this);
    }
}
