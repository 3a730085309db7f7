package net.soldenia.android.ui.main.channels.live.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity
import net.soldenia.android.ui.views.NumericCodeView
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.BaseNavigationActivity
import unnamed.CastTarget
import unnamed.DigitView
import unnamed.GenericDialogFragment
import unnamed.RestrictedAccess
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * A locked channel, from the main screen of the started app against the API stand-in: its offer dialog, the channel's
 * offers, an offer's details and its price confirmation, the purchase code, and the subscription the stand-in records;
 * the offers' result then opens the live player on the channel.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class OfferSubscriptionStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun nextForResult(from: Activity): Intent {
        var next: Intent? = null
        rule.awaitThat("a screen started from ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivityForResult?.intent
            next != null
        }
        return next!!
    }

    /** The confirmation of the dialog [activity] shows. */
    private fun confirmDialog(activity: FragmentActivity) {
        rule.awaitThat("a dialog") { activity.supportFragmentManager.fragments.any { it is GenericDialogFragment } }
        activity.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().single().sendResult(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The live channel 604 (in the stand-in's sport pack), locked: from its offer dialog to the offer details screen. */
    private fun openOfferDetails(main: MainActivity, source: CastTarget): Triple<Intent, ChannelSubscriptionActivity, Intent> {
        BaseNavigationActivity.launchPlayerOrSubscribe(main, source, "604", 4, RestrictedAccess, false, false, 0L, 0)
        confirmDialog(main)
        val offersIntent = nextForResult(main)
        assertEquals(ChannelSubscriptionActivity::class.java.name, offersIntent.component!!.className)
        val offers = Robolectric.buildActivity(ChannelSubscriptionActivity::class.java, offersIntent).setup().get()
        val list = offers.findViewById<RecyclerView>(R.id.subscriptionsRecyclerView)!!
        rule.awaitThat("the offers") { list.adapter!!.itemCount > 0 }
        // the first offer's row, as the list binds it, tapped
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        row.itemView.performClick()
        val detailsIntent = nextForResult(offers)
        assertEquals(OfferDetailsActivity::class.java.name, detailsIntent.component!!.className)
        return Triple(offersIntent, offers, detailsIntent)
    }

    @Test
    fun lockedChannelIsSubscribedWithThePurchaseCodeAndThenPlays() {
        val source = CastTarget(OttStreamPlayerSourceUrl("604", "${server.url}/live/604/manifest.mpd", null, null))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { mainController ->
            val main = mainController.get()
            val (offersIntent, offers, detailsIntent) = openOfferDetails(main, source)
            Robolectric.buildActivity(OfferDetailsActivity::class.java, detailsIntent).setup().use { detailsController ->
                val details = detailsController.get()
                rule.await("Pack Sport")
                rule.onNodeWithText(app.getString(R.string.offer_details_subscribe)).performClick()
                // the price is confirmed: the user has a purchase code, which is asked for
                confirmDialog(details)
                val codeIntent = nextForResult(details)
                assertEquals(EnterPurchaseCodeActivity::class.java.name, codeIntent.component!!.className)

                Robolectric.buildActivity(EnterPurchaseCodeActivity::class.java, codeIntent).setup().use { codeController ->
                    val code = codeController.get()
                    "1234".forEachIndexed { i, digit -> (code.getCodeView().getChildAt(i) as DigitView).digit = digit.toString() }
                    code.getConfirmButton().performClick()
                    rule.awaitThat("the subscription") { code.isFinishing }
                    assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)
                }
                assertEquals("subscribed", server.state.offerStates["pack_sport"])
                assertTrue(server.state.hasChannel("604"))

                // each screen's result goes back to the one that opened it
                shadowOf(details).receiveResult(codeIntent, Activity.RESULT_OK, null)
                assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
                assertTrue(details.isFinishing)
                shadowOf(offers).receiveResult(detailsIntent, Activity.RESULT_OK, null)
                assertTrue(offers.isFinishing)
            }
            shadowOf(main).clearNextStartedActivities()
            shadowOf(main).receiveResult(offersIntent, shadowOf(offers).resultCode, shadowOf(offers).resultIntent)
            val player = shadowOf(main).nextStartedActivity
            assertEquals(LivePlayerActivity::class.java.name, player?.component?.className)
            assertEquals("604", player.getStringExtra("CHANNEL_ID_KEY"))
            assertEquals(source, player.getParcelableExtra<CastTarget>("SOURCE_URL_KEY"))
        }
    }

    /** Types [code] a key at a time into the focused digit, else the first, as the start command's `type` does. */
    private fun NumericCodeView.typeKeys(code: String) = code.forEach { key ->
        val digit = findFocus() as? DigitView ?: digits.first()
        digit.requestFocus()
        digit.text!!.replace(digit.selectionStart.coerceAtLeast(0), digit.selectionEnd.coerceAtLeast(0), key.toString())
    }

    /** A wrong code tells the attempts left and clears the digits (no error screen); the right one then subscribes. */
    @Test
    fun aWrongPurchaseCodeTellsTheAttemptsLeftThenTheRightOneSubscribes() {
        val source = CastTarget(OttStreamPlayerSourceUrl("604", "${server.url}/live/604/manifest.mpd", null, null))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { mainController ->
            val (_, _, detailsIntent) = openOfferDetails(mainController.get(), source)
            Robolectric.buildActivity(OfferDetailsActivity::class.java, detailsIntent).setup().use { detailsController ->
                val details = detailsController.get()
                rule.await("Pack Sport")
                rule.onNodeWithText(app.getString(R.string.offer_details_subscribe)).performClick()
                confirmDialog(details)
                Robolectric.buildActivity(EnterPurchaseCodeActivity::class.java, nextForResult(details)).setup().use { codeController ->
                    val code = codeController.get()
                    code.getCodeView().typeKeys("9999")
                    val left = app.resources.getQuantityString(R.plurals.error_count_format, 2, 2)
                    rule.awaitThat("'$left' told") {
                        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_message)?.text == left
                    }
                    rule.awaitThat("the digits cleared") { code.getCodeView().code == "****" && code.getCodeView().digits.first().isFocusable }
                    // no error screen over the code screen
                    val started = generateSequence { shadowOf(code).nextStartedActivity }.map { it.component?.className }.toList()
                    assertFalse(ErrorActivity::class.java.name in started)
                    assertNull(server.state.offerStates["pack_sport"])
                    code.getCodeView().typeKeys("1234")
                    rule.awaitThat("the subscription") { code.isFinishing }
                    assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)
                }
                assertEquals("subscribed", server.state.offerStates["pack_sport"])
            }
        }
    }

    @Test
    fun withoutAPurchaseCodeItIsCreatedFirst() {
        server.state.purchaseCode = null
        val source = CastTarget(OttStreamPlayerSourceUrl("604", "${server.url}/live/604/manifest.mpd", null, null))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { mainController ->
            val (_, _, detailsIntent) = openOfferDetails(mainController.get(), source)
            Robolectric.buildActivity(OfferDetailsActivity::class.java, detailsIntent).setup().use { detailsController ->
                val details = detailsController.get()
                rule.await("Pack Sport")
                rule.onNodeWithText(app.getString(R.string.offer_details_subscribe)).performClick()
                confirmDialog(details)
                assertEquals(CreatePurchaseCodeActivity::class.java.name, nextForResult(details).component!!.className)
            }
        }
    }
}
