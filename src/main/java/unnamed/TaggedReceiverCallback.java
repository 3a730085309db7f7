/*
 * Runs one of several callbacks chosen by a byte tag, each bound to a receiver object stored by
 * the Kotlin function-reference superclass and cast in its branch. Tag 0 takes a new profile name
 * from a profile-name activity. It trims the name, stores a renamed copy of the current profile in
 * the activity's intent, then either launches a profile update coroutine or logs and emits a fatal
 * error event. Tags 7 to 11 pass an integer position to a settings adapter's click handler, and
 * tag 14 starts a splash coroutine with a boolean. The receiver's type must match the tag, and any
 * other tag throws when invoked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.onboarding.forceupdate.ForceUpdateActivity;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity;
import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.settings.profile.ProfileItem;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.splash.SplashActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.Portal;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.services.ConsentService;
import net.soldenia.core.services.SharedPrefService;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TaggedReceiverCallback extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0, 7 to 11 or 14 is accepted here and
     * throws only on the first call.
     */
    public final byte tag;

    public TaggedReceiverCallback(final int integer, final Object o, final Class type, final String name,
            final String signature, final int n, final byte tag) {
        // The second argument becomes the bound receiver read back as this.receiver in every
        // branch of invoke.
        super(integer, o, type, name, signature, n);
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every branch that returns hands back Unit, so callers get no result beyond the side
        // effects.
        Unit message = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                String trim = (String) o;
                ProfileUpdateNameActivity activity = (ProfileUpdateNameActivity) this.receiver;
                // Trimming runs before the emptiness check, so "  Ann " becomes "Ann" while "   "
                // becomes empty, is set to null and falls through to the toast.
                String trim2 = StringsKt.trim(trim).toString();
                if (trim2.length() <= 0) {
                    trim2 = null;
                }
                if (trim2 != null) {
                    ProfileItem currentProfile = activity.getCurrentProfile();
                    // Only the name changes; the other eight fields are passed through unchanged,
                    // and with no current profile the extra is written as null.
                    ProfileItem copy = currentProfile != null
                            ? currentProfile.copy(currentProfile.id, trim2, currentProfile.color, currentProfile.imageSize, currentProfile.shape, currentProfile.tone, currentProfile.image, currentProfile.gender, currentProfile.ageRange)
                            : null;
                    activity.getIntent().putExtra("CURRENT_PROFILE_KEY", copy);
                    // The profile is read again after the extra is written, so the code below
                    // works on whatever getCurrentProfile returns at that point.
                    ProfileItem currentProfile2 = activity.getCurrentProfile();
                    Unit result;
                    if (currentProfile2 != null) {
                        ProfileSessionViewModel viewModel = activity.getViewModel();
                        MutableSharedFlow emitter = viewModel.getProfileEvents();
                        String imageColor = currentProfile2.color;
                        String image = currentProfile2.image;
                        String sex = currentProfile2.gender;
                        String animalType = currentProfile2.shape;
                        String tone = currentProfile2.tone;
                        String age = currentProfile2.ageRange;
                        String name = currentProfile2.name;
                        // All seven fields must be non-null to update, so one missing field such
                        // as a null tone sends the call to the error branch.
                        if (name != null && age != null && tone != null && animalType != null && sex != null
                                && image != null && imageColor != null) {
                            // The update runs asynchronously in the view model's scope through the
                            // tag 11 coroutine, so invoke returns before it completes.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (kotlin.jvm.functions.Function2) new MultiActionCoroutine(viewModel, currentProfile2, null, (byte) 11));
                        } else {
                            StringBuilder builder = new StringBuilder(
                                    "Error in updateProfile, some data are null. name : ").append(name)
                                    .append(", ageRange : ").append(age).append(", tone : ");
                            builder.append(tone).append(", shape : ").append(animalType).append(", gender : ");
                            builder.append(sex).append(", image : ").append(image).append(", color : ");
                            String message2 = builder.append(imageColor).toString();
                            // The message lists every field with its value, so the log shows which
                            // ones were null.
                            EventLogger.logError("ProfileUpdateNameViewModel", message2, new Exception(message2));
                            // tryEmit does not suspend, and its boolean result is ignored, so an
                            // event the flow cannot accept is dropped.
                            emitter.tryEmit(new ProfileNameFatalError(null));
                        }
                        // Both inner branches set a non-null result, so only a missing current
                        // profile leads on to the toast below.
                        result = message;
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        return message;
                    }
                }
                // Reached when the trimmed name is empty or when there is no current profile.
                ToastHelpers.makeToastFromResource(activity, R.string.profile_setting_name_needed, true);
                return message;
            }

            case 7: {
                // Tags 7 to 11 behave identically; the argument must be a Number, and its int
                // value is the clicked position.
                int i = ((Number) o).intValue();
                ((SettingMenuAdapter) this.receiver).onSettingItemClicked(i);
                return message;
            }
            case 8: {
                int i = ((Number) o).intValue();
                ((SettingMenuAdapter) this.receiver).onSettingItemClicked(i);
                return message;
            }
            case 9: {
                int i = ((Number) o).intValue();
                ((SettingMenuAdapter) this.receiver).onSettingItemClicked(i);
                return message;
            }
            case 10: {
                int i = ((Number) o).intValue();
                ((SettingMenuAdapter) this.receiver).onSettingItemClicked(i);
                return message;
            }
            case 11: {
                int i = ((Number) o).intValue();
                ((SettingMenuAdapter) this.receiver).onSettingItemClicked(i);
                return message;
            }
            case 14: {
                // Unboxing a null argument here would throw before any coroutine is launched.
                boolean booleanValue = (Boolean) o;
                SplashViewModel viewModel3 = (SplashViewModel) this.receiver;
                // The coroutine uses the tag 5 variant with the flag and the view model; launch
                // returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MultiTaskSuspendLambda(booleanValue, viewModel3, null, (byte) 5));
                return message;
            }
            default:
                // Thrown only when invoke runs, with the offending tag in the message.
                throw new IllegalStateException("unreached kind " + this.tag);
        }
    }
}
