/*
 * One-argument callback for the player menu fragment, with kind picking the action. Kind 0 treats
 * the input as a channel id and requests a channel change. Any other kind treats the input as a
 * Boolean and sets the favorites tab select mode. Both are forwarded to the fragment's menu
 * contract and dropped when it is null, and the result is always Unit.
 */
package unnamed;

import net.soldenia.android.ui.player.menu.PlayerMenuContract;
import net.soldenia.android.ui.player.menu.PlayerMenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PlayerMenuCallback implements Function1 {
   public final byte kind;
   public final PlayerMenuFragment fragment;

   public PlayerMenuCallback(PlayerMenuFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      PlayerMenuFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         String channelId = (String)input;
         PlayerMenuContract channelContract = fragment.menuContract;
         if (channelContract != null) {
            channelContract.onChangeChannelRequested(channelId);
         }
         break;
      default:
         boolean selectMode = (Boolean)input;
         PlayerMenuContract favoriteContract = fragment.menuContract;
         if (favoriteContract != null) {
            favoriteContract.onChangeFavoriteChannelsTabSelectMode(selectMode);
         }
      }

      return unit;
   }
}
