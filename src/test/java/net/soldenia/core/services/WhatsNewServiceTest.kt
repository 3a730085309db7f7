package net.soldenia.core.services

import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LoginType

/**
 * What's new at start: the pages of the versions after the last one seen, in version order; a
 * first launch marks the current version read and shows nothing, and nothing is shown again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WhatsNewServiceTest {
    private fun page(n: Int) = WhatsNewItem("page $n", 0, 0)

    private val provider = object : WhatsNewProvider {
        override val currentVersion = 5

        override fun getNews(loginType: LoginType) = mapOf(5 to listOf(page(5)), 2 to listOf(page(2)), 4 to listOf(page(4)))
    }

    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // SharedPrefService.init reports to Crashlytics under Robolectric (no keystore): its
        // components are registered the way the merged manifest does.
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            name = "com.google.firebase.components.ComponentDiscoveryService"
            packageName = context.packageName
            metaData = Bundle().apply {
                listOf(
                    "com.google.firebase.crashlytics.CrashlyticsRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.sessions.FirebaseSessionsRegistrar",
                    "com.google.firebase.datatransport.TransportRegistrar",
                    "com.google.firebase.FirebaseCommonKtxRegistrar",
                ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
        }
        SharedPrefService.init(context)
    }

    @Test
    fun newerPagesShownOnce_firstLaunchShowsNothing() = runBlocking {
        val service = WhatsNewService(provider)
        SharedPrefService.writeLastWhatsNewVersionCode(3)
        // Versions 4 and 5 only, in the map's order.
        assertEquals(ItemList(listOf(page(5), page(4))), service.get())

        service.markAsRead()
        assertNull(service.get())

        // A first launch stores the current version without showing it.
        SharedPrefService.writeLastWhatsNewVersionCode(0)
        assertNull(service.get(isFirstLaunch = true))
        assertNull(service.get())
    }
}
