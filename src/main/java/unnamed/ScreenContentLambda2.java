/*
 * Holds the Compose content bodies of three screens behind one three-argument function object: a
 * profile list, recording settings and a start profile picker, chosen by caseId. Each screen
 * branch casts receiver to its activity and reads the composer and change flags. It then either
 * builds the screen or skips to the end of its group when nothing changed. The profile list and
 * recording branches cache their click and back callbacks in the composer's remembered slots,
 * rebuilding them only when the activity instance changes. Any other caseId throws
 * IllegalStateException.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.List;
import java.util.WeakHashMap;

import net.soldenia.android.ui.main.home.vod.ContentLayout;
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity;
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
     * Set once in the constructor; 0, 3 and 5 select a screen branch in invoke, and every other
     * value throws there.
     */
    public final byte caseId;
    /**
     * The activity the chosen branch casts to; it must match the type that caseId expects, or the
     * cast in invoke throws ClassCastException.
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
        // The case number alone decides which activity type receiver is cast to, so receiver and
        // caseId must be paired correctly at construction.
        switch (this.caseId) {
            case 0: {
                ProfilesActivity activity = (ProfilesActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Dereferences scope so that a null scope throws NullPointerException here; the
                // scope is not used otherwise.
                scope.getClass();
                // Compose change flags allow skipping only when the masked value is 16 (bit 0x10
                // set, bit 0x01 clear). For example, flags 16 give 16, so shouldRun is false,
                // while flags 17 or 0 give 17 or 0 and the branch runs.
                boolean shouldRun = (flags & 0x11) != 16;
                // Even when the flags allow it, the body is skipped only if the composer currently
                // reports skipping.
                if ((shouldRun || !composer.getSkipping())) {
                    boolean changed = composer.changedInstance(activity);
                    // Remembered slots are read in call order, so the three reads in this branch
                    // must keep their order across recompositions, or each would receive another
                    // callback's cached value.
                    Object profileClickCached = composer.rememberedValue();
                    // Rebuilds the callback when the activity instance differs from the stored
                    // one, or when the slot is still empty on first composition; otherwise the
                    // same cached reference is passed again.
                    if (changed || profileClickCached == Composer.Companion.getEmpty()) {
                        // Reference to onProfileClicked with a ProfileItem and an int.
                        profileClickCached = (Callback2) activity::onProfileClicked;
                        composer.updateRememberedValue(profileClickCached);
                    }
                    Callback2 onProfileClicked = (Callback2) profileClickCached;
                    boolean changed1 = composer.changedInstance(activity);
                    Object addClickCached = composer.rememberedValue();
                    if (changed1 || addClickCached == Composer.Companion.getEmpty()) {
                        Function0<Unit> reference = () -> { activity.onAddProfileClicked(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(reference);
                        addClickCached = reference;
                    }
                    Function0 onAddProfileClicked = (Function0) addClickCached;
                    boolean changed2 = composer.changedInstance(activity);
                    Object actionCached = composer.rememberedValue();
                    if (changed2 || actionCached == Composer.Companion.getEmpty()) {
                        // The screen's back action.
                        actionCached = (Function0<Unit>) () -> { activity.getOnBackPressedDispatcher().onBackPressed(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(actionCached);
                    }
                    // The three remembered callbacks go in as the profile-click, add-profile and
                    // back handlers, in that order.
                    AppUtils.ProfilesScreen(null, onProfileClicked, onAddProfileClicked, (Function0) actionCached,
                            composer, 0);
                } else {
                    // Nothing is rebuilt, and the composer keeps the group's previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RecordingSettingsActivity activity = (RecordingSettingsActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                if ((shouldRun || !composer.getSkipping())) {
                    boolean changed = composer.changedInstance(activity);
                    Object actionCached = composer.rememberedValue();
                    // Same remember pattern as case 0, with a single slot holding the back action.
                    if (changed || actionCached == Composer.Companion.getEmpty()) {
                        // The screen's back action.
                        actionCached = (Function0<Unit>) () -> { activity.getOnBackPressedDispatcher().onBackPressed(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(actionCached);
                    }
                    RecordingSettingsContent.content(null, (Function0) actionCached, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SelectStartProfileActivity activity = (SelectStartProfileActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                if ((shouldRun || !composer.getSkipping())) {
                    // This branch caches nothing itself; the activity builds its own content with
                    // the given composer.
                    activity.screenContent(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + caseId);
        }
    }
}
