/*
 * Shows the settings menu for one profile, taken from the launching intent, and routes edits to
 * the avatar and name screens. The profile lives in profileState, a Compose state that
 * HomeProfileMenuScreen reads, so replacing its value redraws the menu. Each edit launches a child
 * activity through resultLauncher with the current profile, and the profile it returns replaces
 * the state. ProfileConfirmDialogFragment reports the user's choice through the listener
 * callbacks. A profile change closes with result code 5, a deletion goes through the view model
 * and closes on success, and a cancel only dismisses the dialog.
 */
package net.soldenia.android.ui.settings.profile.menu

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.AndroidEntryPoint
import net.soldenia.android.ui.settings.menu.ProfileConfirmDialogFragment
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity
import unnamed.BaseNavigationActivity
import unnamed.HomeProfileMenuScreen
import unnamed.ParcelReaderUtils
import net.soldenia.android.ui.settings.profile.ProfileItem as ProfileEvent
import unnamed.ProfileListViewModel
import unnamed.ProfileMenuAction
import unnamed.ProfileUpdateMenuScreen
import unnamed.ScreenName
import unnamed.ViewBindingHost
import androidx.activity.compose.setContent
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateProfilesSettingsMenuActivity :
    BaseNavigationActivity(),
    ProfileConfirmDialogFragment.ProfileDialogListener,
    ViewBindingHost {
    /**
     * Activity-scoped view model obtained through Hilt; in this class it is only used to delete
     * the profile.
     */
    private val viewModel: ProfileListViewModel by viewModels()
    /**
     * Starts as a default ProfileEvent() until onCreate or a returned result replaces it;
     * assigning value triggers recomposition of the menu.
     */
    @JvmField val profileState = mutableStateOf(ProfileEvent())
    override fun screenName(): ScreenName = ProfileUpdateMenuScreen

    /**
     * Any result other than RESULT_CANCELED hands back the updated profile under
     * "CURRENT_PROFILE_KEY", which replaces profileState, so the screen shows it.
     */
    @JvmField val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_CANCELED) {
            // Null result data or a missing or mistyped extra yields null, which leaves
            // profileState unchanged.
            val updated = result.data?.let { ParcelReaderUtils.getParcelableExtraCompat(it, "CURRENT_PROFILE_KEY", ProfileEvent::class.java) }
            (updated as? ProfileEvent)?.let { profileState.value = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed helper is used, and older versions fall back to the
        // deprecated untyped getter; in both branches as? turns a wrong type into null.
        val profileItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ParcelReaderUtils.getParcelableExtraCompat(intent, "ARG_PROFILE_ITEM", ProfileEvent::class.java) as? ProfileEvent
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ARG_PROFILE_ITEM") as? ProfileEvent
        }

        // A missing profile extra ends the activity instead of showing a menu.
        profileItem?.let {
            profileState.value = it
        } ?: finish()

        setContent {
            HomeProfileMenuScreen(
                state = profileState.value,
                avatarUpdate = {
                    resultLauncher.launch(Intent(this@UpdateProfilesSettingsMenuActivity, ProfileUpdateAvatarActivity::class.java).apply {
                        // Sends the latest profile, including one already returned by an earlier
                        // edit, so the child screen starts from current values.
                        putExtra("CURRENT_PROFILE_KEY", profileState.value)
                    })
                },
                onChangeName = {
                    resultLauncher.launch(Intent(this@UpdateProfilesSettingsMenuActivity, ProfileUpdateNameActivity::class.java).apply {
                        putExtra("CURRENT_PROFILE_KEY", profileState.value)
                    })
                },
                onDeleteProfile = {
                    ProfileMenuAction(0, this, UpdateProfilesSettingsMenuActivity::class.java, "onDeleteProfileClicked", "onDeleteProfileClicked()V", 0, 2).invoke()
                },
            )
        }
    }

    override fun onChangeProfile(dialog: ProfileConfirmDialogFragment) {
        // Returns result code 5 to the launching activity before closing.
        setResult(5)
        dialog.dismiss()
        finish()
    }

    override fun onCancel(dialog: ProfileConfirmDialogFragment) {
        dialog.dismiss()
    }

    override fun onDeleteProfile(dialog: ProfileConfirmDialogFragment) {
        // Deletes the profile currently held in state; the dialog is dismissed at once without
        // waiting for either callback.
        viewModel.deleteProfile(
            id = profileState.value.id,
            onError = ::onProfileDeletedError,
            onSuccess = ::onProfileDeletedSuccess,
        )
        dialog.dismiss()
    }

    /**
     * Closes both the dialog and this activity without setting a result.
     */
    override fun onOneProfileActive(dialog: ProfileConfirmDialogFragment) {
        dialog.dismiss()
        finish()
    }

    private fun onProfileDeletedSuccess() {
        finish()
    }

    /**
     * A failed deletion leaves the menu open and does nothing else.
     */
    private fun onProfileDeletedError() = Unit

    companion object {
        const val defaultCode = 0
    }
}
