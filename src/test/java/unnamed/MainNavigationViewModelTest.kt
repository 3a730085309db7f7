package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import net.soldenia.android.ui.main.navigation.Route
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's tabs: home, channels, cinema and search always; my list only with its feature. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainNavigationViewModelTest {
    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestPrefs.init(context)
    }

    private fun routes(): List<Route> {
        val eligibility = ReviewPromptEligibility(Dispatchers.Unconfined, Dispatchers.Unconfined, SharedPrefService, UsageTrackerRepository(Dispatchers.Unconfined, SharedPrefService))
        return MainNavigationViewModel(SharedPrefService, GlobalErrorService, eligibility, Dispatchers.Unconfined).destinations.map { it.route }
    }

    @Test
    fun myListTabFollowsItsFeature() {
        SharedPrefService.writeFeatureList(emptyList())
        assertEquals(listOf(Route.HomePager, Route.Channels(), Route.OqeeCine, Route.HomeSearch), routes())
        SharedPrefService.writeFeatureList(listOf("my_list"))
        assertEquals(Route.MyList, routes().last())
    }
}
