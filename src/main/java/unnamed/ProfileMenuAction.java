/*
 * Bound function reference used as a no-argument callback. actionType picks what invoking it does,
 * and the receiver held by FunctionReferenceImpl must be the matching type. Types 0 to 4 act on an
 * UpdateProfilesSettingsMenuActivity: they open the name editor, open the avatar editor, show the
 * profile confirmation dialog, or report deletion success or failure and close. Any other type
 * reloads a HomeVodViewModel.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.settings.menu.ProfileConfirmDialogFragment;
import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity;
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.services.SharedPrefService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileMenuAction extends FunctionReferenceImpl implements Function0 {
    public final byte actionType;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl. receiver is cast in invoke,
     * so a receiver that does not fit actionType fails with ClassCastException when called.
     */
    public ProfileMenuAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte actionType) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionType = actionType;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                UpdateProfilesSettingsMenuActivity updateProfilesSettingsMenuActivity = (UpdateProfilesSettingsMenuActivity) this.receiver;
                int i = UpdateProfilesSettingsMenuActivity.defaultCode;
                // Launching through the activity's resultLauncher sends the editor's result back
                // to that activity's callback. The current profile travels under
                // CURRENT_PROFILE_KEY.
                ActivityResultLauncher actionHandler3 = updateProfilesSettingsMenuActivity.resultLauncher;
                ProfileItem profileEvent = updateProfilesSettingsMenuActivity.profileState.getValue();
                Intent intent = new Intent(updateProfilesSettingsMenuActivity, ProfileUpdateNameActivity.class)
                        .putExtra("CURRENT_PROFILE_KEY", profileEvent);
                actionHandler3.launch(intent);
                return Unit.INSTANCE;
            case 1:
                UpdateProfilesSettingsMenuActivity updateProfilesSettingsMenuActivity2 = (UpdateProfilesSettingsMenuActivity) this.receiver;
                int i2 = UpdateProfilesSettingsMenuActivity.defaultCode;
                // Same flow as case 0, but it opens the avatar editor.
                ActivityResultLauncher actionHandler32 = updateProfilesSettingsMenuActivity2.resultLauncher;
                ProfileItem profileEvent2 = updateProfilesSettingsMenuActivity2.profileState.getValue();
                Intent intent2 = new Intent(updateProfilesSettingsMenuActivity2, ProfileUpdateAvatarActivity.class)
                        .putExtra("CURRENT_PROFILE_KEY", profileEvent2);
                actionHandler32.launch(intent2);
                return Unit.INSTANCE;
            case 2:
                UpdateProfilesSettingsMenuActivity updateProfilesSettingsMenuActivity3 = (UpdateProfilesSettingsMenuActivity) this.receiver;
                int i3 = UpdateProfilesSettingsMenuActivity.defaultCode;
                // DELETE_PROFILE is the default, and it stays when the id is null or no current
                // profile is stored. If the id matches the stored current profile, ARG_NB_PROFILES
                // decides: exactly 1 gives ONE_PROFILE_ACTIVE, any other count gives
                // CHANGE_PROFILE, and a missing extra reads as 0, which also gives CHANGE_PROFILE.
                String str = updateProfilesSettingsMenuActivity3.profileState.getValue().id;
                ProfileConfirmDialogFragment.ProfileDialogType dialogType = ProfileConfirmDialogFragment.ProfileDialogType.DELETE_PROFILE;
                boolean z = false;
                if (str != null) {
                    SharedPrefService sharedPrefService = SharedPrefService.INSTANCE;
                    Profile readCurrentProfile = sharedPrefService.readCurrentProfile();
                    if (str.equals(readCurrentProfile != null ? readCurrentProfile.getId() : null)) {
                        z = true;
                    }
                }
                if (z) {
                    dialogType = updateProfilesSettingsMenuActivity3.getIntent().getIntExtra("ARG_NB_PROFILES", 0) == 1 ? ProfileConfirmDialogFragment.ProfileDialogType.ONE_PROFILE_ACTIVE : ProfileConfirmDialogFragment.ProfileDialogType.CHANGE_PROFILE;
                }
                ProfileConfirmDialogFragment profileConfirmDialogFragment = new ProfileConfirmDialogFragment();
                // The chosen type goes in as a fragment argument under ARG_TYPE_PROFILE_DIALOG,
                // and the same string serves as the fragment manager tag.
                profileConfirmDialogFragment.setArguments(BundleKt.bundleOf(new Pair("ARG_TYPE_PROFILE_DIALOG", dialogType)));
                profileConfirmDialogFragment.show(updateProfilesSettingsMenuActivity3.getSupportFragmentManager(), "ARG_TYPE_PROFILE_DIALOG");
                return Unit.INSTANCE;
            case 3:
                BaseNavigationActivity baseNavigationActivity = (UpdateProfilesSettingsMenuActivity) this.receiver;
                int i4 = UpdateProfilesSettingsMenuActivity.defaultCode;
                // Shows the success message, then finishes the activity.
                ToastHelpers.makeToastFromResource(baseNavigationActivity, R.string.profile_deleted_success_toast_message, true);
                baseNavigationActivity.finish();
                return Unit.INSTANCE;
            case 4:
                BaseNavigationActivity baseNavigationActivity2 = (UpdateProfilesSettingsMenuActivity) this.receiver;
                int i5 = UpdateProfilesSettingsMenuActivity.defaultCode;
                // The failure path also finishes the activity, after the failure message.
                ToastHelpers.makeToastFromResource(baseNavigationActivity2, R.string.profile_deleted_failed_toast_message, true);
                baseNavigationActivity2.finish();
                return Unit.INSTANCE;
            // Every actionType outside 0 to 4 lands here, so the receiver must then be a
            // HomeVodViewModel.
            default:
                ((HomeVodViewModel) this.receiver).reload();
                return Unit.INSTANCE;
        }
    }
}
