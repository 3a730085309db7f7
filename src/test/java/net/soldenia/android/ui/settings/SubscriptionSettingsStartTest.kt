package net.soldenia.android.ui.settings

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity
import net.soldenia.android.ui.settings.purchasecode.EditPurchaseCodeActivity
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity
import net.soldenia.android.ui.views.NumericCodeView
import net.soldenia.androidmobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.DigitView
import unnamed.start.StartTestApplication

/** The subscriptions and the purchase code from the settings menu, against the stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class SubscriptionSettingsStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val journey = SettingsJourney(rule)
    private val state get() = journey.server.state
    private val cineStar get() = state.channelOffers.single { it["name"] == "Ciné Star" }["id"].toString()

    @Before
    fun start() = journey.start()

    @After
    fun stop() = journey.stop()

    /** The unsubscription screen of the subscribed channel, from the TV subscriptions' list and its details. */
    private fun openUnsubscribe(): UnsubscribeActivity {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_subscriptions_tv_title)
        val list = journey.launch(SettingsSubscriptionsActivity::class.java, journey.next(menu))
        journey.clickText("Ciné Star")
        val details = journey.launch(SubscriptionDetailsActivity::class.java, journey.next(list))
        journey.click(R.string.unsubscribe_subscription)
        return journey.launch(UnsubscribeActivity::class.java, journey.next(details))
    }

    /** Types [code] a key at a time into the focused digit, else the first, as the start command's `type` does. */
    private fun NumericCodeView.type(code: String) = code.forEach { key ->
        val digit = findFocus() as? DigitView ?: digits.first()
        digit.requestFocus()
        digit.text!!.replace(digit.selectionStart.coerceAtLeast(0), digit.selectionEnd.coerceAtLeast(0), key.toString())
    }

    /** Types each code on the purchase-code screen, waiting for the next step between them. */
    private fun typeSteps(screen: Activity, vararg codes: String) {
        val view = screen.findViewById<NumericCodeView>(R.id.numericCodeView)!!
        codes.forEach { code ->
            journey.until({ "the code field is not ready" }) { view.isEnabled && view.code == "****" }
            view.type(code)
            journey.idle()
        }
        journey.until({ "${screen.javaClass.simpleName} stays open" }) { screen.isFinishing }
    }

    @Test
    fun unsubscribeWithThePurchaseCode() {
        val screen = openUnsubscribe()
        screen.findViewById<NumericCodeView>(R.id.input_purchase_code)!!.type("1234")
        journey.until({ "the unsubscription stays open" }) { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("unsubscribed_end_of_month", state.offerStates[cineStar])
    }

    /** A wrong code tells the attempts left and clears the digits (no error screen); the right one then unsubscribes. */
    @Test
    fun aWrongPurchaseCodeTellsTheAttemptsLeftThenTheRightOneUnsubscribes() {
        val screen = openUnsubscribe()
        val view = screen.findViewById<NumericCodeView>(R.id.input_purchase_code)!!
        view.type("9999")
        val left = journey.app.resources.getQuantityString(R.plurals.error_count_format, 2, 2)
        journey.until({ "'$left' not told" }) {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_message)?.text == left
        }
        journey.until({ "the digits not cleared" }) { view.code == "****" && view.digits.first().isFocusable }
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("subscribed", state.offerStates[cineStar])
        view.type("1234")
        journey.until({ "the unsubscription stays open" }) { screen.isFinishing }
        assertEquals("unsubscribed_end_of_month", state.offerStates[cineStar])
    }

    /** An account without a purchase code creates one from the unsubscription's "code lost" link. */
    @Test
    fun createThePurchaseCode() {
        state.purchaseCode = null
        val screen = openUnsubscribe()
        screen.findViewById<android.view.View>(R.id.code_lost_label)!!.performClick()
        val create = journey.launch(CreatePurchaseCodeActivity::class.java, journey.next(screen))
        typeSteps(create, "4321", "4321")
        assertEquals("4321", state.purchaseCode)
    }

    @Test
    fun editThePurchaseCode() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_purchase_code_title)
        val edit = journey.launch(EditPurchaseCodeActivity::class.java, journey.next(menu))
        // as the window lays the screen out: the step's message, the digits and the button each shown, none over another
        val views = listOf(R.id.firstTextView, R.id.numericCodeView, R.id.fragment_purchase_code_compose_button_view)
            .map { edit.findViewById<View>(it)!! }
        journey.until({ "the code screen not laid out" }) { views.all { it.getGlobalVisibleRect(Rect()) } }
        val rects = views.map { view -> Rect().also { view.getGlobalVisibleRect(it) } }
        rects.forEachIndexed { i, a -> rects.drop(i + 1).forEach { b -> assertFalse("$a over $b", Rect.intersects(a, b)) } }
        // a wrong current code is told and cleared
        val view = edit.findViewById<NumericCodeView>(R.id.numericCodeView)!!
        view.type("9999")
        val left = journey.app.resources.getQuantityString(R.plurals.error_count_format, 2, 2)
        journey.until({ "'$left' not told" }) { ShadowToast.getTextOfLatestToast() == left }
        typeSteps(edit, "1234", "5678", "5678")
        assertEquals("5678", state.purchaseCode)
    }
}
