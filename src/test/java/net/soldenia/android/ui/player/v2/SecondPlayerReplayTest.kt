package net.soldenia.android.ui.player.v2

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.core.services.player.PlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.IntentExtras
import unnamed.ProgramInfo
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * A replay opened from the main screen (BaseNavigationActivity.launchReplay, where a replay subscription's result
 * resumes) by an account with the second player: the second player gets the replay (PLAYER_DATA), asks the API
 * stand-in for its playback info and hands the player the stand-in's media URL; a replay the account has no rights
 * to is refused by the stand-in and the screen says there is no stream.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class SecondPlayerReplayTest {
    @get:Rule
    val rule = StartedAppRule(player = true) { it.state.account["features"] = (it.state.account["features"] as List<*>) + "PLAYER_V2" }

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @After
    fun stop() {
        // the replay handed to the second player stays in the process-wide extras that the opener wrote
        IntentExtras.extras.remove("PLAYER_DATA")
        IntentExtras.extras.remove("PREFETCH_PLAYBACK_INFO_KEY")
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("not reached: $what (player: ${PlayerManager.currentOttSourceUrl}, toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /** The stand-in's replay programme [id] of collection [collectionId] (portal [portalId]), as the replay cards hold it. */
    private fun replay(id: String, channelId: String, title: String, collectionId: String, portalId: String) = ProgramInfo(
        id, channelId, title, null, null, null, null, 3300, null, 0, null, null, null, null, null, null, true, null, null, null,
        null, null, portalId, null, collectionId, null, null, null, null)

    /** The main screen opens [program] as a replay; [then] gets the second player that it starts. */
    private fun openReplay(program: ProgramInfo, then: (PlayerActivity) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            // what the start itself opened is not the replay's
            while (shadowOf(main.get()).nextStartedActivity != null) Unit
            main.get().launchReplay(program)
            val intent = shadowOf(main.get()).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().use { then(it.get()) }
        }
    }

    @Test
    fun aReplayPlaysInTheSecondPlayerFromItsPlaybackInfo() {
        openReplay(replay("70003", "601", "Quiz en famille", "col_quiz", "rp1")) {
            idleUntil("the replay's media handed to the player") {
                PlayerManager.currentOttSourceUrl == "${server.url.trimEnd('/')}/media/replay/70003/manifest.mpd"
            }
            idleUntil("the replay's title shown") { rule.onAllNodesWithText("Quiz en famille").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aReplayTheAccountHasNoRightsToIsNotPlayed() {
        // Ciné Star's replay portal is paid: the account loses its rights to the channel
        server.state.account["channel_rights"] = (server.state.account["channel_rights"] as List<*>) - "203"
        server.state.offerStates.remove("203")
        openReplay(replay("70004", "603", "La Mer intérieure", "col_films", "rp2")) { player ->
            idleUntil("the screen told there is no stream") {
                ShadowToast.getTextOfLatestToast() == player.getString(net.soldenia.androidmobile.R.string.player_error_missing_stream_url)
            }
            assertEquals(false, PlayerManager.currentOttSourceUrl.orEmpty().contains("/media/replay/"))
        }
    }
}
