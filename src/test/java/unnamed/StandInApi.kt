package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.didomi.sdk.Didomi
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.IpAuthentication
import net.soldenia.core.services.LivePackService
import net.soldenia.core.services.RightsService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.event.AppEventService
import net.soldenia.core.services.providers.ServicePlanEpgProvider
import net.soldenia.core.services.providers.ServicePlanProvider
import net.soldenia.standin.api.StandInServer
import net.soldenia.standin.api.now
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/** The API stand-in as the stand-in tests start it. */
internal object StandInApi {
    /** Sends RetrofitClient's requests to the current stand-in (its clients are built once per run). */
    private val redirect = Interceptor { chain ->
        val to = System.getProperty("standin.url")!!.toHttpUrl()
        val url = chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    /** A started stand-in, with RetrofitClient pointed at it. */
    fun start(): StandInServer {
        val server = StandInServer.create(0).start()
        System.setProperty("standin.url", server.url)
        RetrofitClient.initForTesting(redirect, "androidmobile", "freebox")
        // a new stand-in knows no token an earlier one gave: the app starts with none, as on its first launch
        TokenService.invalidateAllTokens()
        // nor does the consent tool's server (its stand-in) keep what an earlier test's user chose
        Didomi.getInstance().userStore.clear()
        return server
    }

    /**
     * [start], and what a login reaches set up as the application does: the token interceptor logs in
     * through AuthService, the login by IP reports to analytics, and RightsService refreshes the EPG
     * rights on a token change.
     */
    fun startWithLogin(): StandInServer {
        val server = start()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
        }
        ServicePlanProvider().let {
            LivePackService.init(it)
            RightsService.init(it, LivePackService)
            ChannelEpgService.init(listOf(ServicePlanEpgProvider(it)))
        }
        AuthService.init(listOf(IpAuthentication()), appEventService = AppEventService())
        return server
    }

    /**
     * Waits, when the first channel's programme on air ends within a minute, until the next one is on air: a test that
     * reads that programme at one moment and the app at another, or watches it, then meets one programme.
     */
    fun awayFromAProgrammeEnd(server: StandInServer) {
        val left = server.state.onAir(server.state.channels.first())!!.end - now()
        if (left < 60) Thread.sleep((left + 1) * 1000)
    }
}
