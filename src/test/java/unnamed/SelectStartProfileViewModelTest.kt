package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start profile selection: a profile picked from the profiles handed to the screen becomes
 * the current profile; an id that none of them has gives no profile and the error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelectStartProfileViewModelTest {

    @Test
    fun pickedProfileBecomesCurrentUnknownIdIsAnError() = runBlocking {
        val picked = arrayListOf(Profile(id = "p1", username = "Ann"), Profile(id = "p2", username = "Bob"))
        val viewModel = SelectStartProfileViewModel(
            Dispatchers.Unconfined, SharedPrefService, ProfilesService,
            SavedStateHandle(mapOf("EXTRA_PICK_FROM_LIST" to picked)), null,
        )

        assertEquals(picked[1], viewModel.setCurrentProfile(ProfileItem(id = "p2")))
        assertEquals(picked[1], SharedPrefService.readCurrentProfile())

        assertNull(viewModel.setCurrentProfile(ProfileItem(id = "nobody")))
        assertTrue(viewModel.state.value is ProfilesErrorState)
        // The failed pick leaves the current profile as it was.
        assertEquals(picked[1], SharedPrefService.readCurrentProfile())
    }
}
