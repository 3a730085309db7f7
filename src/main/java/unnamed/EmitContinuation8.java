/*
 * Holds the suspended state of an emit call on a StateDispatchingCollector and resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
   public Object result;
   public int label;
   public final StateDispatchingCollector flow;

   public EmitContinuation8(StateDispatchingCollector flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the resumed result and sets the sign bit of label before calling emit again with
      // this object, so emit can pick up its saved state; the value argument is null on this path.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
