package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.error.UnauthorizedTvPlanActivity;

/**
 * The unauthorized TV plan screen's content (kind 17, UnauthorizedTvPlanActivity.onCreate): its
 * error screen, where logging off drops the session (as the settings' log off does) and goes back
 * to the login (a fresh task), and quitting closes the app's screens.
 */
public final class AuthActionHelper implements Function2<Composer, Integer, Unit> {
    public final UnauthorizedTvPlanActivity activity;
    public final byte kind;

    public AuthActionHelper(UnauthorizedTvPlanActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing this content reads can change, so a recomposition with nothing new is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UnauthorizedTvPlanActivity screen = activity;
        screen.content(() -> {
            LogoutHelper.clearSession();
            screen.goToLogin(screen);
            return Unit.INSTANCE;
        }, () -> {
            screen.finishAffinity();
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
