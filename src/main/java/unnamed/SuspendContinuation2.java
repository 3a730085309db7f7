package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final CreateProfileViewModel delegate;
    public PendingCollector pending;

    public int suspendFlags;

    public Object result;

    public SuspendContinuation2(CreateProfileViewModel viewModel, Continuation2 completion) {
        super(completion);
        delegate = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of suspendFlags before calling loadAvatars again with this
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.delegate.loadAvatars(null, this);
    }
}
