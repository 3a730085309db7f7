package unnamed

import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.BadCodeError
import net.soldenia.core.repository.model.CodeRateLimit
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The code screens' rule: a wrong code gives no result and tells the screen the tries left; too
 * many tries ban the code for the server's wait time (kept in the preferences) until the ban lifts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CodeViewModelBaseTest {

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

    private val viewModel = object : CodeViewModelBase(Dispatchers.Main, TokenService, SharedPrefService, UserRepository) {}

    @Test
    fun wrongCodeGivesTriesLeft_rateLimitBansUntilLifted() = runBlocking {
        val wrong = viewModel.handleApiCall<Boolean> { throw ApiException(code = "bad_purchase_code", badPurchaseCode = BadCodeError(attemptsLeft = 2)) }
        assertNull(wrong)
        assertEquals(CodeControlEvent.BadCode(null, 2), viewModel.controlChannel.first())

        val before = System.currentTimeMillis()
        assertNull(viewModel.handleApiCall<Boolean> { throw ApiException(code = "code_rate_limit", codeRateLimit = CodeRateLimit(90)) })
        assertEquals(CodeControlEvent.Banned(90000L), viewModel.controlChannel.first())
        val liftsAt = SharedPrefService.readPurchaseCodeBanLiftDate()!!.time
        assertTrue(liftsAt >= before + 90000L && liftsAt <= System.currentTimeMillis() + 90000L)

        viewModel.onBanLifted()
        assertNull(SharedPrefService.readPurchaseCodeBanLiftDate())
        assertEquals(CodeControlEvent.Reactivated, viewModel.controlChannel.first())
    }

    @Test(expected = ApiException::class)
    fun otherErrorsReachTheCaller() {
        runBlocking { viewModel.handleApiCall<Boolean> { throw ApiException(code = "internal_error") } }
    }
}
