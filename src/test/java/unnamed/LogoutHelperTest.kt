package unnamed

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.model.Token
import net.soldenia.core.repository.ApiToken
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log off (settings' LOGOFF row): the session token, the login email and the profile choice are gone. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LogoutHelperTest {

    @Test
    fun clearSession_dropsStoredTokenAndAccountData() {
        initPrefsForTest(ApplicationProvider.getApplicationContext())
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP or Base64.NO_PADDING)
        val jwt = b64("{\"alg\":\"HS256\"}") + "." + b64("{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}") + ".sig"
        assertTrue(TokenService.oqeeAuthToken.load(jwt))
        SharedPrefService.writeLoginEmail("user@example.com")
        SharedPrefService.writeNeedSelectProfile(false)

        LogoutHelper.clearSession()

        val restored = ApiToken("OQEE_AUTH_TOKEN", { _, _ -> "" }, {}, Token.ApiAuthToken::class.java)
        SharedPrefService.restoreToken(restored)
        assertNull(restored.value)
        assertNull(TokenService.oqeeAuthToken.value)
        assertNull(SharedPrefService.readLoginEmail())
        assertTrue(SharedPrefService.readIsNeedSelectProfile())
    }
}
