package unnamed;

public final class FlowContinuation2 extends Continuation2 {
    public Flow flow;
    public Object result;
    public int label;

    public FlowContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.collect(null, null, this);
    }
}
