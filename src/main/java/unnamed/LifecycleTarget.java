/*
 * Resolves the lifecycle owner and the usability of a target object. The target is an activity
 * when kind is 0 and a fragment for any other kind. The callback and default settings go to
 * TargetBase. requireVisible decides whether a target without a window, view or dialog counts as
 * unusable.
 */
package unnamed;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

public final class LifecycleTarget extends TargetBase {
   public final byte kind;
   public final boolean requireVisible;

   public LifecycleTarget(boolean requireVisible, Function1 callback, byte kind) {
      super(callback, TargetDefaults.DEFAULT);
      this.kind = kind;
      this.requireVisible = requireVisible;
   }

   @Override
   public final LifecycleProvider getLifecycleOwner(Object object) {
      LifecycleProvider lifecycleOwner;
      // Non-zero kinds take the default fragment branch; case 0 breaks out of the switch into the
      // activity code below.
      switch (this.kind) {
         default: {
            Fragment fragment = (Fragment)object;
            lifecycleOwner = fragment;
            lifecycleOwner.getClass();
            // When the fragment has a view, its view lifecycle owner is preferred; without a view,
            // the fragment itself is returned.
            if (fragment.getView() != null) {
               try {
                  lifecycleOwner = fragment.getViewLifecycleOwner();
               } catch (IllegalStateException illegalStateException) {
                  // If the view lifecycle owner cannot be obtained, the failure is reported and
                  // null is returned.
                  CoroutineErrors.illegalState("Fragment doesn't have a view associated with it or the view has been destroyed");
                  return null;
               }
               lifecycleOwner.getClass();
            }
            return lifecycleOwner;
         }
         case 0: 
      }
      BaseComponentActivity activity = (BaseComponentActivity)object;
      activity.getClass();
      return activity;
   }

   @Override
   public final boolean isUsable(Object holder) {
      byte kind = this.kind;
      boolean requireVisible = this.requireVisible;
      boolean z = true;
      switch (kind) {
         default: {
            Fragment fragment = (Fragment)holder;
            fragment.getClass();
            // Example: with requireVisible set, a fragment shown as a dialog is unusable while its
            // dialog is null, and any other fragment is unusable while its view is null; with
            // requireVisible clear, the target is always usable.
            return requireVisible && (fragment.getShowsDialog() ? fragment.getDialog() == null : fragment.getView() == null) ? false : z;
         }
         case 0: 
      }
      Activity activity = (BaseComponentActivity)holder;
      activity.getClass();
      // An activity is unusable only when requireVisible is set and it has no window.
      return requireVisible && activity.getWindow() == null ? false : z;
   }
}
