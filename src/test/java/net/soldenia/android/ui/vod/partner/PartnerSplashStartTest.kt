package net.soldenia.android.ui.vod.partner

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.vod.VodPortalActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The partner splash of a VOD portal, from the program's start against the API stand-in: the VOD tab's
 * "Stream Plus" tile opens its portal, whose data has a splash; the splash shows its buttons over the
 * portal, its close button goes on to the portal's VODs, and the portal then opens without it (its
 * recurrence has not passed). Left alone, the splash closes itself after its display time.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class PartnerSplashStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun portalIntent(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        return main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            rule.awaitThat("the portal tile") { shown("Stream Plus") }
            rule.onAllNodesWithText("Stream Plus")[0].performClick()
            shadowOf(main.get()).nextStartedActivity
        }
    }

    @Test
    fun portalShowsItsSplashWhoseCloseButtonGoesOnToThePortal() {
        val portal = portalIntent()
        assertEquals(VodPortalActivity::class.java.name, portal.component?.className)
        assertEquals("vp2", portal.getStringExtra("PORTAL_ID_KEY"))

        Robolectric.buildActivity(VodPortalActivity::class.java, portal).setup().use {
            rule.awaitThat("the splash") { shown("Découvrir Stream Plus") && shown("Fermer") }
            rule.onNodeWithText("Fermer").performClick()
            rule.awaitThat("the portal") { !shown("Fermer") && !shown("Découvrir Stream Plus") && shown("Orbite") }
        }
        // shown once: not again before its recurrence (a day) has passed
        assertTrue(SharedPrefService.getSplashscreenGracePeriod("VOD_vp2") > System.currentTimeMillis() + 86_000_000L)
        Robolectric.buildActivity(VodPortalActivity::class.java, portal).setup().use {
            rule.awaitThat("the portal") { shown("Orbite") }
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertTrue(!shown("Fermer"))
        }
    }

    @Test
    fun splashClosesItselfAfterItsDisplayTime() {
        val portal = Intent(app, VodPortalActivity::class.java).putExtra("PORTAL_ID_KEY", "vp2")
        Robolectric.buildActivity(VodPortalActivity::class.java, portal).setup().use {
            rule.awaitThat("the splash") { shown("Fermer") }
            // its display time is 5 s: still there after 4 s with no tap, gone after 5
            rule.mainClock.autoAdvance = false
            rule.mainClock.advanceTimeBy(4_000L)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown("Fermer"))
            rule.mainClock.advanceTimeBy(1_100L)
            rule.awaitThat("the splash's end") { !shown("Fermer") && shown("Orbite") }
            rule.mainClock.autoAdvance = true
        }
    }
}
