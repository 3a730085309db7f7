package net.soldenia.android.ui.player

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.UsageTrackerData
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import unnamed.ReviewPromptEligibility
import unnamed.StandInApi
import unnamed.StartedAppReset
import unnamed.StringResource
import unnamed.start.StartTestApplication

/**
 * The usage of the players from the start, against the API stand-in: a channel tapped on the channels tab
 * plays, then its player is closed; the time it played is added to the day's play
 * duration, and the review prompt is left pending after playback once 5 minutes were played today; after a
 * player error, it is not.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class UsagePlayTimeStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Before
    fun start() {
        StartedAppReset.reset()
        System.setProperty("robolectric.createActivityContexts", "true")
        server = StandInApi.startWithLogin()
        SharedPrefService.writeShowDebugMenu()
        SharedPrefService.writeCustomApiUrl(server.url)
        runBlocking { AuthService.login(true) }
    }

    @After
    fun stop() {
        PlayerManager.stopAndRelease()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        SharedPrefService.writeCustomApiUrl(null)
        System.clearProperty("robolectric.createActivityContexts")
        StartedAppReset.reset()
    }

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("not reached: " + what())
    }

    /**
     * The channels tab, a tap on Chaîne Une, its live player opened and ready as ExoPlayer reports it to the
     * controls (no frame decodes here); [whilePlaying] runs, then the player is closed (its back button reaches TaggedLambda 29, which has no case).
     */
    private fun playChannelOne(whilePlaying: (LivePlayerActivity) -> Unit = {}) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            idleUntil({ rule.onRoot(useUnmergedTree = true).printToString() }) { rule.onAllNodesWithText("Chaîne Une").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Chaîne Une").performClick()
            var intent: Intent? = null
            idleUntil({ "the live player opened" }) { shadowOf(main.get()).nextStartedActivity?.also { intent = it } != null }
            Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use { player ->
                idleUntil({ "the player handed the channel" }) { PlayerManager.callback != null }
                player.get().binding.playerController.onPlayWhenReadyChanged(true, 3)
                player.get().binding.playerController.onPlaybackStateChanged(3)
                Thread.sleep(30)
                whilePlaying(player.get())
                player.get().finish()
                player.pause()
            }
        }
    }

    @Test
    fun playTimeAndPlayerErrorsDecideTheReviewAfterPlayback() {
        val tracker = app.usageTrackerService
        val eligibility: ReviewPromptEligibility = app.scope
        // The start's checks passed (services, opens, status, install age), and 5 minutes less 10 ms were
        // played today ("today" as the framework's clock reads it here, which DateUtils.isToday asks).
        ReviewPromptEligibility::class.java.getDeclaredField("shouldShowPrompt").apply { isAccessible = true }.setBoolean(eligibility, true)
        val before = UsageTrackerData(appOpenCount = 1, todayReferenceMs = ShadowSystem.currentTimeMillis(), todayAccumulatedPlayDuration = 299_990)
        runBlocking { tracker.saveUsageData(before) }

        playChannelOne()
        idleUntil({ "the review decided: ${SharedPrefService.readUsageTrackerData()}" }) { eligibility.isReviewPending }
        val played = SharedPrefService.readUsageTrackerData().todayAccumulatedPlayDuration
        assertTrue("$played", played >= 300_000)
        assertEquals(played, tracker.todayPlayDuration)

        // a player error while playing: counted, and no review prompt after that playback
        playChannelOne { PlayerManager.callback!!.onError(PlayerError("DRM", true, 0, StringResource(0), null, false), null) }
        idleUntil({ "the error counted: ${SharedPrefService.readUsageTrackerData()}" }) {
            SharedPrefService.readUsageTrackerData().lastPlayerErrorOccurrenceMs > 0 && !eligibility.isReviewPending
        }
        assertTrue(SharedPrefService.readUsageTrackerData().todayAccumulatedPlayDuration > played)
        assertFalse(eligibility.isReviewPending)
        ReviewPromptEligibility::class.java.getDeclaredField("shouldShowPrompt").apply { isAccessible = true }.setBoolean(eligibility, false)
        eligibility.isReviewPending = false
    }
}
