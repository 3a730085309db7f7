package unnamed;

import net.soldenia.core.repository.model.Record;

public final class RecordContinuation extends om1 {
    public Record record;
    public Object result;
    public int label;

    public RecordContinuation(mm1 continuation) {
        super(continuation);
    }

    /**
     * Setting the sign bit of label marks a resumed call before re-entering K with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowExtensions.K(null, null, this);
    }
}
