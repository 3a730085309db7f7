package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.IpAuthentication
import net.soldenia.core.services.event.AppEventService
import net.soldenia.standin.api.StandInServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offers check before a channel plays (MultiTypeHolder.checkOffers, its fetch being
 * VariantSuspendLambda kind 12) against the API stand-in: a channel the account holds has no
 * offer to show; a channel sold only in a pack goes to the external offers.
 * Pending: MultiTypeHolder and VariantSuspendLambda are knot files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MultiTypeHolderOffersStandInTest {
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
        AuthService.init(listOf(IpAuthentication()), appEventService = AppEventService())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun offersDecideWhatThePlayerShows() {
        val checker = MultiTypeHolder(SubscriptionRepository, Dispatchers.IO)
        // c1 is in the account's plan: the server lists no offer for it.
        assertTrue(runBlocking { withTimeout(20_000) { checker.checkOffers("c1") } } is PlayOfferResult.NoOfferAvailable)
        // c4 is sold only in the sport pack, not as an in-app purchase.
        val pack = runBlocking { withTimeout(20_000) { checker.checkOffers("c4") } }
        assertEquals("c4", (pack as PlayOfferResult.NoChange).channelId)
    }

    companion object {
        private val redirect = Interceptor { chain ->
            val to = System.getProperty("standin.url")!!.toHttpUrl()
            val url = chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }
}
