/*
 * Continuation state for a suspending handleRetry call on BanRetryPresenter. On resume it stores
 * the result, sets the top bit of label so handleRetry can tell it is resuming, and calls
 * handleRetry again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public long offset;
    public final BanRetryPresenter owner;
    public int label;
    public Object result;

    public ResumableContinuation(BanRetryPresenter banRetryPresenter, Continuation continuation) {
        super(continuation);
        this.owner = banRetryPresenter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRetry(null, null, this);
    }
}
