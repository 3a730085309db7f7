package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LoginWebViewViewModel.handleLoginResult: the web login's return URL becomes its outcome (an
 * error code with its API error or app error, a cancel); without a login type nothing is parsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginWebViewViewModelTest {
    private fun outcomeOf(url: String, loginType: LoginType?): Any? = runBlocking {
        val state = SavedStateHandle(if (loginType == null) emptyMap() else mapOf("LOGIN_TYPE_KEY" to loginType))
        val viewModel = LoginWebViewViewModel(
            Dispatchers.Unconfined, Dispatchers.Unconfined, AuthService, SharedPrefService, LoginTypeService, UserRepository, state,
        )
        viewModel.handleLoginResult(url)
        viewModel.resultFlow.replayCache.single()
    }

    @Test
    fun returnUrlGivesTheOutcome() {
        val base = "https://login.invalid/done?success=false"
        assertEquals(LoginCancelled, outcomeOf("$base&error_code=login_cancelled", LoginType.FREEBOX))
        assertEquals(
            LoginResult(oqeeError = OqeeError.NotEligibleError("FREE_MOBILE")),
            outcomeOf("$base&error_code=not_eligible", LoginType.FREE_MOBILE),
        )
        assertEquals(
            LoginResult(apiException = ApiException(code = "closed_account", message = "closed")),
            outcomeOf("$base&error_code=closed_account&error_msg=closed", LoginType.FREEBOX),
        )
        // No login type to record: a loading error, whatever the URL says.
        assertEquals(LoginResult(oqeeError = OqeeError.LoadingError), outcomeOf("$base&error_code=not_eligible", null))
    }
}
