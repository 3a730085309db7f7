package net.soldenia.android.ui.program

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.player.PlaybackPlayerActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.stats.EventType
import net.soldenia.stats.StandInNet
import net.soldenia.stats.StatsManager
import net.soldenia.stats.model.Event
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AnalyticsTracker
import unnamed.GenericDialogFragment
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The VODs of the main screen's Cinema tab, from the start against the API stand-in, whose account has rented
 * "L'Aube" and subscribes to Stream Plus: a VOD's page opens from its tile, its actions play the VOD or its trailer
 * in the playback player, which gets the stream of the playback info and loads its manifest; a VOD the account has
 * no right to stays locked; once the player's controls have hidden, a tap on the video brings them back. A VOD watched
 * and left is queued as one VOD event, which the stats client sends to the stats stand-in, its ids as numbers.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class VodStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    /** The Cinema tab's tile [title] tapped: the page it opens, created; [check] runs on it. */
    private fun onVodPage(main: ActivityController<MainActivity>, title: String, check: (SingleProgramActivity) -> Unit) {
        rule.await(title)
        rule.onAllNodesWithText(title).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        val page = shadowOf(main.get()).nextStartedActivity
        assertEquals(SingleProgramActivity::class.java.name, page.component?.className)
        Robolectric.buildActivity(SingleProgramActivity::class.java, page).setup().use { rule.await(title); check(it.get()) }
    }

    /** [action] tapped on [page]: the intent of the playback player it starts. */
    private fun playerStarted(page: SingleProgramActivity, action: String): Intent {
        rule.await(action)
        rule.onNodeWithText(action).performClick()
        var player: Intent? = null
        rule.awaitThat("the player started") { player = shadowOf(page).nextStartedActivity; player != null }
        assertEquals(PlaybackPlayerActivity::class.java.name, player!!.component?.className)
        return player!!
    }

    /** [action] tapped on [page]: the player it starts gets a stream, whose manifest it loads; the stream's URL. */
    private fun playedStream(page: SingleProgramActivity, action: String): String {
        Robolectric.buildActivity(PlaybackPlayerActivity::class.java, playerStarted(page, action)).create().start().use {
            var source: PlayerDataSource.PlaybackDataSource? = null
            rule.awaitThat("the stream handed to the player") { source = it.get().playbackDataSource; source != null && PlayerManager.isCurrentDataSource(source) }
            rule.awaitThat("the manifest loaded") { (PlayerManager.player as IExoPlayer).player?.currentManifest is DashManifest }
            return (source!!.url as OttStreamPlayerSourceUrl).streamUrl!!
        }
    }

    @Test
    fun aSubscribedVodPlaysAndAnUnboughtOneStaysLocked() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            // Stream Plus's VOD: Play opens the player on the stream of its SVOD offer
            onVodPage(main, "Orbite") { assertEquals("${rule.server.url}media/svod/of4/manifest.mpd", playedStream(it, "Play")) }
            // neither rented nor in a subscription: locked, and the app says it can't be had here
            onVodPage(main, "La Mer intérieure") { page ->
                rule.await("Not available")
                rule.onNodeWithText("Not available").performClick()
                var dialog: GenericDialogFragment? = null
                rule.awaitThat("the dialog") { dialog = page.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().firstOrNull(); dialog?.view != null }
                assertEquals(app.getString(R.string.details_vod_cart_unavailable_message),
                    dialog!!.requireView().findViewById<TextView>(R.id.generic_dialog_message)?.text.toString())
            }
        }
    }

    @Test
    fun theTrailerButtonPlaysTheTrailer() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            // "L'Aube" (trailer 11): its Trailer button plays the trailer's stream
            onVodPage(main, "L'Aube") { assertEquals("${rule.server.url}media/trailer/11/manifest.mpd", playedStream(it, "Trailer")) }
        }
    }

    @Test
    fun aTapOnTheVideoBringsBackThePlayersControls() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            onVodPage(main, "Orbite") { page ->
                Robolectric.buildActivity(PlaybackPlayerActivity::class.java, playerStarted(page, "Play")).setup().use { player ->
                    val binding = player.get().binding
                    rule.awaitThat("the video and its controls shown") { binding.playerContainer.childCount > 0 && binding.playerController.isVisible() }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
                    rule.awaitThat("the controls hidden") { !binding.playerController.isVisible() }
                    // a tap on the video, as the start command's tap gives it
                    binding.playerContainer.getChildAt(0).performClick()
                    rule.awaitThat("the controls shown again") { binding.playerController.isVisible() }
                }
            }
        }
    }

    @Test
    fun aVodWatchIsQueuedAsOneVodEventAndSent() {
        // the stats client as the Application starts it, its requests reaching the stats stand-in
        StatsManager.init(app, StandInNet.client, AnalyticsTracker.versionInfo, false, "androidmobile", SharedPrefService.getDeviceId(), "3.18.0")
        runBlocking { StatsManager.queue.clear() }
        val vod = { runBlocking { StatsManager.queue.copy() }.filter { it.type == EventType.VOD } }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_oqee_cine)).performClick()
            onVodPage(main, "Orbite") { page ->
                Robolectric.buildActivity(PlaybackPlayerActivity::class.java, playerStarted(page, "Play")).setup().use { player ->
                    // 11 s of play, in real time (the event's times) and on the player's clock (the main looper's)
                    repeat(11) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(1000) }
                    // back, then the system pauses and stops the finished screen
                    player.get().onBackPressedDispatcher.onBackPressed()
                    player.pause().stop()
                    rule.awaitThat("the VOD event queued") { vod().isNotEmpty() }
                }
            }
        }
        val event = vod().single() as Event.ContentEvent
        assertEquals(rule.server.state.vod("50003")["content_id"], event.contentId)
        StandInNet.startServer().use { stats ->
            runBlocking { StatsManager.sendQueueAsync().await() }
            // the page's hit and the watch
            assertEquals(listOf("hit_program_detail", "vod"), stats.acceptedEvents.map { it.getString("type") }.sorted())
            val sent = stats.acceptedEvents.single { it.getString("type") == "vod" }
            assertEquals(event.contentId!!.toInt(), sent.getInt("content_id"))
            assertEquals(event.programId!!.toInt(), sent.getInt("program_id"))
        }
    }
}
