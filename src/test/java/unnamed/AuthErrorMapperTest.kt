package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * AuthErrorMapper: an enforce-Freebox error offers only the Freebox login, which finishes the
 * screen with the error's redirect URL; an expired OAuth state retries the login or logs off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthErrorMapperTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val mapper = AuthErrorMapper(Dispatchers.Unconfined, UserRepository, AuthService, SharedPrefService)

    private fun buttons(): List<ErrorButton> =
        ((mapper.errorFlow.value as LoadedState<*>).data as UiError).buttonsSpecs.map { it as ErrorButton }

    private fun eventOf(button: ErrorButton): Any? {
        button.action()
        ShadowLooper.idleMainLooper()
        return mapper.errors.replayCache.last()
    }

    @Test
    fun buttonsFinishTheScreenWithTheirEvent() {
        mapper.setup(context, null, OqeeError.EnforceFreeboxError("fbx-1", "https://login.invalid/fbx"))
        val freebox = buttons().single()
        assertEquals(TextResource(R.string.login_with_freebox), freebox.label)
        assertEquals(RedirectEvent("https://login.invalid/fbx"), eventOf(freebox))

        mapper.setup(context, ApiException(code = "expired_oauth_state"), null)
        val (retry, logOff) = buttons()
        assertEquals(RetryLoginEvent, eventOf(retry))
        assertEquals(ChangeAccountEvent, eventOf(logOff))
    }
}
