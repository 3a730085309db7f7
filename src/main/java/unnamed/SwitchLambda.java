/*
 * Routes one Function2 callback to one of several behaviours, chosen by a byte fixed at
 * construction, with the object it acts on stored beside it. Most cases treat the two arguments as
 * a Compose Composer and an Integer of change flags. They cast the target to one activity and
 * either draw ScreenSurface around a remembered composable lambda built from that activity, or
 * skip the group when the flags allow it. Two cases recompose a view's Content, and one launches a
 * coroutine on a view model's scope. Each case casts target without checking, so caseId must be
 * paired with a target of the matching type.
 */
package unnamed;

import android.content.Intent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.replay.ReplayPortalActivity;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity;
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.PortalPictures;
import net.soldenia.core.services.player.v2.FirstFrameState;
import net.soldenia.stats.enums.Source;
import net.soldenia.uicomponentcore.ui.interoperability.PreContentOverlayView;
import net.soldenia.uicomponentcore.ui.views.PlayerBufferingIndicatorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.Lifecycle;

/** Two-argument callback whose behaviour is selected by {@link #caseId}. */
public final class SwitchLambda implements Function2 {

    /**
     * Picks the switch branch in invoke. Values other than 7, 8, 9, 12, 16, 17, 18, 19 and 25 all
     * fall through to the case 26 branch rather than failing.
     */
    public final byte caseId;
    /**
     * The object each case casts and acts on: an activity, a view or a view model, depending on
     * caseId. It is never reassigned, so one instance always drives the same object.
     */
    public final Object target;

    // the int argument is not used
    public SwitchLambda(Object obj, int i, byte b) {
        this.caseId = b;
        this.target = obj;
    }

    /**
     * Builds the same state as the three-argument constructor, so both produce identical behaviour
     * for the same target and byte.
     */
    public SwitchLambda(Object obj, byte b) {
        this.caseId = b;
        this.target = obj;
    }

    /**
     * Every branch ends by returning Unit.INSTANCE, so callers get no value back from any case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns Unit except the default case, which returns the updated Integer
        // count.
        switch (this.caseId) {
            // Draws the newsletter settings screen. The inner ComposeActivityLambda gets its own
            // byte, 22, which selects what that lambda draws inside the surface.
            case 7: {
                NewsletterSettingsActivity newsletterSettingsActivity = (NewsletterSettingsActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The low two bits of the flags decide skipping. For example, flags 6 gives 6 & 3
                // = 2, so the group may be skipped. Flags 3 or 0 give a value other than 2, so the
                // content is always composed.
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                // The content is skipped only when both hold: the flags report nothing changed,
                // and the composer is currently allowed to skip. Otherwise the screen is
                // recomposed.
                if ((shouldCompose || !composer.getSkipping())) {
                    // The fixed first argument to rememberComposableLambda keys the remembered
                    // lambda, letting Compose reuse it across recompositions instead of building a
                    // new one each time.
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-1900581156, true, new ComposeActivityLambda(newsletterSettingsActivity, (byte) 22), composer, 54), composer, 24576, 15);
                } else {
                    // Tells the composer to keep the previous output of this group, so nothing is
                    // redrawn for this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same compose-or-skip pattern as case 7, but for the notification permission screen,
            // with inner case byte 24.
            case 8: {
                NotificationPermissionActivity notificationPermissionActivity = (NotificationPermissionActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-1734956617, true, new ComposeActivityLambda(notificationPermissionActivity, (byte) 24), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Here the arguments are not a composer and flags: obj must be a Boolean and obj2 an
            // ErrorText. Only the Boolean and the view model are passed on to the coroutine.
            case 9: {
                LoginNotificationViewModel loginNotificationViewModel = (LoginNotificationViewModel) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ErrorText errorText = (ErrorText) obj2;
                // Starts the work on the view model's scope and returns at once without waiting.
                // The coroutine is therefore tied to that view model's lifetime, not to this call.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginNotificationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskSuspendLambda(booleanValue, loginNotificationViewModel, null, (byte) 2));
                return Unit.INSTANCE;
            }
            // obj2 is ignored here. The view's Content is re-entered with changed flags from
            // updateChangedFlags(1), which forces it to recompose rather than skip.
            case 12:
                ((PlayerBufferingIndicatorView) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Same as case 12, but for the overlay view shown before content.
            case 16:
                ((PreContentOverlayView) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Profile selection settings screen, using the shared compose-or-skip pattern with
            // inner case byte 28.
            case 17: {
                ProfileSelectionSettingsActivity profileSelectionSettingsActivity = (ProfileSelectionSettingsActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(2069865214, true, new ComposeActivityLambda(profileSelectionSettingsActivity, (byte) 28), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Profile name update screen, with inner case byte 29. The key differs from the other
            // cases so each screen's remembered lambda stays separate.
            case 18: {
                ProfileUpdateNameActivity profileUpdateNameActivity = (ProfileUpdateNameActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-78241792, true, new ComposeActivityLambda(profileUpdateNameActivity, (byte) 29), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Profiles screen. Unlike the cases above, the inner lambda is a ScreenContentLambda2
            // with byte 0 rather than a ComposeActivityLambda.
            case 19: {
                ProfilesActivity profilesActivity = (ProfilesActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-411193866, true, new ScreenContentLambda2(profilesActivity, (byte) 0), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Recording settings screen, also built with ScreenContentLambda2, here with byte 3.
            case 25: {
                RecordingSettingsActivity recordingSettingsActivity = (RecordingSettingsActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-658742472, true, new ScreenContentLambda2(recordingSettingsActivity, (byte) 3), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any unlisted caseId runs the recordings delete branch below. Its target must then be
            // a RecordingsDeleteActivity, or the cast throws ClassCastException.
            default:
            // Recordings delete screen, drawn through a ComposeDeleteLambda with byte 0, using the
            // same skip rule on the low two flag bits.
            case 26: {
                RecordingsDeleteActivity recordingsDeleteActivity = (RecordingsDeleteActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(641843361, true, new ComposeDeleteLambda(recordingsDeleteActivity, (byte) 0), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
