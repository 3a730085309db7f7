package unnamed;

public final class FlowCollectContinuation5 extends om1 {
    public final ByteTaggedFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation5(ByteTaggedFlow flow, mm1 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so collect reuses this continuation instead of making a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
