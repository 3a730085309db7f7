package unnamed

import kotlinx.coroutines.Dispatchers
import net.soldenia.core.repository.AvatarRepository
import net.soldenia.core.repository.model.AgeRange
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile creation walks its steps; back goes one step without an event, a draft missing fields creates nothing. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileViewModelTest {
    @Test
    fun backStepsSilentlyAndIncompleteDraftIsRefused() {
        val viewModel = CreateProfileViewModel(ProfilesService, AvatarRepository, SharedPrefService, Dispatchers.Unconfined)

        viewModel.selectAgeRange(AgeRange(key = "adult"))
        assertEquals(AvatarSelectionState, viewModel.state.value)
        viewModel.goBack()
        assertEquals(AgeRangeSelectionState, viewModel.state.value)
        assertEquals(DoNotEmitEvent, viewModel.events.replayCache.last())

        viewModel.updateName("Ann")
        assertEquals(CreationErrorEvent(null), viewModel.events.replayCache.last())
    }
}
