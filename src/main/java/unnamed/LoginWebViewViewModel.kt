/*
 * Turns the final URL of a login web page into one LoginOutcome on resultFlow. handleLoginResult
 * needs the login type saved under LOGIN_TYPE_KEY, and emits a LoadingError without it. When the
 * success and result parameters don't show success, error_code picks a cancellation, not-eligible,
 * enforce_freebox or generic API error. Otherwise the result token is saved, the login type
 * updated and authService.login called, and its outcome or ApiException is emitted.
 */
package unnamed

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.EnforceFreeboxError
import net.soldenia.core.repository.model.ErrorData
import net.soldenia.core.repository.model.Login
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService
import kotlin.coroutines.CoroutineContext

class LoginWebViewViewModel(
    val ioDispatcher: CoroutineContext,
    val mainDispatcher: CoroutineContext,
    val authService: AuthService,
    val sharedPrefService: SharedPrefService,
    val loginTypeService: LoginTypeService,
    val userRepository: UserRepository,
    val loginTypeStore: SavedStateHandle
) : ViewModel() {

    /**
     * With a replay of 1, a collector that subscribes after the emit still receives the latest
     * outcome.
     */
    val resultChannel = MutableSharedFlow<LoginOutcome>(replay = 1)
    val resultFlow = resultChannel.asSharedFlow()

    // JSON adapter for the enforce_freebox error data
    val moshiProvider = lazy { Moshi.Builder().build().adapter(ErrorData::class.java) }

    /**
     * Read once when the view model is built, so later changes to the stored type don't change it.
     */
    val isOqeeForAll = loginTypeStore.get<LoginType>("LOGIN_TYPE_KEY") == LoginType.OQEE_FOR_ALL

    suspend fun handleLoginResult(url: String) {
        // Checked before the URL is parsed, so a missing type always ends in LoadingError whatever
        // the URL holds.
        val loginType = loginTypeStore.get<LoginType>("LOGIN_TYPE_KEY") ?: run {
            resultChannel.emit(
                LoginResult(oqeeError = OqeeError.LoadingError)
            )
            return
        }

        val uri = Uri.parse(url)
        // toBoolean gives true only for "true" in any case, so "1", "yes" or a missing parameter
        // all lead to the error branch, as does a missing result.
        val success = uri.getQueryParameter("success")?.toBoolean()
        val result = uri.getQueryParameter("result")

        if (success != true || result == null) {
            val errorCode = uri.getQueryParameter("error_code")
            val errorMsg = uri.getQueryParameter("error_msg")

            Log.e(
                "LoginWebViewViewModel",
                "Error while logging: errorCode=$errorCode, errorMsg=$errorMsg."
            )

            // A missing error_code still yields an ApiException, with a null code and whatever
            // error_msg held.
            val loginResult = when (errorCode) {
                null -> {
                    LoginResult(
                        apiException = ApiException(
                            code = errorCode,
                            message = errorMsg
                        )
                    )
                }

                "enforce_freebox" -> {
                    val errorData = uri.getQueryParameter("error_data")
                    var enforceFreeboxId: String? = null
                    var enforceFreeboxRedirectUrl: String? = null
                    // Without error_data, or when parsing throws, both values stay null and the
                    // generic ApiException below is used.
                    if (errorData != null) {
                        try {
                            val enforceFreebox: EnforceFreeboxError? =
                                moshiProvider.value.fromJson(errorData)?.enforceFreebox
                            enforceFreeboxId = enforceFreebox?.freeboxId
                            enforceFreeboxRedirectUrl = enforceFreebox?.redirectUrl
                        } catch (e: Exception) {
                            // skipped safely
                        }
                    }
                    // When pairOf yields null the error falls back to a plain ApiException
                    // carrying the enforce_freebox code.
                    pairOf(enforceFreeboxId, enforceFreeboxRedirectUrl)?.let { (freeboxId, redirectUrl) ->
                        LoginResult(
                            oqeeError = OqeeError.EnforceFreeboxError(
                                freeboxId,
                                redirectUrl
                            )
                        )

                    } ?: run {
                        LoginResult(
                            apiException = ApiException(
                                code = errorCode,
                                message = errorMsg
                            )
                        )
                    }
                }

                "login_cancelled" -> {
                    LoginCancelled
                }

                "not_eligible" -> {
                    LoginResult(oqeeError = OqeeError.NotEligibleError(loginType.value))
                }

                else -> {
                    LoginResult(
                        apiException = ApiException(
                            code = errorCode,
                            message = errorMsg
                        )
                    )
                }
            }
            resultChannel.emit(loginResult)

        } else {
            // The token from the result parameter is stored and the login type updated before
            // login runs; only ApiException is caught, so other failures reach the caller.
            try {
                sharedPrefService.writeFreeAccessToken(result)
                loginTypeService.updateLoginType(loginType)
                val login: Login = authService.login(canRetry = false, canHandleAllApiException = true)
                // A login that returns without a token is reported as the login_impossible code.
                if (login.token != null) {
                    resultChannel.emit(LoginSucceeded)
                } else {
                    resultChannel.emit(
                        LoginResult(
                            apiException = ApiException(
                                code = "login_impossible"
                            )
                        )
                    )
                }
            } catch (exc: ApiException) {
                Log.e("LoginWebViewViewModel", "ApiException on login", exc)
                resultChannel.emit(LoginResult(apiException = exc))
            }
        }
    }
}
