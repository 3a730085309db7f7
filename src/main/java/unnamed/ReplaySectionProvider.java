package unnamed;

import net.soldenia.android.ui.main.replay.ReplayPortalsActivity;
import kotlin.jvm.functions.Function0;

public final class ReplaySectionProvider implements Function0 {
   public final byte kind;
   public final ReplayPortalsActivity activity;

   /**
    * kind 0 reads the loading bar, 1 the list, and anything else the error view. The binding is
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
         section = activity.getBinding().loadingProgressBar;
         break;
      }
      case 1: {
         section = activity.getBinding().recyclerView;
         break;
      }
      default: {
         section = activity.getBinding().replayPortalsErrorView;
      }
      }

      return section;
   }
}
