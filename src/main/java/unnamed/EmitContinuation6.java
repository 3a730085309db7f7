/*
 * Suspension frame for the collector's emit: resuming stores the result, sets the resumed flag and
 * re-enters emit with a null value and this frame, which emit reads to continue from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
   public int resultState;
   public Object result;
   public final StateDispatchingCollector flow;

   public EmitContinuation6(StateDispatchingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this continuation as being resumed
      this.resultState |= -2147483648;
      return this.flow.emit((Object)null, this);
   }
}
