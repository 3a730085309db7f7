/*
 * Coroutine continuation for FlowEmitter.emit. On resume it stores the result, flags the label and
 * calls emit again, passing itself so emit can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowEmitter this$0;

    public EmitContinuation(FlowEmitter flowEmitter, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the sign bit of label, the resume marker in Kotlin's coroutine state-machine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
