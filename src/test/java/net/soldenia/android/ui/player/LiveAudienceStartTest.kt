package net.soldenia.android.ui.player

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.didomi.sdk.Didomi
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.player.PlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.AnalyticsTracker
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The audience measurement of a live channel from the start, against the API stand-in: with the user's
 * consent to the audience vendor (the consent preferences), a channel tapped on the channels tab plays,
 * then its player closes, and the audience SDK stand-in gets a play, the channel's measurement ids and a
 * stop; with the consent refused, nothing reaches it.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LiveAudienceStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @After
    fun stop() {
        PlayerManager.stopAndRelease()
        AnalyticsTracker.mediamatAllowed = false
        EvdevioService.updateConsent(false)
    }

    /** What reached the audience SDK stand-in: the app's listener logs each of its events. */
    private fun sdkEvents(): List<String> =
        ShadowLog.getLogsForTag("EvdevioService").map { it.msg }.filter { it.startsWith("SDK callback") }

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("not reached: " + what())
    }

    /** The consent preferences (the splash's consent step set them up), answered with the audience vendor [agreed] or not. */
    private fun answerConsent(consent: FragmentActivity, agreed: Boolean) {
        ConsentService.showPreferences(consent)
        Didomi.getInstance().savePreferences(if (agreed) setOf("mediametri-Npn8xCFG") else emptySet(), emptySet())
    }

    /** The channels tab, a tap on Chaîne Une, its live player opened; [whilePlaying] runs before the player closes. */
    private fun playChannelOne(whilePlaying: () -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            idleUntil({ rule.onRoot(useUnmergedTree = true).printToString() }) { rule.onAllNodesWithText("Chaîne Une").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Chaîne Une").performClick()
            var player: Intent? = null
            idleUntil({ "the live player opened" }) { shadowOf(main.get()).nextStartedActivity?.also { player = it } != null }
            assertEquals(LivePlayerActivity::class.java.name, player!!.component?.className)
            Robolectric.buildActivity(LivePlayerActivity::class.java, player).setup().use { whilePlaying() }
        }
    }

    @Test
    fun liveChannelReachesTheAudienceSdkOnlyWithConsent() {
        val consent = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConsentService.setup(consent, {}, {})
        answerConsent(consent, agreed = true)

        playChannelOne {
            idleUntil({ "the channel's metadata at the SDK: ${sdkEvents()}" }) { sdkEvents().any { " 2002 metadata" in it } }
        }
        idleUntil({ "the stop at the SDK: ${sdkEvents()}" }) { sdkEvents().any { " 2004 stop" in it } }
        val events = sdkEvents()
        assertTrue(events.toString(), events.any { it.endsWith(" 2003 play CHAINE UNE") })
        val metadata = events.first { " 2002 metadata" in it }
        listOf("\"cli_ch\":\"1001\"", "\"subbrand\":\"VC201\"", "\"islivestn\":\"y\"")
            .forEach { assertTrue("$it in $metadata", it in metadata) }

        // refused: nothing of the next viewing reaches the SDK
        answerConsent(consent, agreed = false)
        ShadowLog.clear()
        playChannelOne { repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(emptyList<String>(), sdkEvents().filter { Regex(" 200[2-5] ").containsMatchIn(it) })
    }
}
