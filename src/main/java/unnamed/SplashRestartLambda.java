package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.vod.partner.PartnerSplashComposables;
import net.soldenia.core.repository.model.SplashscreenData;

/**
 * The restart of a partner splash composable with the arguments and changed flags of its call:
 * kind 0 PartnerSplashComposables.SplashContent, kind 1 PartnerSplashScreen.
 */
public final class SplashRestartLambda implements Function2<Composer, Integer, Unit> {
    public final SplashscreenData splashData;
    public final Function1 onFinished;
    public final Function0 onAction;
    public final int changed;
    public final byte kind;

    public SplashRestartLambda(SplashscreenData splashData, Function1 onFinished, Function0 onAction, int changed, byte kind) {
        this.splashData = splashData;
        this.onFinished = onFinished;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                PartnerSplashComposables.SplashContent(this.splashData, this.onFinished, this.onAction, composer, flags);
                break;
            case 1:
                PartnerSplashComposables.PartnerSplashScreen(this.splashData, this.onFinished, this.onAction, composer, flags);
                break;
            default:
                throw new IllegalStateException("SplashRestartLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
