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
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import net.soldenia.stats.model.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StandInApi
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The viewing stats of a live channel from the start: Chaîne Une tapped on the channels tab plays longer than the
 * shortest event, then the user goes back, and the player's reporter leaves one LIVE event of the channel in the stats
 * queue, from where the watch started in the programme to where it stopped.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LiveStatsStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Test
    fun liveWatchIsQueuedAsOneLiveEvent() {
        StandInApi.awayFromAProgrammeEnd(rule.server)
        runBlocking { StatsManager.queue.clear() }
        var live = emptyList<Event>()
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.await("Chaîne Une")
            rule.onNodeWithText("Chaîne Une").performClick()
            var player: Intent? = null
            rule.awaitThat("the live player opened") { shadowOf(main.get()).nextStartedActivity?.also { player = it } != null }
            Robolectric.buildActivity(LivePlayerActivity::class.java, player).setup().use { screen ->
                val watched = System.currentTimeMillis() + 11_000
                rule.awaitThat("11 s watched") { System.currentTimeMillis() > watched }
                screen.get().onBackPressedDispatcher.onBackPressed()
            }
            rule.awaitThat("the LIVE event queued") {
                live = runBlocking { StatsManager.queue.copy() }.filter { it.type == EventType.LIVE }
                live.isNotEmpty()
            }
        }
        val event = live.single() as Event.ContentEvent
        assertEquals("c1", event.channelId)
        assertTrue("$event", event.stopSecs!! - event.startSecs in 10L..20L)
    }
}
