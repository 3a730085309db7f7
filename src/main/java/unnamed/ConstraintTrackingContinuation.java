package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends Continuation2 {
    public PendingWork extra;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker constraintTrackingWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells worker.c this is a resumption using this frame, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
