/*
 * Dispatches one parameterless callback by the byte id given at construction, acting on the bound
 * receiver. Each case casts the receiver to its own type: the profile and single-program screens,
 * the splash view model and activity, the stats manager and the create-profile view model. It then
 * starts or finishes screens, advances onboarding flags or starts or stops services. Most cases
 * return Unit; case 18 returns a Boolean.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.splash.SplashActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ProgramData;
import net.soldenia.core.services.player.v2.PlayerPipManager;
import net.soldenia.stats.StatsManager;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A single class covers many callbacks, so the id alone picks the behaviour and must match the
 * receiver type passed alongside it.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    /**
     * Read only by invoke(); it is fixed at construction and selects the switch case.
     */
    public final byte $id;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke() later casts.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Ids with no case of their own fall through to the default, which treats the receiver as
        // a CreateProfileViewModel.
        switch (this.$id) {
            case 9:
                ProfilesActivity profilesActivity = (ProfilesActivity) this.receiver;
                // The profiles screen stays on the back stack under the new create-profile screen.
                profilesActivity.startActivity(new Intent(profilesActivity, CreateProfileActivity.class));
                return Unit.INSTANCE;
            case 14:
                ((SingleProgramActivity) this.receiver).handleNavigation();
                return Unit.INSTANCE;
            case 15:
                SplashViewModel splashViewModel = (SplashViewModel) this.receiver;
                // setAnimationDone: uiDone is stored, then the current step runs again.
                splashViewModel.setAnimationDone();
                return Unit.INSTANCE;
            case 17:
                SplashViewModel splashViewModel2 = (SplashViewModel) this.receiver;
                splashViewModel2.setWhatsNewDone();
                return Unit.INSTANCE;
            case 18:
                SplashActivity splashActivity2 = (SplashActivity) this.receiver;
                // The result is true unless the system animator scale is exactly 0; a missing
                // setting counts as 1.0, so 0.0 gives false and a missing value gives true.
                return Boolean.valueOf(!(Settings.Global.getFloat(splashActivity2.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f));
            case 19:
                SplashActivity splashActivity3 = (SplashActivity) this.receiver;
                // The new intent copies the splash screen's intent, so its action, data and extras
                // reach MainActivity; only the target component is replaced.
                Intent intent = new Intent(splashActivity3.getIntent());
                intent.setComponent(new ComponentName(splashActivity3, MainActivity.class));
                splashActivity3.startActivity(intent);
                // The fade override comes straight after startActivity so that it applies to this
                // transition.
                splashActivity3.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing after the transition takes the splash screen off the back stack once
                // the fade ends.
                splashActivity3.finishAfterTransition();
                return Unit.INSTANCE;
            case 24:
                ((StatsManager) this.receiver).startServices();
                return Unit.INSTANCE;
            case 25:
                ((StatsManager) this.receiver).stopServices();
                return Unit.INSTANCE;
            case 28:
                ((CreateProfileViewModel) this.receiver).goBack();
                return Unit.INSTANCE;
            default:
                ((CreateProfileViewModel) this.receiver).selectDefaultAgeRange();
                return Unit.INSTANCE;
        }
    }
}
