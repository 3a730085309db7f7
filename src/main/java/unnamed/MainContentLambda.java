/*
 * Holds the arguments of one MainContentKt.MainContent call and replays them when Compose invokes
 * it with a Composer, the usual shape of a restart callback; the second invoke argument is ignored
 * and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class MainContentLambda implements Function2 {
    public final Modifier $modifier;
    public final TextEdit $navController;
    public final Function1 $onDestinationClick;
    public final ErrorText $topLevelDestinations;
    public final boolean $isTabletSize;
    public final VisibilityCondition $onBackClick;
    public final Function0 $onOpenSettings;
    public final int $$changed;
    public final byte $$default;

    public MainContentLambda(Modifier $modifier, TextEdit $navController, Function1 $onDestinationClick, ErrorText $topLevelDestinations, boolean $isTabletSize, VisibilityCondition $onBackClick, Function0 $onOpenSettings, int $$changed, int $$default) {
        this.$modifier = $modifier;
        this.$navController = $navController;
        this.$onDestinationClick = $onDestinationClick;
        this.$topLevelDestinations = $topLevelDestinations;
        this.$isTabletSize = $isTabletSize;
        this.$onBackClick = $onBackClick;
        this.$onOpenSettings = $onOpenSettings;
        this.$$changed = $$changed;
        // The default mask is kept as a byte, so only its low eight bits reach MainContent on a
        // replay.
        this.$$default = (byte) $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composeScope = (Composer) p1;
        // ORing 1 sets the force bit so the replayed call recomposes instead of skipping, and
        // updateChangedFlags adjusts the stored slot bits before they are handed back.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MainContentKt.MainContent(this.$modifier, this.$navController, this.$onDestinationClick, this.$topLevelDestinations, this.$isTabletSize, this.$onBackClick, this.$onOpenSettings, composeScope, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
