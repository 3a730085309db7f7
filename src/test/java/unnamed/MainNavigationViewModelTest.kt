package unnamed

import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.Dispatchers
import net.soldenia.android.ui.main.navigation.Route
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's tabs: home, channels, cinema and search always; my list only with its feature. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainNavigationViewModelTest {
    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // SharedPrefService.init reports to Crashlytics under Robolectric (no keystore).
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

    private fun routes(): List<Route> {
        val eligibility = ReviewPromptEligibility(Dispatchers.Unconfined, Dispatchers.Unconfined, SharedPrefService, UsageTrackerRepository(Dispatchers.Unconfined, SharedPrefService))
        return MainNavigationViewModel(SharedPrefService, GlobalErrorService, eligibility, Dispatchers.Unconfined).destinations.map { it.route }
    }

    @Test
    fun myListTabFollowsItsFeature() {
        SharedPrefService.writeFeatureList(emptyList())
        assertEquals(listOf(Route.HomePager, Route.Channels(), Route.OqeeCine, Route.HomeSearch), routes())
        SharedPrefService.writeFeatureList(listOf("my_list"))
        assertEquals(Route.MyList, routes().last())
    }
}
