package net.rentatia.oqeehook

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.rentatia.oqeehook.hooks.ActivityHook
import net.soldenia.android.ui.login.LoginActivity
import net.soldenia.android.ui.login.LoginWebViewActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.splash.SplashActivity
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.services.SharedPrefService
import unnamed.AnalyticsTracker
import android.provider.Settings
import java.time.Duration
import net.soldenia.androidmobile.R
import net.soldenia.core.services.AuthService
import net.soldenia.debug.RemoteControlAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/**
 * The screen hooks as the started app installs them (HookApp, then the diagnostic's remote adapter), on the screens they
 * hook (the live player's, PlayerActivityHook, is under LiveChannelStartTest's channel).
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class HookAppTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<StartTestApplication>()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        app.server.stop()
    }

    /** A remote's key pressed and released, as the window's root view gets it. */
    private fun press(activity: android.app.Activity, keyCode: Int) {
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun escapeIsBackOnTheMainScreen() {
        runBlocking { AuthService.login(true) }
        // the login stores its startup messages' ids on a thread of its own: stored before this test's app ends, not in the next one's
        val stored = System.currentTimeMillis() + 10_000
        while (SharedPrefService.readStartupMessageIds().isEmpty() && System.currentTimeMillis() < stored) Thread.sleep(20)
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { controller ->
            val screen = controller.get()
            // the remote adapter wraps the screen hook's key handler, which wraps the screen's
            val outer = Proxy.getInvocationHandler(screen.window.callback)
            assertTrue(outer is RemoteControlAdapter)
            val inner = outer.javaClass.getDeclaredField("originalCallback").apply { isAccessible = true }.get(outer)
            assertTrue(Proxy.getInvocationHandler(inner) is ActivityHook.WindowCallbackHandler)
            press(screen, KeyEvent.KEYCODE_ESCAPE)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun failedLoginByIpOpensTheLoginScreenWhoseButtonOpensTheWebLogIn() {
        // a later launch, where the stand-in refuses the login by IP
        SharedPrefService.writeFirstLaunchFinished(true)
        SharedPrefService.writeNewsletter(Newsletter(NewsletterState.DISABLED))
        SharedPrefService.writeLastWhatsNewVersionCode(AnalyticsTracker.versionCode)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        app.server.state.account["ip_login"] = false
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var login: Intent? = null
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup().use { splash ->
            val deadline = System.currentTimeMillis() + 20_000
            while (login == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                rule.waitForIdle()
                login = shadowOf(splash.get()).nextStartedActivity
            }
        }
        assertEquals(LoginActivity::class.java.name, login?.component?.className)
        Robolectric.buildActivity(LoginActivity::class.java, login).setup().use { screen ->
            rule.onNodeWithText(app.getString(R.string.login_with_freebox)).performClick()
            val web = shadowOf(screen.get()).nextStartedActivityForResult.intent
            assertEquals(LoginWebViewActivity::class.java.name, web.component!!.className)
        }
    }
}
