/*
 * Continuation object for PlaybackFlowMapper.emit: on resume it stores the result, flags the label
 * and calls emit again with itself, which is how a Kotlin suspend function carries on after
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaybackFlowMapper mapper;

    public EmitContinuation5(PlaybackFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
