package net.soldenia.android.ui.error

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.soldenia.android.ui.login.LoginActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.onboarding.forceupdate.ForceUpdateActivity
import net.soldenia.android.ui.splash.SplashActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AnalyticsTracker
import unnamed.StandInApi
import unnamed.start.StartTestApplication

/** The error screens the started app opens, against the API stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ErrorScreensStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<StartTestApplication>()
    private var restarted: StandInServer? = null

    @Before
    fun laterLaunch() {
        SharedPrefService.writeFirstLaunchFinished(true)
        SharedPrefService.writeNewsletter(Newsletter(NewsletterState.DISABLED))
        SharedPrefService.writeLastWhatsNewVersionCode(AnalyticsTracker.versionCode)
        SharedPrefService.writeNeedSelectProfile(false)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        app.server.stop()
        restarted?.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The device's network: on (Wi-Fi with internet) or off. */
    private fun network(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val manager = shadowOf(connectivity)
        manager.setDefaultNetworkActive(on)
        connectivity.activeNetwork?.let {
            manager.setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance().apply {
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            })
        }
    }

    @Test
    fun noNetworkAtStartOpensItsScreenWhoseRetryGoesOn() {
        network(false)
        app.server.stop()
        Robolectric.buildActivity(SplashActivity::class.java, launch()).setup().use { splash ->
            var noNetwork: Intent? = null
            idleUntil { noNetwork = shadowOf(splash.get()).nextStartedActivityForResult?.intent; noNetwork != null }
            assertEquals(NoNetworkErrorActivity::class.java.name, noNetwork?.component?.className)
            Robolectric.buildActivity(NoNetworkErrorActivity::class.java, noNetwork).setup().use { screen ->
                val retry = app.getString(R.string.load_error_view_button_retry_text)
                idleUntil { rule.onAllNodesWithText(retry).fetchSemanticsNodes().isNotEmpty() }
                // the network and the server back: the retry closes the screen, and the splash steps go on
                network(true)
                restarted = StandInApi.start()
                rule.onNodeWithText(retry).performClick()
                assertTrue(screen.get().isFinishing)
                while (shadowOf(splash.get()).nextStartedActivity != null) Unit
                shadowOf(splash.get()).receiveResult(noNetwork, shadowOf(screen.get()).resultCode, null)
                var next: Intent? = null
                idleUntil { next = shadowOf(splash.get()).nextStartedActivity; next != null }
                assertEquals(MainActivity::class.java.name, next?.component?.className)
            }
        }
    }

    @Test
    fun unauthorizedPlanLogOffDropsTheSession() {
        runBlocking { AuthService.login(true) }
        assertNotNull(SharedPrefService.readCurrentProfile())
        Robolectric.buildActivity(UnauthorizedTvPlanActivity::class.java, Intent(app, UnauthorizedTvPlanActivity::class.java)).setup().use { screen ->
            rule.onNodeWithText(app.getString(R.string.log_off)).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity?.component?.className)
            assertNull(SharedPrefService.readCurrentProfile())
        }
    }

    @Test
    fun forceUpdateWithoutDownloadUrlOpensTheStorePage() {
        @Suppress("UNCHECKED_CAST")
        (app.server.state.data["min_versions"] as MutableMap<String, Any?>).apply { put("androidmobile", 999); remove("download_url") }
        Robolectric.buildActivity(SplashActivity::class.java, launch()).setup().use { splash ->
            var update: Intent? = null
            idleUntil { update = shadowOf(splash.get()).nextStartedActivity; update != null }
            assertEquals(ForceUpdateActivity::class.java.name, update?.component?.className)
            Robolectric.buildActivity(ForceUpdateActivity::class.java, update).setup().use { screen ->
                rule.onNodeWithText(app.getString(R.string.force_update_button)).performClick()
                val store = shadowOf(screen.get()).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, store.action)
                assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
            }
        }
    }
}
