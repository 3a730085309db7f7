/*
 * Runnable that either flags an AnimationState for update (kinds 0 to 2, which all do the same) or
 * syncs an AnimatedDrawable's at-end flag with its progress.
 */
package unnamed;

public final class DrawableStateUpdater implements UpdateRunnable {
   // Selects which of the merged update actions runs.
   public final byte kind;
   public final Object target;

   public DrawableStateUpdater(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object target = this.target;
      boolean atEnd = true;
      switch(kind) {
      case 0:
         AnimationState state = (AnimationState)target;
         state.pendingUpdate = true;
         return;
      case 1:
         AnimationState state1 = (AnimationState)target;
         state1.pendingUpdate = true;
         return;
      case 2:
         AnimationState state2 = (AnimationState)target;
         state2.pendingUpdate = true;
         return;
      default:
         AnimatedDrawable drawable = (AnimatedDrawable)target;
         // atEnd holds only when progress is exactly 1.0F; e.g. 0.999F counts as not at end.
         if (drawable.progress.getValue() != 1.0F) {
            atEnd = false;
         }

         // Invalidation happens only on a change, so repeated runs at progress 0.5F redraw once.
         if (atEnd != drawable.atEnd) {
            drawable.atEnd = atEnd;
            drawable.drawable.invalidateSelf();
         }
      }

   }
}
