package net.soldenia.android.ui.player

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.UsageTrackerData
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystem
import unnamed.ReviewPromptEligibility
import unnamed.StartedAppRule
import unnamed.StringResource
import unnamed.start.StartTestApplication

/**
 * The usage of the players from the start, against the API stand-in: a channel tapped on the channels tab
 * plays, then its player is closed and the main screen is back; the time it played is added to the day's play
 * duration. Once 5 minutes were played today, the main screen asks the in-app review, which the review library
 * answers as it does on a device without the Play Store (nothing is shown, so nothing is recorded as reviewed);
 * with less play time, or after a player error, it is not asked.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class UsagePlayTimeStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("not reached: " + what())
    }

    /** The log lines of the in-app review's request: the library's own, and the app's on its answer. */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").filter { it.msg.contains("requestInAppReview") }
    private fun reviewFailures() = ShadowLog.getLogsForTag("AppRatingService")

    /**
     * On the main screen, the channels tab, a tap on Chaîne Une: the main screen is paused and its live player
     * opened and ready as ExoPlayer reports it to the controls (no frame decodes here); [whilePlaying] runs, then
     * the player is closed and the main screen resumed, as the system does.
     */
    private fun playChannelOne(main: ActivityController<MainActivity>, whilePlaying: (LivePlayerActivity) -> Unit = {}) {
        rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
        idleUntil({ rule.onRoot(useUnmergedTree = true).printToString() }) { rule.onAllNodesWithText("Chaîne Une").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Chaîne Une").performClick()
        var intent: Intent? = null
        idleUntil({ "the live player opened" }) { shadowOf(main.get()).nextStartedActivity?.also { intent = it } != null }
        main.pause()
        Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use { player ->
            idleUntil({ "the player handed the channel" }) { PlayerManager.callback != null }
            player.get().binding.playerController.onPlayWhenReadyChanged(true, 3)
            player.get().binding.playerController.onPlaybackStateChanged(3)
            Thread.sleep(30)
            whilePlaying(player.get())
            player.get().finish()
            player.pause()
            main.resume()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun playTimeAndPlayerErrorsDecideTheReviewAfterPlayback() {
        val tracker = app.usageTrackerService
        val eligibility: ReviewPromptEligibility = app.scope
        // Nothing played yet today ("today" as the framework's clock reads it here, which DateUtils.isToday asks)
        runBlocking { tracker.saveUsageData(UsageTrackerData(appOpenCount = 1, todayReferenceMs = ShadowSystem.currentTimeMillis())) }

        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            // The main screen's start checks ran and failed at the first, Play services, which this machine lacks;
            // past them (they are the rules' test's), the review after playback depends on the play alone.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(eligibility.shouldShowPrompt)
            ReviewPromptEligibility::class.java.getDeclaredField("shouldShowPrompt").apply { isAccessible = true }.setBoolean(eligibility, true)

            // too little play time today: no review asked
            playChannelOne(main)
            assertFalse(eligibility.isReviewPending)
            assertEquals(listOf<Any>(), reviewRequests())
            assertTrue(tracker.todayPlayDuration < 300_000)

            // 5 minutes less 10 ms played today, reached with this playback (and kept): the review is asked, and the
            // library answers as without the Play Store; no review was shown, so it stays pending and none is recorded
            runBlocking { tracker.saveUsageData(tracker.loadUsageData().copy(todayAccumulatedPlayDuration = 299_990)) }
            playChannelOne(main)
            val played = tracker.todayPlayDuration
            assertTrue("$played", played >= 300_000)
            idleUntil({ "the play time kept: ${SharedPrefService.readUsageTrackerData()}" }) {
                SharedPrefService.readUsageTrackerData().todayAccumulatedPlayDuration == played
            }
            assertTrue(eligibility.isReviewPending)
            assertEquals(1, reviewRequests().size)
            assertTrue(reviewFailures().single().msg, reviewFailures().single().msg.contains("failed to perform app rating: -1"))
            assertEquals(0, SharedPrefService.readLastAppRatingVersionCode())

            // a player error while playing: counted, and no review asked after that playback
            playChannelOne(main) {
                PlayerManager.callback!!.onError(PlayerError("DRM", true, 0, StringResource(0), null, false), null)
                idleUntil({ "the error counted: ${SharedPrefService.readUsageTrackerData()}" }) {
                    SharedPrefService.readUsageTrackerData().lastPlayerErrorOccurrenceMs > 0
                }
            }
            assertTrue(tracker.todayPlayDuration > played)
            assertFalse(eligibility.isReviewPending)
            assertEquals(1, reviewRequests().size)
        }
    }
}
