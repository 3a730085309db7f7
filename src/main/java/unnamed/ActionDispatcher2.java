/*
 * Routes results from fragment result listeners and activity result launchers to many different
 * screens. A byte kind chooses both the branch and the type the stored target is cast to. One
 * instance can be registered either way, but each kind only fits one of the two callbacks: kinds
 * 12, 13, 14 and 19 handle fragment results, while 4, 5, 8, 15, 24 and 26 handle activity results.
 * Each branch reads result codes or bundle keys, then calls back into the target screen, its view
 * model or a lambda.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import android.content.Intent;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.soldenia.android.ui.login.LoginActivity;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity;
import net.soldenia.core.repository.model.Appearance;
import net.soldenia.core.repository.model.AudioLanguage;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.SubtitleLanguage;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.ActivityResult;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher2 implements FragmentResultListener, ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in both callbacks; it must match the real class of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final byte kind;
    /**
     * Screen, lambda or callback that the chosen branch acts on; its expected type depends on
     * kind.
     */
    public final Object target;


    public ActionDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }







    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 12: {
                EntryMapper entryMapper = (EntryMapper) obj;
                String channel = result.getString("CHANNEL_REQUEST_KEY");
                // With no string under CHANNEL_REQUEST_KEY, the result is dropped and the mapper
                // is not invoked.
                if (channel == null) {
                    return;
                }
                entryMapper.invoke(channel);
                return;
            }
            case 13:
                ((PlayerMenuCallback) obj).invoke(result.getBoolean("FAVORITE_CHANNELS_MODE_KEY"));
                return;
            case 14: {
                PlayerMenuCallback callback = (PlayerMenuCallback) obj;
                String channel = result.getString("CHANNEL_REQUEST_KEY");
                // Same rule as kind 12: a missing channel string skips the callback.
                if (channel == null) {
                    return;
                }
                callback.invoke(channel);
                return;
            }
            case 19: {
                SwitchLambda switchLambda = (SwitchLambda) obj;
                boolean canceled = result.getBoolean("BUNDLE_KEY_CANCELED");
                boolean deleted = result.getBoolean("BUNDLE_KEY_DELETED");
                // Both flags default to false when absent, so an empty bundle reports the result
                // as neither canceled nor deleted.
                switchLambda.invoke(canceled, deleted);
                return;
            }
            default:
                // A fragment result arriving for an activity-result kind ends here with an
                // exception rather than a wrong cast.
                throw new IllegalStateException("no fragment-result case for kind " + b);
        }
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        byte b = this.kind;
        String str = null;
        Object target = this.target;
        switch (b) {
            case 4: {
                LoginActivity activity = (LoginActivity) target;
                ActivityResult result = obj;
                // Only result code 4 restarts login; any other code leaves the activity as it is.
                if (result.getResultCode() == 4) {
                    Intent data = result.getData();
                    // Without a returned intent, str is still null, so the FREEBOX login intent is
                    // built with a null redirect URL.
                    String redirectUrl = data != null ? data.getStringExtra("REDIRECT_URL_KEY") : str;
                    activity.startActivity(activity.createLoginIntent(LoginType.FREEBOX, redirectUrl));
                }
                return;
            }
            case 5: {
                LoginWebViewActivity activity = (LoginWebViewActivity) target;
                ActivityResult result = obj;
                int resultCode = result.getResultCode();
                // Code 2 launches LoginRedirectJob on the view model's IO dispatcher, 3 just
                // finishes, 4 passes code 4 and its data up before finishing, and 5 reports
                // LoginCancelled; any other code does nothing.
                if (resultCode != 2) {
                    if (resultCode != 3) {
                        if (resultCode != 4) {
                            if (resultCode == 5) {
                                new LoginResultLambda(activity, (byte) 0).invoke(LoginCancelled.INSTANCE);
                            }
                        } else {
                            // Setting the result before finish lets the screen that launched this
                            // activity receive code 4 with the same data.
                            activity.setResult(4, result.getData());
                            activity.finish();
                        }
                    } else {
                        activity.finish();
                    }
                } else {
                    LoginWebViewViewModel loginWebViewViewModel = activity.getViewModel();
                    // The login type is read back from the view model's store under
                    // LOGIN_TYPE_KEY; a stored value of another type would fail this cast.
                    LoginType loginType = (LoginType) loginWebViewViewModel.getLoginTypeStore().get("LOGIN_TYPE_KEY");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginWebViewViewModel), loginWebViewViewModel.getIoDispatcher(), CoroutineStart.DEFAULT, new LoginRedirectJob(loginType, loginWebViewViewModel, activity));
                }
                return;
            }
            case 8: {
                ParentalCodeActivity activity = (ParentalCodeActivity) target;
                ActivityResult result = obj;
                // Validation is checked first, and the activity finishes with code 2 only when the
                // component is validated and the child also returned 2.
                if (activity.requireComponent().isValidated() && result.getResultCode() == 2) {
                    activity.setResult(2);
                    activity.finish();
                }
                return;
            }
            case 15: {
                BaseActivity activity = (ProfilesActivity) target;
                ActivityResult result = obj;
                // Code 5 from the child closes the profiles screen too; other codes keep it open.
                if (result.getResultCode() == 5) {
                    activity.finish();
                }
                return;
            }
            case 24: {
                SelectStartProfileActivity activity = (SelectStartProfileActivity) target;
                ActivityResult result = obj;
                // -1 is Activity.RESULT_OK; canceled or custom codes are ignored.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Parcelable parcelable;
                        // API 33 and later use the typed lookup, while older versions read the
                        // untyped extra and turn anything that is not a ProfileItem into null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            parcelable = (Parcelable) data.getParcelableExtra("CURRENT_PROFILE_KEY", ProfileItem.class);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("CURRENT_PROFILE_KEY");
                            parcelable = (ProfileItem) (!(parcelableExtra instanceof ProfileItem) ? null : parcelableExtra);
                        }
                        ProfileItem profileEvent = (ProfileItem) parcelable;
                        if (profileEvent != null) {
                            SelectStartProfileViewModel viewModel = activity.viewModel();
                            // With nothing picked yet, the chosen profile is handed to a coroutine
                            // in the view model scope; otherwise it is appended to the picked list
                            // and the profiles are reloaded.
                            if (viewModel.getPickedProfiles().isEmpty()) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new MultiActionCoroutine(viewModel, profileEvent, null, (byte) 12));
                            } else {
                                List pickedProfiles = viewModel.getPickedProfiles();
                                // The ArrayList copy means the view model's current list is not
                                // changed in place before the new list is saved.
                                ArrayList arrayList = new ArrayList<>(pickedProfiles);
                                // Audio AUTO, subtitles NONE and appearance AUTO fill the fields
                                // that ProfileItem does not carry.
                                arrayList.add(new Profile(profileEvent.id, profileEvent.name, profileEvent.color, profileEvent.shape,
                                        profileEvent.tone, profileEvent.image, profileEvent.gender, profileEvent.ageRange,
                                        AudioLanguage.AUTO, SubtitleLanguage.NONE, Appearance.AUTO));
                                viewModel.getSavedStateHandle().set("EXTRA_PICK_FROM_LIST", arrayList);
                                viewModel.loadProfiles();
                            }
                        }
                    }
                }
                return;
            }
            // Any kind not listed above, fragment-result kinds included, runs the kind-26 branch
            // and casts target to SettingsMenuActivity.
            default:
            case 26: {
                SettingsMenuActivity activity = (SettingsMenuActivity) target;
                ActivityResult result = obj;
                // 0 is Activity.RESULT_CANCELED; only that code shows the consent screen.
                if (result.getResultCode() == 0) {
                    activity.displayConsent();
                }
                return;
            }
        }
    }


}
