package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.vod.partner.PartnerSplashComposables;
import net.soldenia.android.ui.vod.partner.PartnerSplashViewModel;
import net.soldenia.core.repository.model.SplashscreenData;

/**
 * The restart of a screen's route composable with the arguments and changed flags of its call:
 * kind 11 PartnerSplashComposables.PartnerSplashRoute (the view model it resolved).
 */
public final class RouteRestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final SplashscreenData splashData;
    public final String partnerCode;
    public final PartnerSplashViewModel viewModel;
    public final Function1 onFinished;

    public RouteRestartLambda(byte kind, int changed, SplashscreenData splashData, String partnerCode, PartnerSplashViewModel viewModel, Function1 onFinished) {
        this.kind = kind;
        this.changed = changed;
        this.splashData = splashData;
        this.partnerCode = partnerCode;
        this.viewModel = viewModel;
        this.onFinished = onFinished;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (this.kind != 11) {
            throw new IllegalStateException("RouteRestartLambda kind " + this.kind);
        }
        PartnerSplashComposables.PartnerSplashRoute(this.splashData, this.partnerCode, this.viewModel, this.onFinished, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
