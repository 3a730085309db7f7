package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The in-app subscription screen: each offer's subscribe button buys that offer, never while a purchase runs. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class InAppSubscriptionScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private val offer = SubscriptionOfferItem(
        "premium_monthly", "Premium", StringResource(R.string.in_app_subscription_action_subscribe, "4,99 €"), null,
        listOf("phone"), emptyList(),
    )
    private val subscribe = "Subscribe for 4,99 €"

    private fun show(isProcessing: Boolean, selected: MutableList<Any?>) = rule.setContent {
        InAppSubscriptionScreen("Offers", listOf(offer), isProcessing, false, { selected += it }, {}, {}, currentComposer, 0)
    }

    @Test
    fun subscribeButtonSelectsItsOffer() {
        val selected = mutableListOf<Any?>()
        show(isProcessing = false, selected)
        rule.onNodeWithText("Premium").assertExists()
        rule.onNodeWithText(subscribe).performClick()
        assertEquals(listOf<Any?>(offer), selected)
    }

    @Test
    fun subscribeButtonIsDisabledWhileAPurchaseRuns() {
        val selected = mutableListOf<Any?>()
        show(isProcessing = true, selected)
        rule.onNodeWithText(subscribe).assertIsNotEnabled().performClick()
        assertEquals(emptyList<Any?>(), selected)
    }
}
