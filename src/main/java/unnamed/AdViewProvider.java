/*
 * Resolves the ad ViewGroup for an ad overlay by passing the stored owner function to an
 * IExoPlayer helper, with the kind byte choosing which helper is used.
 */
package unnamed;

import android.view.ViewGroup;

import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.jvm.functions.Function0;

public final class AdViewProvider implements AdOverlayProvider {
   public final byte kind;
   public final Function0 owner;

   public AdViewProvider(Function0 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final ViewGroup getAdViewGroup() {
      byte kind = this.kind;
      Function0 owner = this.owner;
      ViewGroup viewGroup;
      switch(kind) {
      case 0:
         viewGroup = IExoPlayer.resolveAdViewGroup(owner);
         break;
      // Any kind other than 0, not only 1, falls through to resolveAdContainer.
      default:
         viewGroup = IExoPlayer.resolveAdContainer(owner);
      }

      return viewGroup;
   }
}
