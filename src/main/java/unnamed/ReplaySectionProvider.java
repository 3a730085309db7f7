package unnamed;

import net.soldenia.android.ui.main.replay.ReplayPortalsActivity;
import kotlin.jvm.functions.Function0;

public final class ReplaySectionProvider implements Function0 {
   public final byte kind;
   public final ReplayPortalsActivity activity;

   /**
    * kind 0 reads primary, 1 reads secondary, and anything else reads tertiary. The binding is
    * fetched on each invoke.
    */
   public ReplaySectionProvider(ReplayPortalsActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ReplayPortalsActivity activity = this.activity;
      Object section;
      switch(kind) {
      case 0: {
         SharedState shared = ReplayPortalsActivity.sharedState;
         section = activity.getBinding().primary;
         break;
      }
      case 1: {
         SharedState shared = ReplayPortalsActivity.sharedState;
         section = activity.getBinding().secondary;
         break;
      }
      default: {
         SharedState shared = ReplayPortalsActivity.sharedState;
         section = activity.getBinding().tertiary;
      }
      }

      return section;
   }
}
