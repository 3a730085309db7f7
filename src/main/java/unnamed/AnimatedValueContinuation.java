/*
 * Holds the suspended state of AnimatedValue.runAnimation between resumptions: the saved target,
 * accumulator, velocity and step label, plus the value it resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimatedValueContinuation extends ContinuationImpl {
    public TargetSpec target;
    public ValueAccumulator accumulator;
    public float velocity;
    public Object result;
    public int label;
    public final AnimatedValue animatedValue;

    public AnimatedValueContinuation(AnimatedValue animatedValue, Continuation continuation) {
        super(continuation);
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, and runAnimation receives
        // this object, which carries the saved fields, alongside the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.animatedValue.runAnimation(null, null, 0.0f, 0.0f, this);
    }
}
