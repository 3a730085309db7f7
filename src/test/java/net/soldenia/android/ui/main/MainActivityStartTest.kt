package net.soldenia.android.ui.main

import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.channels.epg.EpgActivity
import net.soldenia.androidmobile.R
import net.soldenia.standin.api.now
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
 * The main screen as the splash opens it, from the program's start, against the API stand-in with a signed-in
 * session: its five tabs, each tab's screen showing the stand-in's data, and switching between them.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class MainActivityStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun tab(label: Int) = rule.onNodeWithText(app.getString(label))

    @Test
    fun tabsShowTheStandInsData() {
        val end = now() - 3600
        server.state.recordings.add(mutableMapOf("id" to "r1", "channel_id" to "601", "diffusion_id" to null,
            "start" to end - 3600, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            tab(R.string.main_menu_home).assertIsSelected()
            rule.await("Les plus regardés")

            tab(R.string.main_menu_channels).performClick()
            rule.await("Chaîne Une")
            tab(R.string.main_menu_channels).assertIsSelected()

            tab(R.string.main_menu_oqee_cine).performClick()
            rule.await("L'Aube")

            tab(R.string.main_menu_search).performClick()
            rule.onNode(hasSetTextAction()).performTextInput("Phare")
            rule.await("Le Phare")

            tab(R.string.main_menu_my_list).performClick()
            rule.await("Mes enregistrements")

            tab(R.string.main_menu_home).performClick()
            rule.await("Les plus regardés")
            tab(R.string.main_menu_home).assertIsSelected()
        }
    }

    /** The guide link (home/epg) selects the channels tab and opens the EPG over it. */
    @Test
    fun epgDeepLinkOpensTheGuide() {
        val launch = Intent(app, MainActivity::class.java).putExtra("deeplink", "https://app.example.test/home/epg")
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().use {
            rule.await("Chaîne Une")
            tab(R.string.main_menu_channels).assertIsSelected()
            val started = generateSequence { shadowOf(it.get()).nextStartedActivity }.map { i -> i.component?.className }.toList()
            assertTrue(started.toString(), EpgActivity::class.java.name in started)
        }
    }

    /** A push's "deeplink" extra, handed on by the splash in its copy of the launch intent, opens its home route's tab. */
    @Test
    fun pushDeepLinkOpensItsTab() {
        val launch = Intent(app, MainActivity::class.java).putExtra("deeplink", "https://app.example.test/home/channels")
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().use {
            rule.await("Chaîne Une")
            tab(R.string.main_menu_channels).assertIsSelected()
        }
    }
}
