/*
 * Resumption state for TimerUtils.awaitTimer. It keeps a flag, a ClockState and the result, and
 * invokeSuspend re-enters awaitTimer with zero and null arguments plus this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public TimedContinuation(Continuation continuation) {
        super(continuation);
    }

    public boolean flag;
    public ClockState handle;
    public int state;
    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The top bit of state tells awaitTimer that this call resumes earlier work.
        this.state |= Integer.MIN_VALUE;
        return TimerUtils.awaitTimer(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
