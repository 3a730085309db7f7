/*
 * Suspension frame for the service's refresh: the cached fields and started flag keep values
 * across suspension points, and resuming re-enters refresh(false, this) so refresh continues from
 * the state saved here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
   public int resultState;
   public DataStoreHolder cachedService;
   public Object result;
   public boolean started;
   public PlayerState cachedSession;
   public final DataStoreHolder service;

   public FlowContinuation(DataStoreHolder service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this continuation as being resumed
      this.resultState |= -2147483648;
      return this.service.refresh(false, this);
   }
}
