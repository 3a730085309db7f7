/*
 * Suspension state for StateHolder.reload. The fields hold the collector, priority and lock across
 * the suspension, and invokeSuspend stores the result and re-enters reload.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final StateHolder host;
    public StateHolder currentCollector;
    public ReloadPriority currentState;
    public ReloadLock currentFlow;

    public Object result;
    public int state;

    public ReloadContinuation(StateHolder host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption, so reload can continue from its
        // saved state.
        this.state |= Integer.MIN_VALUE;
        return StateHolder.reload(this.host, null, null, this);
    }
}
