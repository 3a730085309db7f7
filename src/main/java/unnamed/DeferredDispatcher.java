/*
 * Wraps a coroutine dispatcher and forwards dispatch, dispatchYield, isDispatchNeeded and
 * limitedParallelism to whichever dispatcher currentDelegate picks at call time. The pick depends
 * on the int field d, read with volatile semantics through Unsafe at the offset resolved once in
 * the static block: 1 selects DispatcherHolder.UNCONFINED and any other value selects the wrapped
 * delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeferredDispatcher extends CoroutineDispatcher {
   public static final long stateOffset;
   public final CoroutineDispatcher delegate;
   // Looked up by name for the Unsafe field offset
   public volatile int d = 1;

   static {
      try {
         stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("d"));
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped; the throw statement tells the compiler
         // stateOffset is assigned on every normal path.
         throw rethrow(thrown);
      }
   }

   public DeferredDispatcher(CoroutineDispatcher delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      this.currentDelegate().dispatch(context, block);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      this.currentDelegate().dispatchYield(context, block);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return this.currentDelegate().isDispatchNeeded(context);
   }

   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism) {
      // The returned view comes from whichever dispatcher is current at this call and does not
      // follow later changes to d.
      return this.currentDelegate().limitedParallelism(parallelism);
   }

   public final CoroutineDispatcher currentDelegate() {
      return (CoroutineDispatcher)(UnsafeAccess.UNSAFE.getIntVolatile(this, stateOffset) == 1
         ? DispatcherHolder.UNCONFINED
         : this.delegate);
   }

   @Override
   public final String toString() {
      return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
