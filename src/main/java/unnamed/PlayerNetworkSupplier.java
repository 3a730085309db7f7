/*
 * Supplies the player's network state on demand. Each invoke asks the service for its current
 * state and converts it with HelpersKt.toPlayerNetworkState, so nothing is stored between calls
 * and every call reflects the state at that moment.
 */
package unnamed;

import net.soldenia.core.services.NetworkService;
import net.soldenia.core.services.player.v2.HelpersKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 (PlayerModule's network state provider), kind 1 and any other value convert the service's current
 * state in the same way.
 */
public final class PlayerNetworkSupplier implements Function0 {
   public final byte kind;
   public final NetworkService networkService;

   public PlayerNetworkSupplier(NetworkService networkService, byte kind) {
      this.kind = kind;
      this.networkService = networkService;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return HelpersKt.toPlayerNetworkState(this.networkService.getCurrentNetworkState());
         case 1:
            return HelpersKt.toPlayerNetworkState(
               this.networkService.getCurrentNetworkState()
            );
         default:
            return HelpersKt.toPlayerNetworkState(
               this.networkService.getCurrentNetworkState()
            );
      }
   }
}
