package net.soldenia.android.ui.inapppurchase

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.PlayerChannelListFragment2
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The in-app purchase screen where the live player's access check opens it (a channel sold only in the app's store,
 * picked in the player's channel lists), from the start against the API stand-in: with no store on the device it says
 * that nothing was bought; with a store that holds the test's own purchase, the purchase is activated through the
 * stand-in and the screen ends with the subscription, whose channel then plays.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class InAppPurchaseStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("not reached: $what")
    }

    /**
     * The channels tab's first channel plays in the live player, whose channel lists then pick "Club Séries" (what a
     * list's row hands its lists panel): [then] gets the player and the in-app purchase screen it starts.
     */
    private fun pickTheStoreChannelInThePlayer(then: (LivePlayerActivity, Intent) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            idleUntil("the channels") { runCatching { rule.onNodeWithText("Chaîne Une").assertExists() }.isSuccess }
            rule.onNodeWithText("Chaîne Une").performClick()
            var live: Intent? = null
            idleUntil("the live player started") { shadowOf(main.get()).nextStartedActivity?.also { live = it } != null }
            Robolectric.buildActivity(LivePlayerActivity::class.java, live).setup().use { controller ->
                val player = controller.get()
                idleUntil("the playlist of 601 asked for") { server.state.livePlaylists == listOf("601") }
                // what was started before the pick (the player itself, as the system records it) is not the pick's
                while (shadowOf(player).nextStartedActivityForResult != null) Unit
                player.onChannelsListClicked()
                val menu = player.getMenuFragment()!!
                idleUntil("the channel lists") { menu.childFragmentManager.fragments.any { it is PlayerChannelListFragment2 } }
                val lists = menu.childFragmentManager.fragments.first { it is PlayerChannelListFragment2 }
                lists.childFragmentManager.setFragmentResult("CHANGE_CHANNEL_REQUEST_KEY", bundleOf("CHANNEL_REQUEST_KEY" to "607"))
                var purchase: Intent? = null
                idleUntil("a screen started from the player") {
                    shadowOf(player).nextStartedActivityForResult?.intent?.also { purchase = it } != null
                }
                assertEquals(InAppPurchaseActivity::class.java.name, purchase!!.component!!.className)
                then(player, purchase!!)
            }
        }
    }

    @Test
    fun theStoreChannelOpensThePurchaseScreenWhichBuysNothingWithNoStore() {
        pickTheStoreChannelInThePlayer { player, purchase ->
            Robolectric.buildActivity(InAppPurchaseActivity::class.java, purchase).setup().use { screen ->
                idleUntil("the purchase screen's answer") { screen.get().isFinishing }
                assertEquals(app.getString(R.string.in_app_subscription_service_unavailable_error_message), ShadowToast.getTextOfLatestToast())
                assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
                shadowOf(player).receiveResult(purchase, Activity.RESULT_CANCELED, null)
            }
            // nothing bought: the channel is not played, and the stand-in activated nothing
            val started = generateSequence { shadowOf(player).nextStartedActivity }.map { it.component?.className }.toList()
            assertEquals(listOf(InAppPurchaseActivity::class.java.name), started)
            assertNull(server.state.inAppSubscription)
        }
    }

    /** The channels tab's "Club Séries" (locked, sold only in the store) checks its offers and opens the purchase screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // the phone's window, where the channels tab lists the channel
    fun theStoreChannelFromTheChannelsTabOpensThePurchaseScreen() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            idleUntil("the channels") { runCatching { rule.onNodeWithText("Club Séries").assertExists() }.isSuccess }
            rule.onNodeWithText("Club Séries").performClick()
            var purchase: Intent? = null
            idleUntil("a screen started from the channels tab") {
                shadowOf(main.get()).nextStartedActivityForResult?.intent?.also { purchase = it } != null
            }
            assertEquals(InAppPurchaseActivity::class.java.name, purchase!!.component!!.className)
            Robolectric.buildActivity(InAppPurchaseActivity::class.java, purchase).setup().use { screen ->
                idleUntil("the purchase screen's answer") { screen.get().isFinishing }
                assertEquals(app.getString(R.string.in_app_subscription_service_unavailable_error_message), ShadowToast.getTextOfLatestToast())
                assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
            }
            assertNull(server.state.inAppSubscription)
        }
    }

    @Test
    fun aPurchaseTheStoreHoldsIsActivatedThroughTheStandIn() {
        // the test's own purchase: the store on the device holds it, and the stand-in takes its token as the store's
        val token = "test-purchase-token"
        server.state.account["inapp_purchase_tokens"] = listOf(token)
        TestStore.install(app, """{"orderId":"GPA.0000-0001","packageName":"${app.packageName}","productId":"premium_monthly",""" +
            """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"$token","quantity":1,"autoRenewing":true,"acknowledged":true}""")
        pickTheStoreChannelInThePlayer { player, purchase ->
            Robolectric.buildActivity(InAppPurchaseActivity::class.java, purchase).setup().use { screen ->
                idleUntil("the purchase screen's answer") { screen.get().isFinishing }
                assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
                assertEquals(token, server.state.inAppSubscription?.get("subscription_payload"))
                shadowOf(player).receiveResult(purchase, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
            }
            // the channel the subscription opened plays
            val next = shadowOf(player).nextStartedActivity
            assertEquals(LivePlayerActivity::class.java.name, next.component?.className)
            assertEquals("607", next.getStringExtra("CHANNEL_ID_KEY"))
        }
    }

    /**
     * The device's store as the billing library reaches it: Play's billing service, bound by its intent, answering
     * through its binder protocol (transaction codes of IInAppBillingService): every feature is supported, every
     * request succeeds, and the purchases asked for are the one it holds.
     */
    private class TestStore(private val purchase: String) : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            reply ?: return true
            reply.writeNoException()
            when (code) {
                // isBillingSupported, consumePurchase, isBillingSupportedExtraParams: OK
                1, 5, 10 -> reply.writeInt(0)
                else -> {
                    val answer = Bundle().apply { putInt("RESPONSE_CODE", 0) }
                    // getPurchases, getPurchasesExtraParams
                    if (code == 4 || code == 11) {
                        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", arrayListOf("premium_monthly"))
                        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase))
                        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", arrayListOf(""))
                    }
                    reply.writeInt(1)
                    answer.writeToParcel(reply, 0)
                }
            }
            return true
        }

        companion object {
            private const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
            private const val PACKAGE = "com.android.vending"

            fun install(app: OqeeApplication, purchase: String) {
                val service = ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService")
                val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = PACKAGE; name = service.className } }
                shadowOf(app.packageManager).addResolveInfoForIntent(Intent(ACTION).setPackage(PACKAGE), info)
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    Intent(ACTION).setPackage(PACKAGE).setComponent(service), service, TestStore(purchase))
            }
        }
    }
}
