package unnamed

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import net.soldenia.core.services.SharedPrefService
import org.robolectric.Shadows.shadowOf

/** SharedPrefService as the tests on a plain Application start it. */
object TestPrefs {
    fun init(context: Context) {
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
}
