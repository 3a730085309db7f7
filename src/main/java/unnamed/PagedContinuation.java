/*
 * Holds the resume state of a suspending call into TimeoutSupport.withTimeout. On resume it stores
 * the incoming result, sets the top bit of labelBits, and calls withTimeout again with null, 0 and
 * itself, so the callee reads its progress from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;

public final class PagedContinuation extends ContinuationImpl {
    public Object result;
    public LongRef sink;
    public PointerTimeoutScope source;
    public int labelBits;
    public PagedContinuation(final Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return TimeoutSupport.withTimeout(null, 0L, this);
    }
}
