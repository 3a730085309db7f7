package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
 * RecordQuotaViewModel.emitQuota through the real UserRepository against the API stand-in: a
 * quota whose limit is zero gives QuotaLimitReached, any other limit the quota's details, in
 * hours, prices in euros.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecordQuotaViewModelStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.create(0).start()
        // Shared by every stand-in test of the run: whichever test's redirect RetrofitClient's
        // clients were built with, it sends the requests to the current stand-in.
        System.setProperty("standin.url", server.url)
        RetrofitClient.initForTesting(redirect, "androidmobile", "freebox")
        // The token interceptor logs in through AuthService, as the application sets it up; the
        // login by IP reports to analytics.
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

    /** What the view model's quota flow carries after emitQuota(recordDuration). */
    private fun quotaEvent(viewModel: RecordQuotaViewModel, recordDuration: Int): Any = runBlocking {
        withTimeout(20_000) { quotaEventNow(viewModel, recordDuration) }
    }

    private suspend fun quotaEventNow(viewModel: RecordQuotaViewModel, recordDuration: Int): Any = coroutineScope {
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.quotaFlow.first() }
        viewModel.emitQuota(recordDuration)
        event.await()
    }

    @Test
    fun zeroLimitReportsTheLimitElseTheDetails() {
        val viewModel = RecordQuotaViewModel(Dispatchers.IO, UserRepository)
        // The data set's quota: 10 ct an hour, 10 free hours (the stand-in keeps hours).
        server.state.quotaLimit = 0
        assertEquals(QuotaLimitReached(7200, 0.1f, 10), quotaEvent(viewModel, 7200))

        server.state.quotaLimit = 2
        // A 3 h recording against a 2 h limit.
        assertEquals(QuotaDetails(10800, 2, 1, 0.1f, 10), quotaEvent(viewModel, 10800))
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
