package unnamed

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.cast.framework.ReconnectionService
import com.google.firebase.iid.FirebaseInstanceIdReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The library components that the app's jobs start by their manifest entries (there is no manifest merger). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LibraryComponentsTest {
    @Test
    fun pushBillingAndCastReconnectionComponentsResolve() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pm = app.packageManager
        // Play services delivers a push message as this broadcast; the receiver hands it to PushNotificationService
        val push = pm.queryBroadcastReceivers(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName), 0)
        assertEquals(FirebaseInstanceIdReceiver::class.java.name, push.single().activityInfo.name)
        // BillingService.purchase: launchBillingFlow starts the billing library's proxy activity
        assertNotNull(Intent(app, ProxyBillingActivity::class.java).resolveActivity(pm))
        // CastOptionsProvider turns the reconnection service on; the cast framework starts it by its class
        assertNotNull(pm.resolveService(Intent().setComponent(ComponentName(app, ReconnectionService::class.java)), 0))
    }
}
