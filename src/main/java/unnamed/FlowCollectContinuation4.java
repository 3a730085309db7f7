/*
 * A continuation frame that resumes a suspended collect on its flow. It stores the resumed value
 * and re-enters collect with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public final FlowSource flow;
    public Object result;
    public int label;

    public FlowCollectContinuation4(FlowSource flow, ContinuationFrame continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention, so collect can
        // tell this is its own resumed frame and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
