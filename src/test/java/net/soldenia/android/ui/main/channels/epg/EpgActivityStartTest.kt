package net.soldenia.android.ui.main.channels.epg

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.standin.api.State
import net.soldenia.standin.api.now
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CalendarDay
import unnamed.OffersManager
import unnamed.PageNavArgs
import unnamed.StandInApi
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The guide as the channels tab opens it, against the API stand-in with a signed-in session: a tap
 * on a channel plays it in the live player, a tap on a programme opens its program screen, whose
 * play action plays it live; a time slot, a day (from its chip or the calendar button's sheet) and "Now" move the grid to
 * their programmes.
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
        val c1 = server.state.channel("601")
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
    fun slotsDaysAndNowMoveTheGridToTheirProgrammes() {
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        fun shown(s: State.Slot) = rule.onAllNodes(hasText(time.format(Date(s.start * 1000))) and hasText(s.item["title"].toString()))
            .fetchSemanticsNodes().isNotEmpty()
        // the first rows each show one of [slots]' programmes (a user picks once the rows show theirs)
        val rows = listOf("601", "602", "603").map { server.state.channel(it) }
        fun rowsShow(what: String, slots: (Map<String, Any?>) -> List<State.Slot>) = rule.awaitThat(what) { rows.all { slots(it).any(::shown) } }
        // a slot or a day picked (by [tapped]): it is selected, and each row starts on the programme on air at the slot's start
        fun pick(label: String, slot: OffersManager.OffersItem, tapped: String = label) {
            tap(tapped)
            rule.awaitThat("'$label' selected") { rule.onAllNodes(hasText(label) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
            rowsShow("$label's programmes") { listOf(server.state.onAir(it, slot.start / 1000)!!) }
        }
        Robolectric.buildActivity(EpgActivity::class.java, Intent(app, EpgActivity::class.java)).setup().use { guide ->
            rowsShow("the guide's programmes") { server.state.schedule(it, now() - 6 * 3600, now() + 6 * 3600) }
            // today's evening slot (the afternoon one while the evening is on)
            val current = OffersManager.OffersItem.toOffersItem(Calendar.getInstance())
            val slot = OffersManager.OffersItem.slotsOf(Calendar.getInstance()).last { it != current }
            pick(time.format(Date(slot.start)), slot)
            // six days ago, at this time of day; the days' row is the first list on the screen
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -6) }
            val label = DateFormat.getDateInstance(DateFormat.SHORT).format(day.time)
            rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(label))
            val daySlot = OffersManager.OffersItem.toOffersItem(day)
            pick(label, daySlot)
            // a programme tapped there opens its program screen on its diffusion (Ciné Star's differ from day to day)
            val onAir = server.state.onAir(rows[2], daySlot.start / 1000)!!
            tap(onAir.item["title"].toString())
            var started: Intent? = null
            rule.awaitThat("the program screen started") { started = shadowOf(guide.get()).nextStartedActivity; started != null }
            @Suppress("DEPRECATION")
            assertEquals(onAir.id, started!!.getParcelableExtra<PageNavArgs>("EXTRA_NAV_ARGS")!!.programId)
            // the calendar button's day sheet: three days on, at this time of day
            val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
            val laterLabel = DateFormat.getDateInstance(DateFormat.SHORT).format(later.time)
            rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(laterLabel))
            tap("Choose a day")
            pick(laterLabel, OffersManager.OffersItem.toOffersItem(later), CalendarDay(later).label(app))
            // "Now": the rows on the programmes on air, past the current slot's first ones
            tap("Now")
            rowsShow("the programmes on air") { listOf(server.state.onAir(it)!!) }
            val first = server.state.onAir(rows[0], current.start / 1000)!!
            rule.awaitThat("${first.id} scrolled past") { first == server.state.onAir(rows[0]) || !shown(first) }
        }
    }

    @Test
    fun channelTapPlaysTheChannel() {
        Robolectric.buildActivity(EpgActivity::class.java, Intent(app, EpgActivity::class.java)).setup().use { guide ->
            tap("Chaîne Une")
            var started: Intent? = null
            rule.awaitThat("the live player started") { started = shadowOf(guide.get()).nextStartedActivity; started != null }
            assertEquals(LivePlayerActivity::class.java.name, started!!.component?.className)
            assertEquals("601", started!!.getStringExtra("CHANNEL_ID_KEY"))
            assertNotNull(started!!.extras?.get("SOURCE_URL_KEY"))
        }
    }

    @Test
    fun programmePlayActionPlaysItLive() {
        StandInApi.awayFromAProgrammeEnd(server)
        // the guide loads the channels (the program screen finds its diffusion's channel among them)
        Robolectric.buildActivity(EpgActivity::class.java, Intent(app, EpgActivity::class.java)).setup().use {
            rule.await("Chaîne Une")
        }
        val onAir = server.state.onAir(server.state.channel("601"))!!
        Robolectric.buildActivity(SingleProgramActivity::class.java, Intent(app, SingleProgramActivity::class.java)
            .putExtra("EXTRA_NAV_ARGS", PageNavArgs(onAir.id))).setup().use { details ->
            tap("Play")
            var player: Intent? = null
            rule.awaitThat("the live player started") { player = shadowOf(details.get()).nextStartedActivity; player?.component?.className == LivePlayerActivity::class.java.name }
            assertEquals("601", player!!.getStringExtra("CHANNEL_ID_KEY"))
        }
    }
}
