package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.core.services.ItemList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The launcher's content: without system animations the start counts as played at once; each
 * screen a step asks for is opened through its callback (the user info step's asks for the consent); what's new ends with the notification
 * choice (skipping answers no, then closes what's new).
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class SplashScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun pendingScreensOpenThroughTheirCallbacks() {
        val calls = mutableListOf<String>()
        val state = mutableStateOf(SplashState())
        rule.setContent {
            SplashScreen.content(
                state.value, { calls += "animationDone" }, { calls += "whatsNewDone" }, { calls += "notifications $it" },
                { calls += "update $it" }, { calls += "consent $it" }, { false }, { calls += "main" }, { calls += "firstLaunch" },
                { calls += "newsletter" }, { calls += "startupMessage" }, { calls += "profiles ${it.size}" }, { _, _ -> calls += "permission" },
                { calls += "requestConsent" },
            )
        }
        rule.waitForIdle()
        assertEquals(listOf("animationDone"), calls)

        calls.clear()
        state.value = SplashState(uiDone = true, pendingEvent = AppUpdateScreen(null), consentResult = ConsentCheckResult(true))
        rule.waitForIdle()
        assertEquals(setOf("update ", "consent true"), calls.toSet())

        // the user info step's screen asks for the consent
        calls.clear()
        state.value = SplashState(uiDone = true, pendingEvent = UserInfoScreen(null))
        rule.waitForIdle()
        assertEquals(listOf("requestConsent"), calls)

        calls.clear()
        state.value = SplashState(uiDone = true, pendingEvent = WhatsNewScreen(ItemList(emptyList())))
        rule.onNodeWithText("Not now").performClick()
        assertEquals(listOf("notifications false", "whatsNewDone"), calls)
    }
}
