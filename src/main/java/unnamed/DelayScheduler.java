/*
 * Contract for resuming a cancellable continuation after a delay given in milliseconds. By
 * default, scheduleDelayed hands the runnable to the kotlinx default delay's invokeOnTimeout and
 * returns the handle that call gives back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DefaultExecutorKt;

public interface DelayScheduler
{
   void resumeAfterDelay(long timeMillis, CancellableContinuation continuation);

   default DisposableHandle scheduleDelayed(long l, Runnable runnable, CoroutineContext coroutineContext) {
      return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(l, runnable, coroutineContext);
   }
}
