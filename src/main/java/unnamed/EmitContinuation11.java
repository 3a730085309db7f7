package unnamed;

public final class EmitContinuation11 extends Continuation2 {
    public Object result;
    public int label;
    public final DistinctCollector this$0;

    public EmitContinuation11(DistinctCollector distinctCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = distinctCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
