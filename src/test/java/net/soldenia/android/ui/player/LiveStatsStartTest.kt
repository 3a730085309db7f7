package net.soldenia.android.ui.player

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.SharedPrefService
import net.soldenia.stats.EventType
import net.soldenia.stats.StandInNet
import net.soldenia.stats.StatsManager
import net.soldenia.stats.model.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AnalyticsTracker
import unnamed.StandInApi
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The viewing stats of a live channel from the start: Chaîne Une tapped on the channels tab plays longer than the
 * shortest event, then the user goes back (or to the home screen), and the player's reporter leaves one LIVE event of
 * the channel in the stats queue, from where the watch started in the programme to where it stopped. The stats client
 * sends it as the scheduler's tick does (StatsManager.sendQueueAsync): the stats stand-in receives it, its ids as numbers.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LiveStatsStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    /** Chaîne Une tapped on the channels tab, watched 11 s, then left by [leave]: the LIVE event queued, of the channel. */
    private fun watchChaineUne(leave: (ActivityController<LivePlayerActivity>) -> Unit): Event.ContentEvent {
        StandInApi.awayFromAProgrammeEnd(rule.server)
        runBlocking { StatsManager.queue.clear() }
        val live = { runBlocking { StatsManager.queue.copy() }.filter { it.type == EventType.LIVE } }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.await("Chaîne Une")
            rule.onNodeWithText("Chaîne Une").performClick()
            var player: Intent? = null
            rule.awaitThat("the live player opened") { shadowOf(main.get()).nextStartedActivity?.also { player = it } != null }
            Robolectric.buildActivity(LivePlayerActivity::class.java, player).setup().use { screen ->
                val watched = System.currentTimeMillis() + 11_000
                rule.awaitThat("11 s watched") { System.currentTimeMillis() > watched }
                leave(screen)
                rule.awaitThat("the LIVE event queued") { live().isNotEmpty() }
            }
        }
        val event = live().single() as Event.ContentEvent
        assertEquals("601", event.channelId)
        assertTrue("$event", event.stopSecs!! - event.startSecs in 10L..20L)
        return event
    }

    @Test
    fun liveWatchIsQueuedAsOneLiveEventAndSent() {
        // the stats client as the Application starts it, its requests reaching the stats stand-in
        StatsManager.init(app, StandInNet.client, AnalyticsTracker.versionInfo, false, "androidmobile", SharedPrefService.getDeviceId(), "3.18.0")
        val event = watchChaineUne { it.get().onBackPressedDispatcher.onBackPressed() }
        // the diffusion watched, of its programme
        assertEquals(rule.server.state.slot(event.programId!!).item["content_id"], event.contentId)

        StandInNet.startServer().use { stats ->
            runBlocking { StatsManager.sendQueueAsync().await() }
            val sent = stats.acceptedEvents.single()
            assertEquals("live", sent.getString("type"))
            assertEquals(601, sent.getInt("channel_id"))
            assertEquals(event.contentId!!.toInt(), sent.getInt("content_id"))
            assertEquals(event.programId!!.toInt(), sent.getInt("program_id"))
            assertEquals(event.startSecs, sent.getLong("start"))
            assertEquals(0, runBlocking { StatsManager.queue.count() })
        }
    }

    /** The home button during the watch: the player's screen paused and stopped (not finished) closes the watch. */
    @Test
    fun homeDuringALiveWatchClosesIt() {
        watchChaineUne { it.pause().stop() }
    }
}
