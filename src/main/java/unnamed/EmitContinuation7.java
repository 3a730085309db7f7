/*
 * Holds the suspended state of ContainsFilter.emit: on resume, invokeSuspend stores the result,
 * sets the resumed flag in label and re-enters emit with this same frame as its continuation, so
 * emit can read where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ContainsFilter collector;

   public EmitContinuation7(ContainsFilter collector, SuspendContinuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from this frame
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
