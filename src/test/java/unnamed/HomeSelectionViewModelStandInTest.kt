package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.StatRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home rows (HomeSelectionViewModel.loadHomeSelection) through the real UserRepository
 * against the API stand-in: no row is empty, and a category of VODs only is a VOD row of posters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeSelectionViewModelStandInTest {
    private lateinit var server: StandInServer

    /** loadHomeSelection plays nothing: no source is ever asked for. */
    private val noSources = object : LivePlayerSourceUrlProvider<PlayerSourceUrl> {
        override suspend fun getLivePlayerSourceUrl(channelId: String?, channelType: ChannelType?, channelNumber: Int?, tokenCat5: String?): PlayerSourceUrl? = null
        override suspend fun getLivePlayerSourceUrl(channelData: ChannelData?, channelNumber: Int?, tokenCat5: String?): PlayerSourceUrl? = null
    }

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun vodCategoryIsAPosterRowAndNoRowIsEmpty() {
        val viewModel = HomeSelectionViewModel(Dispatchers.IO, UserRepository, PortalService, ChannelEpgService,
            StatRepository, noSources, SubscriptionRepository)
        val rows = runBlocking { withTimeout(20_000) { viewModel.loadHomeSelection() } }
        assertTrue(rows.all { it.items.isNotEmpty() })
        val vodRow = rows.single { it.type.title == "En VOD" }
        assertEquals(CategoryKind.VOD, vodRow.kind)
        assertTrue(vodRow.items.all { it is VodPosterEntry })
    }
}
