package unnamed;

import android.os.BaseBundle;

import java.util.List;
import java.util.WeakHashMap;

import net.soldenia.android.ui.main.home.vod.ContentLayout;
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.SplashscreenData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Composable content bodies of several screens; {@link #caseId} selects which one runs.
 */
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Selects the branch that invoke runs. Each value expects a different receiver type, so a
     * receiver built for one case throws ClassCastException in another.
     */
    public final byte caseId;
    /**
     * Object captured for the selected case, such as an activity, a card, a builder or a tracker.
     * Each branch casts it back at its top.
     */
    public final Object receiver;

    public ScreenContentLambda2(Object receiver, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Runs the branch chosen by caseId. In the screen cases the arguments are a scope, the
     * composer and an int of change flags. Case 4 takes an index, a label and a parameter type,
     * case 6 takes an error, a result and a call context, and case 13 takes a modifier. Every
     * branch returns Unit.INSTANCE except case 13, which returns the built modifier, and the
     * paths that return null after a failure.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.caseId) {
            case 5: {
                SelectStartProfileActivity activity = (SelectStartProfileActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    activity.screenContent(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                // This screen's body is composed in a static method on the activity; this case
                // only forwards the four arguments.
                SubscriptionDetailsActivity.screenContent((SubscriptionDetailsActivity) this.receiver,
                        (ContentScope) first, (Composer) second, (Integer) third);
                return Unit.INSTANCE;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + caseId);
        }
    }
}
