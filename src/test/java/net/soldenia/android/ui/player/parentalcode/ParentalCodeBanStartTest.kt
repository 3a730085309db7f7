package net.soldenia.android.ui.player.parentalcode

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Collections
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The parental code before the adult section, from the program's start against the API stand-in: three wrong codes
 * lock the code; the code screen opened again while the lock lasts shows it (the code can't be typed), with no crash.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ParentalCodeBanStartTest {
    // what the app lets escape on any thread (a device's process would end with it)
    @get:Rule
    val rule = StartedAppRule { Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes.add(error) } }

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    private fun pump() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    @Test
    fun theCodeScreenOpenedAgainDuringTheLockShowsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val adult = main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            rule.await(app.getString(R.string.activity_adult_vod_title))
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
