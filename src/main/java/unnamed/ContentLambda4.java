/*
 * Captures every argument of one UiHelpers3.showProgramItem call so Compose can run that call
 * again with a new Composer. invoke takes the composer and an Integer, checks only that the
 * Integer is not null, and passes the stored values on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda4 implements Function2 {
   public final PlayerUtils navController;
   public final NoArgCallback onDismiss;
   public final int width;
   public final int height;
   public final LayoutAlignment shape;
   public final Function1 colors;
   public final int flags;
   public final byte changedBits;

   public ContentLambda4(PlayerUtils navController, NoArgCallback onDismiss, int width, int height, LayoutAlignment shape, Function1 colors, int flags, int changedBits) {
      this.navController = navController;
      this.onDismiss = onDismiss;
      this.width = width;
      this.height = height;
      this.shape = shape;
      this.colors = colors;
      this.flags = flags;
      this.changedBits = (byte)changedBits;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // The stored flags get their lowest bit set and are run through updateChangedFlags to form
      // the changed mask; changedBits is passed along unchanged.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      UiHelpers3.showProgramItem(
         this.navController,
         this.onDismiss,
         this.width,
         this.height,
         this.shape,
         this.colors,
         composer,
         changed,
         this.changedBits
      );
      return Unit.INSTANCE;
   }
}
