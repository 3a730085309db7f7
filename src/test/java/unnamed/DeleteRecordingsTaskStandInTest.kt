package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.android.ui.player.recording.delete.RecordingDeleteConfirmationContract
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.IpAuthentication
import net.soldenia.core.services.event.AppEventService
import net.soldenia.standin.api.StandInServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recording delete confirmation's deletion against the API stand-in: confirmed recordings
 * leave the account and the screen is told how many went; a deletion the server refuses is
 * reported as failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeleteRecordingsTaskStandInTest {
    private lateinit var server: StandInServer
    private val reported = mutableListOf<Pair<Boolean, Int>>()
    private val presenter = RecordingDeleteConfirmationPresenter(object : RecordingDeleteConfirmationContract {
        override fun showDeletingStatus(isDeleted: Boolean, count: Int) {
            reported += isDeleted to count
        }
    })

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
    fun confirmedRecordingsAreDeleted() {
        // Two past recordings of one channel, as the account's list holds them.
        val channelId = server.state.channels.first()["id"].toString()
        val now = System.currentTimeMillis() / 1000
        val ids = listOf("rec-a", "rec-b")
        ids.forEach {
            server.state.recordings += mutableMapOf<String, Any?>("id" to it, "channel_id" to channelId, "diffusion_id" to null,
                "start" to now - 7200, "end" to now - 3600, "margin_before" to 0, "margin_after" to 0, "profile_id" to null)
        }
        runBlocking { withTimeout(20_000) { DeleteRecordingsTask(presenter, ArrayList(ids))(this) } }
        assertEquals(listOf(true to 2), reported)
        assertFalse(server.state.recordings.any { it["id"].toString() in ids })
    }

    @Test
    fun refusedDeletionIsReported() {
        runBlocking { withTimeout(20_000) { DeleteRecordingsTask(presenter, arrayListOf("no-such-record"))(this) } }
        assertEquals(listOf(false to 1), reported)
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
