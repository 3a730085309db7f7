/*
 * Continuation object for a suspended AnchoredDragController.animateTo call, keeping the resume
 * result and a step label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendActivityContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final AnchoredDragController owner;

    public SuspendActivityContinuation(final AnchoredDragController owner, final Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters animateTo with this continuation and null for
        // its other three arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, null, null, this);
    }
}
