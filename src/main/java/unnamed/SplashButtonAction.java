package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.soldenia.core.repository.model.SplashscreenData;

/**
 * The tap of a partner splash's button (SplashScreenContent): a "close_splashscreen" button closes
 * the splash ([onClose]), a "link" button goes on with its deep link ([onLink]); the other types do
 * nothing (the tree maps only these two).
 */
public final class SplashButtonAction implements Function0<Unit> {
    public final SplashscreenData.Button button;
    public final Function0 onClose;
    public final Function1 onLink;

    public SplashButtonAction(SplashscreenData.Button button, Function0 onClose, Function1 onLink) {
        this.button = button;
        this.onClose = onClose;
        this.onLink = onLink;
    }

    @Override
    public Unit invoke() {
        SplashscreenData.Button.Type type = this.button.getType();
        int branch = type == null ? -1 : SplashscreenButtonTypeMapping.$SwitchMap$net$oqee$core$repository$model$SplashscreenData$Button$Type[type.ordinal()];
        if (branch == 1) {
            this.onClose.invoke();
        } else if (branch == 2) {
            this.onLink.invoke(this.button.getDeeplink());
        }
        return Unit.INSTANCE;
    }
}
