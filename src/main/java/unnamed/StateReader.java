package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements StateSource {
   public final LazyJsonAdapter state;

   /**
    * The initializer is deferred until the first read. The scope argument is never used.
    */
   public StateReader(Function0 initializer) {
      this.state = IntHelper.lazy(initializer);
   }

   @Override
   public final Object read(StateScope scope) {
      return this.state.getValue();
   }
}
