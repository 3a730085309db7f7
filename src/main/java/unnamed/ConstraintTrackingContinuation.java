/*
 * Resumes a suspended call on a ConstraintTrackingWorker. It keeps the resumed result and the
 * call's saved state, then calls back into the worker's suspend method c.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintTrackingContinuation extends ContinuationImpl {
    /**
     * Saved across suspension for the state machine to read again when c resumes.
     */
    public PendingWork extra;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker constraintTrackingWorker, Continuation continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so c continues from the saved label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
