/*
 * Continuation for a suspended collect on the stored flow: resuming stores the result, sets the
 * sign bit of label to flag re-entry, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation(Flow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
