/*
 * A coroutine continuation for VodPlayerViewModel.startPlayback. On resume, it saves the incoming
 * value in lastResult, sets the sign bit of savedArgument, and calls startPlayback again with
 * itself, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskSuspendContinuation extends ContinuationImpl {
    /**
     * Not written by invokeSuspend, which stores the incoming value in lastResult instead.
     */
    public Object result;
    public Object lastResult;
    public int savedArgument;
    public final VodPlayerViewModel timerControl;

    public TaskSuspendContinuation(VodPlayerViewModel vodPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.timerControl = vodPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // marks the continuation as resumed
        this.savedArgument |= Integer.MIN_VALUE;
        return this.timerControl.startPlayback(null, null, this);
    }
}
