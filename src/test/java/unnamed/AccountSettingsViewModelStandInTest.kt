package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saving the account's personal info against the API stand-in: an accepted zip code is stored on
 * the account and reported as a success; one the server refuses is reported with the failure text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountSettingsViewModelStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun savedZipCodeIsStoredAndReported() {
        val viewModel = AccountSettingsViewModel(Dispatchers.IO, UserRepository)
        runBlocking { withTimeout(20_000) { viewModel.updatePersonalInfo("75011") } }
        assertEquals(AccountSettingsSaveActions.SuccessAction, viewModel.saveEvents.replayCache.last())
        assertEquals("75011", server.state.account["postal_code"])
    }

    @Test
    fun refusedZipCodeIsReportedAsFailure() {
        val viewModel = AccountSettingsViewModel(Dispatchers.IO, UserRepository)
        runBlocking { withTimeout(20_000) { viewModel.updatePersonalInfo("75") } }
        assertEquals(
            AccountSettingsSaveActions.ErrorAction(R.string.account_settings_update_personal_info_failed),
            viewModel.saveEvents.replayCache.last(),
        )
    }
}
