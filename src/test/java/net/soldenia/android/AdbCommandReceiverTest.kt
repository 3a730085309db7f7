package net.soldenia.android

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import net.soldenia.android.ui.settings.debug.CustomServerUrlDialog
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

internal fun initPrefsForTest(context: Context) {
    // SharedPrefService.init reports its keystore fallback to Crashlytics under Robolectric:
    // Firebase's components are registered as the merged manifest does (see SharedPrefServiceTest).
    val registrars = listOf(
        "com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.FirebaseCommonKtxRegistrar",
    )
    shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
        name = "com.google.firebase.components.ComponentDiscoveryService"
        packageName = context.packageName
        metaData = Bundle().apply {
            registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
        }
    })
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build(),
        )
    }
    SharedPrefService.init(context)
}

/**
 * The ADB "changeServer" command: ignored while the debug menu is off; once on, an alias is turned
 * into its server URL and stored, and "default" clears the custom URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdbCommandReceiverTest {

    private fun command(server: String) =
        Intent().putExtra("cmd", "changeServer").putExtra("serverUrl", server)

    @Test
    fun changeServer_onlyWithDebugMenu_aliasesResolved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        initPrefsForTest(context)
        // a changed server restarts the launcher and ends the process: with the launcher disabled it only stores the URL
        context.packageManager.setComponentEnabledSetting(
            android.content.ComponentName(context, "net.soldenia.android.ui.splash.SplashActivity"),
            android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0
        )
        val receiver = AdbCommandReceiver()

        receiver.onReceive(context, command("prod"))
        assertNull(SharedPrefService.readCustomApiUrl())

        SharedPrefService.writeShowDebugMenu()
        receiver.onReceive(context, command("prod"))
        assertEquals(CustomServerUrlDialog.Server.ProdServer.url, SharedPrefService.readCustomApiUrl())

        receiver.onReceive(context, command("default"))
        assertNull(SharedPrefService.readCustomApiUrl())
    }
}
