package net.soldenia.android.ui.main.home.replay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.model.ReplayHomeItem
import net.soldenia.core.services.PortalService
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ErrorState2
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.StandInApi
import unnamed.TextResource

/**
 * The replay tab loading its home against the API stand-in: the main home's portal tiles are listed;
 * a home the server doesn't know gives the generic error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeReplayViewModelStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    private fun loadedState(homeId: String?) = runBlocking {
        val viewModel = HomeReplayViewModel(Dispatchers.IO, ReplayRepository, PortalService, homeId)
        withTimeout(20_000) { viewModel.stateFlow.first { it != LoadingState } }
    }

    @Test
    fun mainHomeListsItsPortals() {
        val state = loadedState(null) as LoadedState<*>
        @Suppress("UNCHECKED_CAST")
        val tiles = state.data as List<ReplayHomeItem>
        assertEquals(listOf("rp1", "rp2"), tiles.map { it.tile?.portalId })
    }

    @Test
    fun unknownHomeGivesTheGenericError() {
        assertEquals(ErrorState2(TextResource(R.string.error_generic)), loadedState("nowhere"))
    }
}
