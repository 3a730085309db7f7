package net.soldenia.android.ui.settings.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher
import unnamed.BaseNavigationActivity
import unnamed.ProfileResultContract
import unnamed.ProfilesContent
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
            ActionDispatcher.onResultReceived(this, result)
        }

    /**
     * Final, so subclasses cannot replace the content setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ProfilesContent() }
    }
}
