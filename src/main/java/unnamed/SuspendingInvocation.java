/*
 * Holds the continuation state for a suspended call to DataStoreHolder.load$storage_release.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {
  public cv7 context;
  public Object result;
  public final DataStoreHolder holder;
  public int label;

  public SuspendingInvocation(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
    super(continuation);
    this.holder = dataStoreHolder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks label as resumed, so the re-entered call continues from its saved
    // state with result instead of starting afresh.
    this.label |= Integer.MIN_VALUE;
    return this.holder.load$storage_release(null, false, this);
  }
}
