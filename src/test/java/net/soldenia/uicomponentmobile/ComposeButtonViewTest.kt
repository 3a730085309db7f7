package net.soldenia.uicomponentmobile

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeAnimatedFillButtonView
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ComposeButtonViewTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun buttonShowsItsTextAndClicksUntilLoading() {
        lateinit var view: ComposeButtonView
        var clicks = 0
        rule.activityRule.scenario.onActivity { activity ->
            view = ComposeButtonView(activity, null)
            activity.setContentView(view)
            view.setText(android.R.string.ok)
            view.setOnClickListener { clicks++ }
        }
        rule.onNodeWithText("OK").assertIsDisplayed().performClick()
        assertEquals(1, clicks)

        // While loading the label gives way to the progress ring and clicks are ignored.
        rule.runOnUiThread { view.setLoading(true) }
        rule.onNodeWithText("OK").assertDoesNotExist()
        rule.runOnUiThread { view.loading = false; view.text = "Retry" }
        rule.onNodeWithText("Retry").assertIsDisplayed()
    }

    @Test
    fun fillButtonReportsTheDisplayTimeoutOnlyWhenFilling() {
        lateinit var view: ComposeAnimatedFillButtonView
        var timeouts = 0
        rule.activityRule.scenario.onActivity { activity ->
            view = ComposeAnimatedFillButtonView(activity, null)
            activity.setContentView(view)
            view.setText("Next")
            view.animationDurationMs = 1000L
            view.onDisplayTimeoutListener = { timeouts++ }
        }
        // Unfilled, the button stays with no timeout however long it is shown.
        rule.onNodeWithText("Next").assertIsDisplayed()
        rule.mainClock.advanceTimeBy(2000L)
        assertEquals(0, timeouts)

        // Filled, the timeout comes once the fill animation has run.
        rule.runOnUiThread { view.fill = true }
        rule.waitForIdle()
        assertEquals(1, timeouts)
    }
}
