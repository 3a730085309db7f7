package unnamed

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.SharedPrefService
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The newsletter settings against the API stand-in: the account's subscriptions are shown, and a
 * toggle changes that subscription on the account and on the screen, leaving the other one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsletterViewModelStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun toggleChangesOneSubscription() {
        val viewModel = NewsletterViewModel(UserRepository, SharedPrefService, Dispatchers.IO)
        runBlocking { withTimeout(20_000) { viewModel.load() } }
        // The data set: the app's newsletter on, the partners' off.
        assertEquals(NewsletterUiState(true, false, false), (viewModel.uiState.value as LoadedState<*>).data)

        viewModel.updatePartnersNewsletterToggleState(true)
        // The update runs in the view model's scope, on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while ((viewModel.uiState.value as LoadedState<*>).data == NewsletterUiState(true, false, false) &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(NewsletterUiState(true, false, true), (viewModel.uiState.value as LoadedState<*>).data)
        assertEquals("enabled", server.state.account["newsletter_partners"])
        assertEquals("enabled", server.state.account["newsletter"])
    }
}
