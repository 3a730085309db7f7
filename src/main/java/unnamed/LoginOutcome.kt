package unnamed

import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError

/**
 * What came of a web login (LoginWebViewViewModel.resultFlow): it succeeded, the user cancelled
 * it, or it failed with an API error or an app error ([LoginResult]), which the login screen hands
 * on to the login error screen.
 */
sealed interface LoginOutcome

class LoginResult(
    @JvmField val apiException: ApiException? = null,
    @JvmField val oqeeError: OqeeError? = null,
) : LoginOutcome {
    override fun equals(other: Any?): Boolean =
        other is LoginResult && other.apiException == apiException && other.oqeeError == oqeeError

    override fun hashCode(): Int = 31 * (apiException?.hashCode() ?: 0) + (oqeeError?.hashCode() ?: 0)

    override fun toString(): String = "LoginResult(apiException=$apiException, oqeeError=$oqeeError)"
}

object LoginSucceeded : LoginOutcome

object LoginCancelled : LoginOutcome
