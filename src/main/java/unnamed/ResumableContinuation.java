package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public long offset;
    public final BanRetryPresenter owner;
    public int label;
    public Object result;

    public ResumableContinuation(BanRetryPresenter banRetryPresenter, Continuation2 continuation) {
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
