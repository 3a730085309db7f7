/*
 * Opens the avatar editing screen for the profile passed under "CURRENT_PROFILE_KEY". The extra is
 * read in a version-dependent way and seeded into CreateProfileViewModel before the screen is
 * composed. The view model is then handed to ProfileAvatarScreen. Both back and validation simply
 * finish the activity.
 */
package net.soldenia.android.ui.settings.profile.update.avatar

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseNavigationActivity
import unnamed.CreateProfileViewModel
import unnamed.ParcelReaderUtils
import unnamed.ProfileAvatarScreen
import net.soldenia.android.ui.settings.profile.ProfileItem as ProfileEvent
import androidx.activity.compose.setContent

@AndroidEntryPoint
class ProfileUpdateAvatarActivity : BaseNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Declared locally, yet the viewModels delegate still scopes it to this activity.
        val viewModel: CreateProfileViewModel by viewModels()

        val currentProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ParcelReaderUtils.getParcelableExtraCompat(intent, "CURRENT_PROFILE_KEY", ProfileEvent::class.java) as? ProfileEvent
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CURRENT_PROFILE_KEY") as? ProfileEvent
        }

        // Without a profile extra, initProfile is never called.
        currentProfile?.let { viewModel.initProfile(profile = it) }

        setContent {
            ProfileAvatarScreen(
                viewModel = viewModel,
                onBack = ::finish,
                onValid = ::finish,
            )
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
