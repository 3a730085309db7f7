/*
 * Holds the saved state of a suspended CoroutineHelpers.run call: up to eight arguments, plus
 * flow, channel, scope, progress and flag values kept across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;

public final class MultiFieldContinuation extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
    public SuspendFunction3 owner;
    public LongRef flow;
    public boolean enabled;
    public ChannelHandle channel;
    public ScopeHandle scope;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells run that this is a resumption and not a new call.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because, on resumption, run reads its state from the fields of
        // this continuation.
        return CoroutineHelpers.run(null, null, null, null, null, null, null, this);
    }

    public MultiFieldContinuation(Continuation continuation) {
        super(continuation);
    }
}
