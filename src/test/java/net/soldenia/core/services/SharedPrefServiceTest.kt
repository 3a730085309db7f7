package net.soldenia.core.services

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.util.Base64
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import net.soldenia.core.model.Token
import net.soldenia.core.repository.ApiToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DisplayType

/**
 * SharedPrefService's persistence rules: a token and its rescue copy survive a restart, an
 * invalidated token leaves only its rescue copy, and an unknown stored device type reads UNKNOWN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SharedPrefServiceTest {

    private fun jwt(exp: Long): String {
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP or Base64.NO_PADDING)
        return b64("{\"alg\":\"HS256\"}") + "." + b64("{\"exp\":$exp}") + ".sig"
    }

    private fun newToken() = ApiToken("TEST_TOKEN", { _, _ -> "" }, {}, Token.ApiAuthToken::class.java)

    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The keystore is missing under Robolectric, so init takes its fallback path, which reports
        // to Crashlytics: its components are registered the way the merged manifest does.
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

    @Test
    fun tokenSurvivesRestart_invalidatedTokenLeavesRescueCopy() {
        val value = jwt(System.currentTimeMillis() / 1000 + 3600)
        assert(newToken().load(value))

        // A restart reads the stored value back.
        SharedPrefService.init(ApplicationProvider.getApplicationContext())
        val restored = newToken()
        SharedPrefService.restoreToken(restored)
        assertEquals(value, restored.value)

        // Invalidating drops the value; the rescue copy is what a restart then finds.
        restored.invalidate()
        val afterInvalidate = newToken()
        SharedPrefService.restoreToken(afterInvalidate)
        assertNull(afterInvalidate.value)
        assertEquals(value, afterInvalidate.rescueValue)
    }

    @Test
    fun tokenWithUrlSafePayloadLoads() {
        val exp = System.currentTimeMillis() / 1000 + 3600
        // The name's bytes encode with a '_' in the URL-safe alphabet that JWT payloads use.
        val body = Base64.encodeToString("{\"name\":\"Zoé\",\"exp\":$exp}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val token = newToken()

        assertEquals(true, token.load("eyJhbGciOiJIUzI1NiJ9.$body.sig"))
        assertEquals(exp, token.token?.expiration)
    }

    @Test
    fun deviceTypeRoundTrip_unknownNameReadsUnknown() {
        SharedPrefService.persistDeviceType(DisplayType.STB)
        assertEquals(DisplayType.STB, SharedPrefService.getPersistedDeviceType())
        SharedPrefService.writeAndroidTvDeviceType("TELEVISION")
        assertEquals(DisplayType.UNKNOWN, SharedPrefService.getPersistedDeviceType())
    }
}
