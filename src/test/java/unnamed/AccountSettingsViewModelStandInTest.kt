package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.IpAuthentication
import net.soldenia.core.services.event.AppEventService
import net.soldenia.standin.api.StandInServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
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
        server = StandInServer.create(0).start()
        System.setProperty("standin.url", server.url)
        RetrofitClient.initForTesting(redirect, "androidmobile", "freebox")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
        }
        // The services a login reaches (RightsService refreshes the EPG rights on a token change), set up as the app start does.
        net.soldenia.core.services.providers.ServicePlanProvider().let {
            net.soldenia.core.services.LivePackService.init(it)
            net.soldenia.core.services.RightsService.init(it, net.soldenia.core.services.LivePackService)
            net.soldenia.core.services.ChannelEpgService.init(listOf(net.soldenia.core.services.providers.ServicePlanEpgProvider(it)))
        }
        AuthService.init(listOf(IpAuthentication()), appEventService = AppEventService())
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

    companion object {
        /** Sends RetrofitClient's requests to the current stand-in (its clients are built once per run). */
        private val redirect = Interceptor { chain ->
            val to = System.getProperty("standin.url")!!.toHttpUrl()
            val url = chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }
}
