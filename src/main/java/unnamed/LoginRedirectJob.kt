package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.login.LoginWebViewActivity
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.ApiOauthPlatformType

/**
 * Starts a web login of [loginType] in the login screen's WebView (launched on the view model's
 * scope, MultiStateContinuation case 4 when no redirect URL was handed over, and again when the
 * login error screen asks for a retry): the account provider's page is asked of the server and
 * loaded; the page's redirect then reaches LoginWebViewViewModel.handleLoginResult. A failure is
 * an outcome of the view model's result flow, which the screen hands on to the error screen.
 */
class LoginRedirectJob(
    private val loginType: LoginType?,
    private val viewModel: LoginWebViewViewModel,
    private val activity: LoginWebViewActivity,
) : (CoroutineScope, Continuation<*>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { start() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun start() {
        val type = loginType ?: return viewModel.resultChannel.emit(LoginResult(oqeeError = OqeeError.LoadingError))
        val url = try {
            UserRepository.getOauthUrl(type, ApiOauthPlatformType.MOBILE)?.redirectUrl
        } catch (error: ApiException) {
            return viewModel.resultChannel.emit(LoginResult(apiException = error))
        } ?: return viewModel.resultChannel.emit(LoginResult(oqeeError = OqeeError.LoadingError))
        withContext(viewModel.mainDispatcher) {
            (activity.onBackPressedCallback.value as WebView).loadUrl(url)
        }
    }
}
