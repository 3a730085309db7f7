package unnamed

import android.app.Activity
import android.os.Looper.getMainLooper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Dispatchers
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.core.repository.AvatarRepository
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile creation asked for by the start profile picker hands the created profile back
 * under CURRENT_PROFILE_KEY, as the picker's result reader (ActionDispatcher2 case 24) reads it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateProfileResultTest {
    @Test
    fun aCreatedProfileGoesBackToTheScreenThatAskedForIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer { CreateProfileViewModel(ProfilesService, AvatarRepository, SharedPrefService, Dispatchers.Unconfined) }
        })[CreateProfileViewModel::class.java]
        activity.setContent { CreateProfileContent(onBackClick = activity::finish) }
        shadowOf(getMainLooper()).idle()

        viewModel.eventFlow.tryEmit(ProfileCreatedEvent(Profile(id = "p2", username = "Ann")))
        shadowOf(getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ProfileItem(Profile(id = "p2", username = "Ann")), shadowOf(activity).resultIntent.getParcelableExtra<ProfileItem>("CURRENT_PROFILE_KEY"))
        assertTrue(activity.isFinishing)
    }
}
