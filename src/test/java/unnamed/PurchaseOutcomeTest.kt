package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The purchase screen's collector (UiEventCoroutine kind 23) closing the screen on each outcome. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOutcomeTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Suppress("UNCHECKED_CAST")
    private fun collect(activity: InAppPurchaseActivity, state: PurchaseState) {
        val block = UiEventCoroutine(activity, null, 23.toByte()) as (Any?, Any?) -> Any?
        block(OptionalHolder(state), done)
    }

    @Test
    fun failureShowsItsMessageAndCancels() {
        val activity = Robolectric.buildActivity(InAppPurchaseActivity::class.java).get()
        collect(activity, PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message)))
        assertEquals(activity.getString(R.string.in_app_subscription_error_message), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun successReturnsOkWithTheLaunchIntent() {
        val activity = Robolectric.buildActivity(InAppPurchaseActivity::class.java).get()
        collect(activity, PurchaseSuccess)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(activity.intent, shadowOf(activity).resultIntent)
    }
}
