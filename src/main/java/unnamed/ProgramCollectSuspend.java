/*
 * Continuation frame for ProgramFlow.collect. It holds a key, the last CollectState, a count, the
 * resume result and a state label, and on resume calls collect again with itself.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramCollectSuspend extends ContinuationImpl {
    public Serializable key;
    public CollectState lastValue;
    public int label;
    public Object result;
    public int count;
    public final ProgramFlow collector;

    public ProgramCollectSuspend(ProgramFlow flow, Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with a null collector argument, after the sign bit has been set on
        // label to mark the call as a resume.
        return this.collector.collect(null, this);
    }
}
