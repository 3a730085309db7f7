/*
 * Holds the saved locals of owner.e while it is suspended; resuming stores the outcome and calls
 * owner.e again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public ec7 ownerState;
   public gz9 stateHolder;
   public uf1 flowCollector;
   public Object result;
   public int label;
   public final ec7 owner;

   public SuspendContinuation(ec7 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORs in the sign bit while keeping label's other bits, then re-enters owner.e with a null
      // first argument and returns its result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.e(null, this);
   }
}
