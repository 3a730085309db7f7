package net.soldenia.core.services.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Under tests no store answers: the real billing client stays unpaid. A purchase the store has
 * not confirmed is not acknowledged, and no subscription is granted.
 */
@RunWith(RobolectricTestRunner::class)
class BillingServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun purchaseIsRefusedAndNoSubscriptionWhileTheStoreIsUnpaid() = runBlocking {
        val service = BillingService(context)
        service.startService()
        ShadowLooper.idleMainLooper()

        val purchase = Purchase(
            """{"orderId":"o-1","productId":"premium","purchaseState":1,"acknowledged":false,"purchaseToken":"t-1"}""",
            "signature"
        )
        assertEquals(false, service.handlePurchase(purchase))
        assertNotEquals(
            SubscriptionStatus.Subscribed(listOf(purchase)),
            service.checkSubscriptionStatus(setOf("premium"))
        )
        service.disconnect()
    }
}
