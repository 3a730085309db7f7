/*
 * Chooses the stream quality constraint for a mobile player from the connectivity state and the
 * user's saved preference. With no connection, or no known network type, the result is
 * MOBILE_AUTO. Network types mapped to cases 1 and 2 use the saved quality unless the
 * cellular-only setting is on. Types mapped to cases 3 and 4 always use the saved quality. The
 * saved value is read from SharedPrefService by enum constant name.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import net.soldenia.core.services.NetworkService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.player.QualityProvider;
import kotlin.collections.CollectionsKt;

public final class MobileQualityProvider implements QualityProvider {
    public static StreamQualityConstraintImpl getUserStreamQuality() {
        StreamQualityConstraintImpl quality;
        try {
            // valueOf throws IllegalArgumentException when the stored text names no constant. That
            // case falls back to MOBILE_AUTO and logs the fallback.
            quality = StreamQualityConstraintImpl.valueOf(SharedPrefService.INSTANCE.readUserStreamQuality());
        }
        catch(IllegalArgumentException e) {
            quality = StreamQualityConstraintImpl.MOBILE_AUTO;
            Log.i("MobileQualityProvider", "getUserStreamQuality: no recorded stream quality in prefs, switching to default: " + quality);
        }
        return quality;
    }

    @Override  // net.soldenia.core.services.player.QualityProvider
    public final void enforceOttFlavor(QualityOption flavor) {
    }

    @Override  // net.soldenia.core.services.player.QualityProvider
    public final StreamQualityConstraint getDefaultStreamQuality() {
        return StreamQualityConstraintImpl.MOBILE_AUTO;
    }

    @Override  // net.soldenia.core.services.player.QualityProvider
    public final StreamQualityConstraint getStreamQuality(NetworkService.ConnectivityState state) {
        NetworkService.NetworkType type;
        // Null check on the state.
        state.getClass();
        if(state instanceof NetworkService.ConnectivityState.Disconnected) {
            return StreamQualityConstraintImpl.MOBILE_AUTO;
        }
        // Any state other than Disconnected is cast to Connected; any other subclass would throw
        // ClassCastException.
        NetworkService.ConnectivityState.Network activeNetwork = ((NetworkService.ConnectivityState.Connected)state).getActiveNetwork();
        // A connected state can have no active network. Its type is then null, which becomes -1 in
        // the switch below.
        if(activeNetwork == null) {
            type = null;
        }
        else {
            type = activeNetwork.getType();
        }
        // The switch map turns the enum ordinal into the case numbers below, so the cases do not
        // depend on the enum's declaration order.
        switch((type == null ? -1 : NetworkTypeSwitchMap.$SwitchMap$net$oqee$core$services$NetworkService$NetworkType[type.ordinal()])) {
            case -1: {
                return StreamQualityConstraintImpl.MOBILE_AUTO;
            }
            case 1: 
            case 2: {
                // With the cellular-only setting on, these network types get MOBILE_AUTO instead
                // of the saved quality.
                if(!SharedPrefService.INSTANCE.readUseStreamQualityOnlyOnCellular()) {
                    return MobileQualityProvider.getUserStreamQuality();
                }
                return StreamQualityConstraintImpl.MOBILE_AUTO;
            }
            case 3: 
            case 4: {
                return MobileQualityProvider.getUserStreamQuality();
            }
            default: {
                // A mapped value outside 1 to 4 goes to the no-branch-matched helper, and the
                // method returns null.
                CoroutineErrors.throwNoWhenBranchMatched();
                return null;
            }
        }
    }

    @Override  // net.soldenia.core.services.player.QualityProvider
    public final List getUserSupportedStreamQualities() {
        // The three qualities offered for selection, listed in this order.
        return CollectionsKt.listOf(new StreamQualityConstraintImpl[]{StreamQualityConstraintImpl.MOBILE_AUTO, StreamQualityConstraintImpl.MOBILE_AVERAGE, StreamQualityConstraintImpl.MOBILE_MINIMUM});
    }
}
