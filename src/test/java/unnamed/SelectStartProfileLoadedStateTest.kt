package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Picking a profile at start: once loaded, the screen's state lists the profiles handed to it, as
 * items the screen shows, with the add tile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelectStartProfileLoadedStateTest {

    @Test
    fun loadedStateListsThePickedProfiles() {
        val picked = arrayListOf(Profile(id = "p1", username = "Ann"), Profile(id = "p2", username = "Bob"))
        val viewModel = SelectStartProfileViewModel(
            Dispatchers.Unconfined, SharedPrefService, ProfilesService,
            SavedStateHandle(mapOf("EXTRA_PICK_FROM_LIST" to picked)), null,
        )
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value as LoadedProfilesState
        assertEquals(listOf("p1" to "Ann", "p2" to "Bob"), state.profiles.map { it.id to it.name })
        assertTrue(state.displayPlusButton)
    }
}
