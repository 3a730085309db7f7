package unnamed;

public final class SuspendActivityContinuation extends Continuation2
{
    public Object result;
    public int label;
    public final AnchoredDragController owner;

    public SuspendActivityContinuation(final AnchoredDragController owner, final Continuation2 continuation2) {
        this.owner = owner;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks that animateTo is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, null, null, this);
    }
}
