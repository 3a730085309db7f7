/*
 * Shows the home screen body for one tab inside Compose. It opens a restart group and folds each
 * argument's change state into the flags. When nothing changed it skips; otherwise it emits the
 * selection, replay or VOD screen, each in its own replace group. It then registers a restart
 * lambda so that later recompositions call it again with the same arguments.
 */
package unnamed;

import net.soldenia.android.ui.main.home.HomeTab;
import net.soldenia.android.ui.main.home.replay.ReplayScreenKt;
import net.soldenia.android.ui.main.home.vod.VodScreenKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class HomeTabContentKt {
    public static final void HomeTabContent(HomeTab tab, boolean z, PlaybackHelper playbackHelper, ReplayCallbacks replayCallbacks, MeasurementFlag measurementFlag, Composer composeScope, int i) {
        int i2 = i;
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(-1524273468);
        // Each argument gets its own pair of bits, the higher value when changed and the lower
        // when not, so tab uses 4 or 2 and measurementFlag uses 16384 or 8192.
        int i3 = i2 | (composerImpl.changed(tab.ordinal()) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changed(playbackHelper) ? 256 : 128) | (composerImpl.changed(replayCallbacks) ? 2048 : 1024) | (composerImpl.changed(measurementFlag) ? 16384 : 8192);
        // Skipping needs every argument to carry only its unchanged bit and the composer to allow
        // skipping; any changed argument, or bit 0 set in the incoming flags, forces the body to
        // run.
        if (!((i3 & 9363) != 9362 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            switch (tab) {
                case SELECTION:
                    composerImpl.startReplaceGroup(-242944900);
                    // Shifting by 6 moves playbackHelper's bits from 256/128 down to 4/2, the
                    // first parameter slot, while z's 32/16 stay in the second slot to match its
                    // position here.
                    HomeContent.ViewModelSection(playbackHelper, z, null, composerImpl, ((i3 >> 6) & 14) | (i3 & 112));
                    composerImpl.endReplaceGroup();
                    break;
                case REPLAY:
                    composerImpl.startReplaceGroup(-242940237);
                    // Shifting by 6 moves replayCallbacks' bits from 2048/1024 down to 32/16, the
                    // slot of ReplayScreen's second parameter.
                    ReplayScreenKt.ReplayScreen(null, replayCallbacks, composerImpl, (i3 >> 6) & 112);
                    composerImpl.endReplaceGroup();
                    break;
                case VOD:
                    composerImpl.startReplaceGroup(-242937883);
                    // The DispatchLambda is created only on the first composition and then read
                    // back from the remembered slot, so VodScreen receives the same instance on
                    // every recomposition.
                    Object K = composerImpl.rememberedValue();
                    Object emptyState = Composer.Companion.getEmpty();
                    if (K == emptyState) {
                        K = new DispatchLambda((byte) 24);
                        composerImpl.updateRememberedValue(K);
                    }
                    VodScreenKt.VodScreen(null, measurementFlag, (Function1) K, true, null, composerImpl, ((i3 >> 9) & 112) | 3456, 17);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    throw ComposeErrors.unexpectedBranch(composerImpl, -242945999, false);
            }
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            // The original flags i2 are passed on, not i3, so the restarted call recomputes the
            // change bits itself.
            r.updateScope(new HomeTabRestartLambda(tab, z, playbackHelper, replayCallbacks, measurementFlag, i2));
        }
    }
}
