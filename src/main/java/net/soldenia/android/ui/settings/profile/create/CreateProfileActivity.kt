/*
 * Shows the profile creation screen as Compose content. Its back action finishes the activity,
 * returning to whichever screen started it.
 */
package net.soldenia.android.ui.settings.profile.create

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseNavigationActivity
import unnamed.CreateProfileContent

@AndroidEntryPoint
class CreateProfileActivity : BaseNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CreateProfileContent(onBackClick = ::finish) }
    }
}
