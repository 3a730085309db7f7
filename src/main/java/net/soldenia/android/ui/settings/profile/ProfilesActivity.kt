package net.soldenia.android.ui.settings.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import extensions.restartApp
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import unnamed.BaseNavigationActivity
import unnamed.ProfileResultContract
import unnamed.ComposeContentInstaller
import unnamed.SwitchLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ScreenName
import unnamed.ViewBindingHost

@AndroidEntryPoint
open class ProfilesActivity : BaseNavigationActivity(), ViewBindingHost {

    final override fun screenName(): ScreenName = ScreenName.Profiles

    /**
     * Registered as a property initializer, so before the activity is started, as the result API
     * requires. Results go to ActionDispatcher.
     */
    val createProfileLauncher =
        registerForActivityResult(ProfileResultContract()) { result ->
            onProfileMenuResult(result)
        }

    /**
     * Final, so subclasses cannot replace the content setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeContentInstaller.setContent(this, composableLambdaInstance(-1210364786, true, SwitchLambda(this, 19.toByte())))
    }

    /** A profile of the list was picked: opens its settings menu (the result comes back to [onProfileMenuResult]). */
    fun onProfileClicked(profile: ProfileItem, index: Int) {
        createProfileLauncher.launch(profile)
    }

    /** The add-profile row: opens the profile creation. */
    fun onAddProfileClicked() {
        startActivity(Intent(this, CreateProfileActivity::class.java))
    }

    /** The profile's menu closed with [resultCode]: 5, the current profile changed, restarts the app with the new one. */
    private fun onProfileMenuResult(resultCode: Int) {
        if (resultCode == 5) restartApp()
    }
}
