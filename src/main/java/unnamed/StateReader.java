/*
 * Returns a value computed by the initializer on first read and reused afterwards; the scope is
 * ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StateReader implements StateSource {
   public final Lazy state;

   public StateReader(Function0 initializer) {
      this.state = LazyKt.lazy(initializer);
   }

   @Override
   public final Object read(StateScope scope) {
      return this.state.getValue();
   }
}
