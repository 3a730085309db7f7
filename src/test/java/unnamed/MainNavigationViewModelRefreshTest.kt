package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's refresh on start: the current profile is published in the view model's state
 * (pending: MainNavigationViewModel waits for its destinations' screens and ReviewPromptEligibility).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainNavigationViewModelRefreshTest {

    @Test
    fun refreshOnStartPublishesTheCurrentProfile() = runBlocking {
        val profile = Profile(id = "p1", username = "Ann")
        SharedPrefService.writeCurrentProfile(profile)
        val eligibility = ReviewPromptEligibility(
            Dispatchers.Unconfined, Dispatchers.Unconfined, SharedPrefService,
            UsageTrackerRepository(Dispatchers.Unconfined, SharedPrefService),
        )
        val viewModel = MainNavigationViewModel(SharedPrefService, GlobalErrorService, eligibility, Dispatchers.Unconfined)

        viewModel.refreshOnStart()

        assertEquals(profile, viewModel.state.value)
    }
}
