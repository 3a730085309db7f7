/*
 * Compose update callback that captures the arguments for ActionRunner.run and replays them each
 * time it is invoked with a Composer. The flags come from the captured defaultFlags with bit 0
 * set, passed through updateChangedFlags; the changed argument is unboxed but not passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ComposableUpdateLambda implements Function2 {
   public final Function0 colors;
   public final int defaultFlags;
   public final Alignment style;
   public final int changedBits;
   public final Integer title;
   public final byte defaultMask;

   public ComposableUpdateLambda(int changedBits, Alignment style, Integer title, Function0 colors, int defaultFlags, int defaultMask) {
      this.changedBits = changedBits;
      this.style = style;
      this.title = title;
      this.colors = colors;
      this.defaultFlags = defaultFlags;
      // Only the low 8 bits of defaultMask are kept; for example 0x1FF becomes (byte) 0xFF, which
      // is -1.
      this.defaultMask = (byte)defaultMask;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      Composer composeScope = (Composer)scope;
      ((Integer)changed).intValue();
      ActionRunner.run(this.changedBits, this.style, this.title, this.colors, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1), this.defaultMask);
      return Unit.INSTANCE;
   }
}
