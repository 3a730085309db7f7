/*
 * A coroutine continuation for MutableEventFlow.collectFlow. Its fields carry that suspend call's
 * state across suspension. When resumed, it stores the incoming result, sets the sign bit of
 * label, and re-enters collectFlow with itself and a null second argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCallContinuation extends ContinuationImpl {
    /**
     * This field and the two after it, plus timedRequestSlot, are neither set nor read here.
     * invokeSuspend leaves them unchanged for collectFlow.
     */
    public MutableEventFlow allocatedDispatchableData;
    public FlowCollector defaultContext;
    public EventFlowState lifecycleAwareEventBridge;
    public TimedRequestSlot timedRequestSlot;
    public Object result;
    public int label;
    /**
     * The flow whose collectFlow is re-entered on each resume.
     */
    public final MutableEventFlow flow;

    public SuspendCallContinuation(MutableEventFlow mutableEventFlow, Continuation continuation) {
        super(continuation);
        this.flow = mutableEventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        MutableEventFlow.collectFlow(this.flow, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
