package net.soldenia.android.ui.main.channels

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication
import unnamed.ChannelCategoryFilter
import unnamed.FavoriteChannelsDestination
import unnamed.IncludedChannelsDestination
import unnamed.LiveChannelsDestination

/**
 * The channels tab: its header and start destination follow the screen, the filter and the
 * subscription; premium is never offered outside the "for all" login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StartTestApplication::class)
class HomeChannelsViewModelTest {
    @Before
    @After
    fun dropStartedAppState() = StartedAppReset.reset()

    private val noSource = object : LivePlayerSourceUrlProvider<PlayerSourceUrl> {
        override suspend fun getLivePlayerSourceUrl(channelId: String?, channelType: ChannelType?, channelNumber: Int?, tokenCat5: String?) = null
        override suspend fun getLivePlayerSourceUrl(channelData: ChannelData?, channelNumber: Int?, tokenCat5: String?) = null
    }

    private fun viewModel(): HomeChannelsViewModel {
        SharedPrefService.init(ApplicationProvider.getApplicationContext())
        ChannelEpgService.init(emptyList())
        return HomeChannelsViewModel(
            ChannelEpgService, LoginTypeService, SharedPrefService, Dispatchers.Unconfined, Dispatchers.Unconfined,
            noSource, UserRepository, SubscriptionRepository,
        )
    }

    @Test
    fun headerAndStartDestinationFollowTheScreen() {
        val model = viewModel()
        assertEquals(LiveChannelsDestination, model.uiState.value.startDestination)
        model.channelScreen = HomeChannelsViewModel.ChannelScreen.INCLUDED
        model.channelFilter = ChannelCategoryFilter("kids", "Kids")
        // INCLUDED wins over a filter.
        assertEquals(HomeChannelsViewModel.HeaderItem.INCLUDED, model.buildUiState().selectedHeaderItem)
        assertEquals(IncludedChannelsDestination, model.buildUiState().startDestination)
        model.channelScreen = HomeChannelsViewModel.ChannelScreen.LIVE
        assertEquals(HomeChannelsViewModel.HeaderItem.FILTER, model.buildUiState().selectedHeaderItem)
        // Without a subscription, LIVE keeps its own header even with a filter set.
        model.hasNoSubscription = true
        assertEquals(HomeChannelsViewModel.HeaderItem.LIVE, model.buildUiState().selectedHeaderItem)
        model.channelScreen = HomeChannelsViewModel.ChannelScreen.FAVORITES
        assertEquals(FavoriteChannelsDestination, model.buildUiState().startDestination)
    }

    @Test
    fun premiumIsOfferedOnlyToTheForAllLogin() = runBlocking {
        // No login type stored: the default (box) login never gets the premium offer.
        assertFalse(viewModel().checkPremiumSubscription())
    }
}
