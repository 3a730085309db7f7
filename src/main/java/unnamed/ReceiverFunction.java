/*
 * Bound function reference whose kind selects the call made on its receiver. Kind 0 passes a long
 * to onBan, and kind 1 forwards the composer and changed flags to a composable lambda. Kinds 2 and
 * above launch a DurationActionCoroutine on the controller's scope. Each branch returns Unit at
 * once without suspending, so the continuation argument is not resumed here.
 */
package unnamed;

import net.soldenia.android.ui.code.base.BaseCodeContract;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;

public final class ReceiverFunction extends FunctionReferenceImpl implements Function2 {
   public final byte kind;

   public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit1 = Unit.INSTANCE;
      switch (kind) {
      case 0: {
         long banDuration = ((Number) first).longValue();
         Continuation continuation = (Continuation) second;
         ((BaseCodeContract) this.receiver).onBan(banDuration);

         return unit1;
      }
      case 1: {
         Composer composeScope = (Composer) first;
         int changed = ((Number) second).intValue();
         ((androidx.compose.runtime.internal.ComposableLambda) this.receiver).invoke(composeScope, changed);

         return unit1;
      }
      case 2: {
         // The Duration argument is unwrapped to its raw long value before the coroutine is built.
         long duration = ((Duration) first).value;
         Continuation continuation = (Continuation) second;
         PlayerController controller = (PlayerController) this.receiver;
         // Launch only starts the job, so the caller is not held until the duration action
         // completes. The coroutine gets kind 2 here and kind 3 in the default branch.
         BuildersKt.launch(controller.scopeProvider.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DurationActionCoroutine(controller, duration, null, (byte) 2));

         return unit1;
      }
      default: {
         long duration = ((Duration) first).value;
         Continuation continuation = (Continuation) second;
         PlayerController controller = (PlayerController) this.receiver;
         BuildersKt.launch(controller.scopeProvider.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DurationActionCoroutine(controller, duration, null, (byte) 3));

         return unit1;
      }
      }
   }
}
