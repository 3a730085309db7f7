/*
 * Continuation for a suspended call to C on the owner: resuming stores the result, sets the sign
 * bit of label to flag re-entry, and calls C again with this continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
   public final k89 owner;
   public qa3 cursor;
   public Object result;
   public int label;

   public StateCollectContinuation(k89 owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.C(null, this);
   }
}
