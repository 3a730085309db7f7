package unnamed

import kotlinx.coroutines.Dispatchers
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ProfilesService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profiles settings screen: its resume refresh (ResumeRefresh kind 14) loads the account's profiles into the screen state. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfilesSettingsTest {

    @After
    fun tearDown() = ProfilesService.clear()

    @Test
    fun resumeLoadsTheProfilesInOrder() {
        ProfilesService.profiles.addAll(listOf(Profile(id = "p1", username = "Ann"), Profile(id = "p2", username = "Bob")))
        val viewModel = ProfilesViewModel(ProfilesService, Dispatchers.Unconfined)
        assertEquals(LoadingState, viewModel.profilesState.value)

        ResumeRefresh(viewModel, 14).invoke()

        val state = viewModel.profilesState.value as ProfilesState
        assertEquals(listOf("p1", "p2"), state.profiles.map(ProfileItem::id))
        assertEquals("Bob", state.profiles[1].name)
    }
}
