package net.soldenia.android.ui.program

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.printToString
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.android.ui.player.PlaybackPlayerActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.standin.api.StandInServer
import net.soldenia.standin.api.now
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StatsManager
import net.soldenia.stats.model.Event
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AppUtilsBridge
import unnamed.ChannelNavArgs
import unnamed.IntentExtras
import unnamed.RecordingNavArgs
import unnamed.ReplayNavArgs
import unnamed.StandInApi
import unnamed.start.StartTestApplication
import java.util.UUID

/**
 * The program screens as the running app reaches them, against the API stand-in with a signed-in
 * session: a home tile opens its program screen, which loads its content and draws its actions; its
 * play action opens the playback player, which gets the stream of the content's playback info and
 * the licence requests of it, and loads the stream's manifest.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ProgramDetailsStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Before
    fun start() {
        // activities get their own context, as on a device: the player reads the activity's display
        System.setProperty("robolectric.createActivityContexts", "true")
        server = StandInApi.startWithLogin()
        runBlocking { AuthService.login(true) }
    }

    @After
    fun stop() {
        PlayerManager.stopAndReleaseAllPlayers()
        IntentExtras.extras.clear()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        System.clearProperty("robolectric.createActivityContexts")
    }

    /** Runs the main looper (the network on its threads) until [done]. */
    private fun awaitThat(what: String, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("$what never happened")
    }

    private fun await(text: String) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        fail("'$text' not shown in\n" + rule.onRoot(useUnmergedTree = true).printToString())
    }

    /**
     * The main screen from the start; [tile] tapped on its home tab (its first tile, else, with [rowAbove], its last one
     * above that row: a programme may also be on air); the intent it starts.
     */
    private fun tapHomeTile(tile: String, rowAbove: String? = null): Intent {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            // the home list scrolled to the tile's row (it may lie below the screen's edge)
            awaitThat("'$tile' shown") { runCatching { rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(rowAbove ?: tile)) }.isSuccess }
            // the tile's own click (it may lie beyond the screen's edge in its row)
            rule.onAllNodesWithText(tile).run { if (rowAbove == null) onFirst() else onLast() }.performSemanticsAction(SemanticsActions.OnClick)
            var next: Intent? = null
            awaitThat("a screen opened from '$tile'") { next = shadowOf(main.get()).nextStartedActivity; next != null }
            return next!!
        }
    }

    /** The program screen of [intent]: its title shown, then its play action; the player intent it starts. */
    private fun playFromProgramScreen(intent: Intent, title: String): Intent {
        Robolectric.buildActivity(SingleProgramActivity::class.java, intent).setup().use { details ->
            await(title)
            await("Play")
            rule.onAllNodesWithText("Play").onFirst().performClick()
            var player: Intent? = null
            awaitThat("the player started") {
                player = shadowOf(details.get()).nextStartedActivityForResult?.intent
                player?.component?.className == PlaybackPlayerActivity::class.java.name
            }
            return player!!
        }
    }

    /**
     * The playback player of [intent]: the playback info's stream is handed to the player with its
     * licence requests, whose answer is the stand-in's licence of [content]; the player loads the manifest.
     */
    private fun checkPlayback(intent: Intent, content: String) {
        assertEquals(PlaybackPlayerActivity::class.java.name, intent.component?.className)
        // created and started: the playback starts from onCreate (resuming it runs the player hook)
        val controller: ActivityController<PlaybackPlayerActivity> = Robolectric.buildActivity(PlaybackPlayerActivity::class.java, intent).create().start()
        controller.use {
            var source: PlayerDataSource.PlaybackDataSource? = null
            awaitThat("the stream handed to the player") { source = it.get().playbackDataSource; source != null && PlayerManager.isCurrentDataSource(source) }
            assertEquals("${server.url}media/$content/manifest.mpd", (source!!.url as net.soldenia.core.model.OttStreamPlayerSourceUrl).streamUrl)
            val licence = source!!.oqeeMediaDrmCallBack!!.executeKeyRequest(
                UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"),
                ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), "", ExoMediaDrm.KeyRequest.REQUEST_TYPE_INITIAL),
            )
            assertTrue(String(licence), String(licence).startsWith("stand-in licence;$content;"))
            val exo = PlayerManager.player as IExoPlayer
            awaitThat("the manifest loaded") { exo.player?.currentManifest is DashManifest }
        }
    }

    @Test
    fun homeReplayTileOpensItsProgramWhosePlayPlaysTheReplay() {
        val details = tapHomeTile("Quiz en famille", rowAbove = "En VOD")
        assertEquals(SingleProgramActivity::class.java.name, details.component?.className)
        checkPlayback(playFromProgramScreen(details, "Quiz en famille"), "replay/70003")
    }

    @Test
    fun replayPageQueuesItsDetailHitAndAnUnknownReplaysErrorNone() {
        runBlocking { StatsManager.queue.clear() }
        val hits = { runBlocking { StatsManager.queue.copy() }.filter { it.type == EventType.HIT_PROGRAM_DETAIL } }
        for ((id, shown) in listOf("70000" to "No content for replay program 70000", "70003" to "Quiz en famille")) {
            val details = AppUtilsBridge.buildSingleProgramIntent(app, ReplayNavArgs(id, false), false, false)
            Robolectric.buildActivity(SingleProgramActivity::class.java, details).setup().use { await(shown) }
        }
        awaitThat("the replay's hit queued") { hits().isNotEmpty() }
        val hit = hits().single() as Event.ContentDetailEvent
        assertEquals(listOf("40004", "70003", ProgramType.REPLAY), listOf(hit.contentId, hit.programId, hit.programType))
    }

    @Test
    fun homeVodTileOpensItsVodPage() {
        // the tile of the home's VOD row, free with the account's Vidéoclub service: its page asked by the VOD's content id,
        // with its title and its play action
        val details = tapHomeTile("Le Court")
        Robolectric.buildActivity(SingleProgramActivity::class.java, details).setup().use {
            await("Le Court")
            await("Play")
        }
    }

    @Test
    fun vodProgramPlaysTheUsersRental() {
        // the user's own rental of the VOD: its playback info is asked when play is tapped, and handed to the player
        server.state.vodOrders.add(mutableMapOf("id" to "ord-t1", "content_id" to "50002", "offer_id" to "of3", "provider_id" to "1",
            "price" to 499, "purchase_date" to now(), "max_start_date" to now() + 30 * 86400, "expire_date" to now() + 2 * 86400))
        // the account's purchases come with its login
        runBlocking { AuthService.login(true) }
        // as a VOD tile opens its program screen (MeasurementFlag.openItem)
        val details = AppUtilsBridge.buildSingleProgramIntent(app, ChannelNavArgs("40008", null, null, false, null), false, false)
        checkPlayback(playFromProgramScreen(details, "La Mer intérieure"), "vod/ord-t1")
    }

    @Test
    fun externalVodOpensItsMediaClosesThePlayerAndQueuesItsDeeplinkHit() {
        // the user's own rental of a VOD that its partner's app plays; the account's purchases come with its login
        server.state.vodOrders.add(mutableMapOf("id" to "ord-t2", "content_id" to "50006", "offer_id" to "of7", "provider_id" to "1",
            "price" to 299, "purchase_date" to now(), "max_start_date" to now() + 30 * 86400, "expire_date" to now() + 2 * 86400))
        runBlocking { AuthService.login(true) }
        // as a VOD tile opens its program screen (MeasurementFlag.openItem)
        val details = AppUtilsBridge.buildSingleProgramIntent(app, ChannelNavArgs("41005", null, null, false, null), false, false)
        val intent = playFromProgramScreen(details, "L'Autre Rive")
        Robolectric.buildActivity(PlaybackPlayerActivity::class.java, intent).create().start().use {
            var external: Intent? = null
            awaitThat("the external media opened") { external = shadowOf(it.get()).nextStartedActivity; external != null }
            assertEquals(Intent.ACTION_VIEW, external!!.action)
            assertEquals("https://partner-vod.example/watch/41005", external!!.dataString)
            assertTrue(it.get().isFinishing)
            var hit: Event? = null
            awaitThat("the deeplink hit queued") { hit = runBlocking { StatsManager.queue.copy() }.find { e -> e.type == EventType.CONTENT_DEEPLINK }; hit != null }
            runBlocking { StatsManager.queue.flush(listOf(hit!!)) }
            assertEquals(ProgramType.VOD, (hit as Event.ContentDetailEvent).programType)
            assertEquals("ord-t2", hit!!.programId)
        }
    }

    @Test
    fun recordingProgramPlaysTheRecording() {
        val end = now() - 3600
        server.state.recordings.add(mutableMapOf("id" to "r1", "channel_id" to "601", "diffusion_id" to null,
            "start" to end - 3600, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        // as a recording tile opens its program screen (MeasurementFlag.openItem)
        val details = AppUtilsBridge.buildSingleProgramIntent(app, RecordingNavArgs("r1", false), false, false)
        checkPlayback(playFromProgramScreen(details, "Chaîne Une"), "npvr/r1")
    }

    @Test
    fun programScreenTurnedAfterItsPlayDoesNotPlayAgain() {
        val details = AppUtilsBridge.buildSingleProgramIntent(app, ReplayNavArgs("70003", false), false, false)
        Robolectric.buildActivity(SingleProgramActivity::class.java, details).setup().use { screen ->
            await("Play")
            rule.onAllNodesWithText("Play").onFirst().performClick()
            awaitThat("the player started") { shadowOf(screen.get()).nextStartedActivityForResult != null }
            // the phone turned: a new screen on the same view model, which sends no event again
            screen.recreate()
            await("Quiz en famille")
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertNull(shadowOf(screen.get()).nextStartedActivityForResult)
        }
    }

    @Test
    fun homeLiveTileOpensItsChannelsLivePlayer() {
        StandInApi.awayFromAProgrammeEnd(server)
        val onAir = server.state.onAir(server.state.channel("601"))!!.item["title"].toString()
        val player = tapHomeTile(onAir)
        assertEquals(LivePlayerActivity::class.java.name, player.component?.className)
        assertEquals("601", player.getStringExtra("CHANNEL_ID_KEY"))
    }
}
