/*
 * Continuation object for PageLoader.load: on each resume it records the result, sets the label's
 * sign bit and re-enters load with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public String key;
    public PageQuery query;
    public Object result;
    public int label;
    public final PageLoader loader;

    public PageContinuation(PageLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, null, this);
    }
}
