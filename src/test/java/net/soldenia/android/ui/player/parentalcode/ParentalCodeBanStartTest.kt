package net.soldenia.android.ui.player.parentalcode

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Collections
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.AuthService
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StandInApi
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication

/**
 * The parental code before the adult section, from the program's start against the API stand-in: three wrong codes
 * lock the code; the code screen opened again while the lock lasts shows it (the code can't be typed), with no crash.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ParentalCodeBanStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun start() {
        StartedAppReset.reset()
        // what the app lets escape on any thread (a device's process would end with it)
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes.add(error) }
        server = StandInApi.startWithLogin()
        runBlocking { AuthService.login(true) }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        StartedAppReset.reset()
    }

    private fun await(text: String) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        fail("'$text' not shown in\n" + rule.onRoot(useUnmergedTree = true).printToString())
    }

    private fun pump() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    @Test
    fun theCodeScreenOpenedAgainDuringTheLockShowsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val adult = main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            await(app.getString(R.string.activity_adult_vod_title))
            rule.onNodeWithText(app.getString(R.string.activity_adult_vod_title)).performClick()
            shadowOf(main.get()).nextStartedActivity
        }
        val codeIntent = Robolectric.buildActivity(AdultVodActivity::class.java, adult).setup().use {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(it.get()).nextStartedActivity
        }
        assertEquals(PlayerParentalCodeActivity::class.java.name, codeIntent?.component?.className)
        Robolectric.buildActivity(PlayerParentalCodeActivity::class.java, codeIntent).setup().use {
            repeat(3) { _ -> it.get().submitCode("1111"); pump() }
        }
        Robolectric.buildActivity(PlayerParentalCodeActivity::class.java, codeIntent).setup().use {
            pump()
            assertEquals(emptyList<Throwable>(), crashes.toList())
            assertFalse(it.get().codeView.isFocusable)
        }
    }
}
