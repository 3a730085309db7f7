package net.soldenia.android.ui.main.channels.epg

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.standin.api.now
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PageNavArgs
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The guide as the channels tab opens it, against the API stand-in with a signed-in session: a tap
 * on a channel plays it in the live player, a tap on a programme opens its program screen, whose
 * play action plays it live.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class EpgActivityStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun tap(text: String) {
        rule.await(text)
        rule.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun programmeTapOpensItsProgramScreen() {
        val c1 = server.state.channel("c1")
        val titles = server.state.schedule(c1, now() - 86400, now() + 86400).map { it.item["title"].toString() }.distinct()
        Robolectric.buildActivity(EpgActivity::class.java, Intent(app, EpgActivity::class.java)).setup().use { guide ->
            // a programme of the first channel that the grid shows
            var title: String? = null
            rule.awaitThat("a programme of Chaîne Une shown") {
                title = titles.firstOrNull { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
                title != null
            }
            tap(title!!)
            var started: Intent? = null
            rule.awaitThat("the program screen started") { started = shadowOf(guide.get()).nextStartedActivity; started != null }
            assertEquals(SingleProgramActivity::class.java.name, started!!.component?.className)
            // on the diffusion tapped: a programme of that title on one of the channels
            @Suppress("DEPRECATION")
            val diffusion = started!!.getParcelableExtra<PageNavArgs>("EXTRA_NAV_ARGS")!!.programId
            assertEquals(title, server.state.slot(diffusion).item["title"])
        }
    }

    @Test
    fun channelTapPlaysTheChannel() {
        Robolectric.buildActivity(EpgActivity::class.java, Intent(app, EpgActivity::class.java)).setup().use { guide ->
            tap("Chaîne Une")
            var started: Intent? = null
            rule.awaitThat("the live player started") { started = shadowOf(guide.get()).nextStartedActivity; started != null }
            assertEquals(LivePlayerActivity::class.java.name, started!!.component?.className)
            assertEquals("c1", started!!.getStringExtra("CHANNEL_ID_KEY"))
            assertNotNull(started!!.extras?.get("SOURCE_URL_KEY"))
        }
    }

    @Test
    fun programmePlayActionPlaysItLive() {
        // the guide loads the channels (the program screen finds its diffusion's channel among them)
        Robolectric.buildActivity(EpgActivity::class.java, Intent(app, EpgActivity::class.java)).setup().use {
            rule.await("Chaîne Une")
        }
        val onAir = server.state.onAir(server.state.channel("c1"))!!
        Robolectric.buildActivity(SingleProgramActivity::class.java, Intent(app, SingleProgramActivity::class.java)
            .putExtra("EXTRA_NAV_ARGS", PageNavArgs(onAir.id))).setup().use { details ->
            tap("Play")
            var player: Intent? = null
            rule.awaitThat("the live player started") { player = shadowOf(details.get()).nextStartedActivity; player?.component?.className == LivePlayerActivity::class.java.name }
            assertEquals("c1", player!!.getStringExtra("CHANNEL_ID_KEY"))
        }
    }
}
