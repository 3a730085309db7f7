package net.soldenia.uicomponentmobile

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.uicomponentcore.ui.interoperability.DisplayChannelMessageComposeView
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ComposeViewsTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun emptyContentViewShowsItsTextsOncePlayed() {
        lateinit var view: EmptyContentComposeView
        rule.activityRule.scenario.onActivity { activity ->
            view = EmptyContentComposeView(activity, null)
            activity.setContentView(view)
            view.setTitle(android.R.string.ok)
            view.setDescription(android.R.string.cancel)
        }
        // Nothing is shown before play(); then both texts are.
        rule.onNodeWithText("OK").assertDoesNotExist()
        rule.runOnUiThread { view.play() }
        rule.onNodeWithText("OK").assertIsDisplayed()
        rule.onNodeWithText("Cancel").assertIsDisplayed()
    }

    @Test
    fun channelMessageIsReplacedOnlyForAnotherChannel() {
        lateinit var view: DisplayChannelMessageComposeView
        rule.activityRule.scenario.onActivity { activity ->
            view = DisplayChannelMessageComposeView(activity, null)
            activity.setContentView(view)
            view.updateChannel("ch-1", "Signal lost")
        }
        rule.onNodeWithText("Signal lost").assertIsDisplayed()
        rule.onNodeWithContentDescription("ch-1").assertExists()

        // Same channel: the message shown stays.
        rule.runOnUiThread { view.updateChannel("ch-1", "Other text") }
        rule.onNodeWithText("Signal lost").assertIsDisplayed()
        rule.onNodeWithText("Other text").assertDoesNotExist()

        // Another channel with no message: it is cleared.
        rule.runOnUiThread { view.updateChannel("ch-2", null) }
        rule.onNodeWithText("Signal lost").assertDoesNotExist()
    }
}
