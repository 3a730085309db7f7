package net.soldenia.android.ui.vod

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity
import net.soldenia.android.ui.moregrid.ShowMoreActivity
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StartedAppRule
import unnamed.VodContent
import unnamed.VodPosterEntry
import unnamed.start.StartTestApplication

/**
 * The VOD tab of the main screen, from the program's start against the API stand-in: a portal's tile opens that
 * portal (which shows its own VODs), a group's tile its grid, and the adult section's tile the adult VODs, which
 * first ask for the parental code (a wrong one is refused).
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class VodTabStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Test
    fun vodTilesOpenThePortalTheGridAndTheAdultSection() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            rule.await("Vidéoclub")
            rule.onNodeWithText("Vidéoclub").performClick()
            val portal = shadowOf(main.get()).nextStartedActivity
            assertEquals(VodPortalActivity::class.java.name, portal.component?.className)
            assertEquals("vp1", portal.getStringExtra("PORTAL_ID_KEY"))
            assertEquals("Vidéoclub", portal.getStringExtra("PORTAL_NAME_KEY"))

            rule.onAllNodesWithText("Nouveautés")[1].performClick()
            val grid = shadowOf(main.get()).nextStartedActivity
            assertEquals(ShowMoreActivity::class.java.name, grid.component?.className)
            assertEquals("Nouveautés", grid.getStringExtra("TITLE_KEY"))

            rule.onNodeWithText(app.getString(R.string.activity_adult_vod_title)).performClick()
            val adult = shadowOf(main.get()).nextStartedActivity
            assertEquals(AdultVodActivity::class.java.name, adult.component?.className)
            assertTrue(adult.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false))

            // the adult section asks for the parental code before its content
            val adultScreen = Robolectric.buildActivity(AdultVodActivity::class.java, adult).setup()
            val codeIntent = adultScreen.use {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(adultScreen.get()).nextStartedActivity
            }
            assertEquals(PlayerParentalCodeActivity::class.java.name, codeIntent?.component?.className)
            // a wrong code is refused; the account's code gives the parental token
            val codeScreen = Robolectric.buildActivity(PlayerParentalCodeActivity::class.java, codeIntent).setup()
            codeScreen.use {
                val screen = codeScreen.get()
                screen.submitCode("1111")
                repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
                assertFalse(screen.isFinishing)
                screen.submitCode("0000")
                repeat(100) { if (!screen.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
                assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            }

            // the portal opened from its tile lists the partner's own VODs
            Robolectric.buildActivity(VodPortalActivity::class.java, portal).setup().use {
                rule.await("Le Court")
            }
        }
    }

    /** A grid that the screen's turn recreates keeps the items it was opened with. */
    @Test
    fun gridKeepsItsItemsWhenTheScreenTurns() {
        val items = listOf(VodPosterEntry("p.jpg", VodContent("c1", null, null, "v1", false), "Film"))
        ShowMoreActivity.pendingItems = items
        val grid = Robolectric.buildActivity(ShowMoreActivity::class.java, Intent(app, ShowMoreActivity::class.java).putExtra("TITLE_KEY", "Films")).setup()
        grid.use {
            grid.recreate()
            assertEquals(items, grid.get().getGridViewModel().filtering.value?.items)
        }
    }
}
