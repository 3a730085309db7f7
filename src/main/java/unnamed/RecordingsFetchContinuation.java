/*
 * Suspend-state holder for fetching old recordings: on resume it stores the result and re-enters
 * the repository call with itself as continuation.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingsFetchContinuation extends ContinuationImpl {
    public final UserRepository repository;
    public Object result;
    public int label;

   public RecordingsFetchContinuation(UserRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label follows the coroutine resumption convention, letting
      // getOldRecordings tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getOldRecordings(this);
   }
}
