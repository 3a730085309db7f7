/*
 * Resume frame for ChannelDataFlow.emit. When the suspended call resumes, invokeSuspend saves the
 * result in value and calls emit again with this frame, so emit continues where it stopped.
 */
package unnamed;

public final class EmitSuspendContinuation extends ContinuationImplBase {
    public Object value;
    public int continuationState;
    public final ChannelDataFlow owner;

    public EmitSuspendContinuation(ChannelDataFlow owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // the sign bit marks the continuation as resumed
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
