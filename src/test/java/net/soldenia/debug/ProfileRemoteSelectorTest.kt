package net.soldenia.debug

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import java.time.Duration
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/** The remote's profile selector on the start's profile choice, as the splash opens it in the started app. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ProfileRemoteSelectorTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<StartTestApplication>()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        app.server.stop()
    }

    private fun press(activity: Activity, keyCode: Int) {
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun downThenEnterPicksTheSecondProfile() {
        runBlocking { AuthService.login(true) }
        val profiles = runBlocking { ProfilesService.getProfilesList(true) }
        SharedPrefService.writeNeedSelectProfile(true)
        // a phone the user has touched (the start's earlier screens were tapped)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val pick = Intent(app, SelectStartProfileActivity::class.java).putExtra("EXTRA_PICK_FROM_LIST", ArrayList(profiles))
        Robolectric.buildActivity(SelectStartProfileActivity::class.java, pick).setup().use { controller ->
            val screen = controller.get()
            // the selector's own discovery runs once the profiles are listed (it retries every 250 ms); the user presses a key
            // once the rows are on the screen
            var shown = 0
            for (step in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(50)
                if (rule.onAllNodesWithText(profiles[1].username!!).fetchSemanticsNodes().isNotEmpty() && ++shown == 4) break
            }
            press(screen, KeyEvent.KEYCODE_DPAD_DOWN)
            press(screen, KeyEvent.KEYCODE_ENTER)
            repeat(50) { if (!screen.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
            assertTrue(screen.isFinishing)
            assertEquals(profiles[1].id, SharedPrefService.readCurrentProfile()?.id)
        }
    }
}
