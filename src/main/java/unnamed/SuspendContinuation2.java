/*
 * Continuation frame for CreateProfileViewModel's suspending loadAvatars call; it keeps the
 * pending collector, state flags and last result between suspensions and re-enters loadAvatars
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final CreateProfileViewModel delegate;
    public PendingCollector pending;

    public int suspendFlags;

    public Object result;

    public SuspendContinuation2(CreateProfileViewModel viewModel, Continuation completion) {
        super(completion);
        delegate = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of this frame rather than a fresh call, as
        // Kotlin coroutine continuations do.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.delegate.loadAvatars(null, this);
    }
}
