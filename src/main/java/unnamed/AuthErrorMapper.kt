/*
 * Maps login failures to error screens. Each screen has a title, a description and a list of
 * buttons. Two entry points cover the two failure kinds: app errors are matched on their subtype,
 * and API failures on their string code. Each button's action ends in submitRequest with one login
 * event, so this class only describes choices and never navigates itself. The one piece of shared
 * state is prefs: retryWithDelay writes the next retry time, and the temporarily unavailable case
 * reads isRetryDue when it builds its button.
 */
package unnamed

import android.content.Context
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.ui.util.packFloats
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Uses viewModelScope for the email validation actions, so it must run as the view model that
 * BaseErrorViewModel provides. Errors are mapped only through the two overrides, and the public
 * functions below are the buttons' callbacks.
 */
class AuthErrorMapper(
    val ioDispatcher: CoroutineDispatcher,
    val userRepository: UserRepository,
    val authService: AuthService,
    sharedPrefService: SharedPrefService,
) : BaseErrorViewModel(sharedPrefService) {
    /**
     * The result is picked by the error's subtype. Three subtypes get their own screens, and every
     * other OqeeError falls to the generic retry/home screen. For example, an EnforceFreeboxError
     * with freeboxId "X" gets a description formatted with "X".
     */
    override fun buildOqeeError(error: OqeeError): UiError = when (error) {
        is OqeeError.LoadingError -> {
            // The same buttons as the fallback, with only the description changed to the loading
            // message.
            UiError(
                title = TextResource(R.string.default_error_title),
                description = TextResource(R.string.error_loading),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_retry,
                        style = ButtonStyle.PRIMARY,
                        action = (::reload)
                    ),
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.SECONDARY,
                        action = (::homeNav)
                    ),
                ),
            )
        }

        is OqeeError.EnforceFreeboxError -> {
            // The lambda captures the error itself, so loginFreebox can read its redirectUrl when
            // the button is pressed. The padding packs two equal 20f values into one Long, and the
            // icon is drawn before the text.
            UiError(
                title = TextResource(R.string.error_enforce_freebox_title),
                description = TextResource(R.string.error_enforce_freebox_description, error.freeboxId),
                buttons = listOf(
                    ErrorButton(
                        title = TextResource(R.string.login_with_freebox),
                        style = ButtonStyle.PRIMARY,
                        action = { loginFreebox(error) },
                        icon = R.drawable.ic_freebox_server_red,
                        padding = 20f.pack(20f),
                        useLeadingIcon = true,
                        tint = ButtonTint.FREEBOX,
                    ),
                ),
            )
        }

        is OqeeError.NotEligibleError -> {
            // The offer fills the format argument of both the title and the description. The only
            // way out is a full app restart, not a cancel.
            UiError(
                title = TextResource(R.string.error_not_eligible_title_offer, error.offer),
                description = TextResource(R.string.error_not_eligible_offer, error.offer),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.PRIMARY,
                        action = (::resetNav)
                    ),
                ),
            )
        }

        else -> {
            // The fallback for every other OqeeError subtype. It is the same screen as the API
            // fallback, and retry submits RetryLoginEvent while home submits CancelLoginEvent.
            UiError(
                title = TextResource(R.string.default_error_title),
                description = TextResource(R.string.default_error_desc),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_retry,
                        style = ButtonStyle.PRIMARY,
                        action = (::reload)
                    ),
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.SECONDARY,
                        action = (::homeNav)
                    ),
                ),
            )
        }
    }

    /**
     * The case is chosen by exception?.code, matched exactly and case-sensitively. A null
     * exception or a null code therefore reaches the else branch, so a failure without an
     * ApiException still gets the generic screen.
     */
    override fun buildApiError(context: Context, exception: ApiException?): UiError = when (exception?.code) {
        "temporarily_unavailable" -> {
            // Read once, when this UiError is built, so the button's enabled state is fixed at
            // mapping time. Pressing the button (retryWithDelay) stores a new next retry time
            // before retrying.
            val retryEnabled = isRetryDue()
            // The only case here whose title is null; the screen shows just the message.
            UiError(
                title = null,
                description = TextResource(R.string.error_temporarily_unavailable),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_retry,
                        style = ButtonStyle.PRIMARY,
                        action = (::retryWithDelay),
                        enabled = retryEnabled,
                    ),
                ),
            )
        }
        "ERROR_NO_NETWORK", "ERROR_NO_NETWORK_IPV6" -> {
            // Both network codes share one screen. Retry goes through loginFreebox(true), which
            // submits RetryLoginEvent, and the second button asks the activity to open the Wi-Fi
            // settings instead.
            UiError(
                title = TextResource(R.string.error_no_network),
                description = TextResource(R.string.error_no_network_desc),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_retry,
                        style = ButtonStyle.PRIMARY,
                        action = { loginFreebox(true) },
                    ),
                    ErrorButton(
                        title = R.string.login_network_settings,
                        style = ButtonStyle.SECONDARY,
                        action = {
                            submitRequest(OpenWifiSettingsEvent)
                        },
                    )
                ),
            )
        }
        "enforce_email_validation" -> {
            // Three buttons. Sending runs EmailValidationResendLambda with 2 through
            // sendEmailValidation, the "already validated" button launches the same lambda with 1
            // on viewModelScope, and home restarts the app.
            UiError(
                title = TextResource(R.string.error_pending_email_validation_screen_title),
                description = TextResource(R.string.error_pending_email_validation_description),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.error_pending_email_validation_action_send_email,
                        style = ButtonStyle.PRIMARY,
                        action = ::sendEmailValidation,
                    ),
                    ErrorButton(
                        title = R.string.error_pending_email_validation_email_was_validated,
                        style = ButtonStyle.SECONDARY,
                        action = { viewModelScope.launch { EmailValidationResendLambda(this@AuthErrorMapper, 1)(this) } },
                    ),
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = PrimaryGhostStyle,
                        action = { resetNav() },
                    ),
                ),
            )
        }
        "expired_oauth_state" -> {
            // Retry submits RetryLoginEvent directly, which is the same effect as reload. The
            // second button switches account through logOff.
            UiError(
                title = TextResource(R.string.error_login_impossible),
                description = TextResource(R.string.error_login_impossible_retry_desc),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_retry,
                        style = ButtonStyle.PRIMARY,
                        action = {
                            submitRequest(RetryLoginEvent)
                        },
                    ),
                    ErrorButton(
                        title = R.string.log_off,
                        style = ButtonStyle.SECONDARY,
                        action = ::logOff,
                    ),
                ),
            )
        }
        "no_tv_option", "no_rights" -> {
            // Both codes get the same subscription screen, and home restarts the app.
            UiError(
                title = TextResource(R.string.error_freebox_subscription),
                description = TextResource(R.string.error_no_tv_option),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.PRIMARY,
                        action = { resetNav() },
                    ),
                ),
            )
        }
        "suspended_account" -> {
            // Like the three cases after it, this account-state case shares the offer title and a
            // single restart button; only the description differs.
            UiError(
                title = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_suspended_account),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.PRIMARY,
                        action = { resetNav() },
                    ),
                ),
            )
        }
        "pending_account" -> {
            // Same layout as suspended_account, with only the pending-account description.
            UiError(
                title = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_pending_account),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.PRIMARY,
                        action = { resetNav() },
                    ),
                ),
            )
        }
        "closed_account" -> {
            // Same layout, with the closed-account description.
            UiError(
                title = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_closed_account),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.PRIMARY,
                        action = { resetNav() },
                    ),
                ),
            )
        }
        "unauthorized_tv_plan" -> {
            // Same layout, with the unauthorized-plan description.
            UiError(
                title = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_unauthorized_tv_plan_message),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.PRIMARY,
                        action = { resetNav() },
                    ),
                ),
            )
        }
        else -> {
            // Unknown codes, a null code and a null exception all land here with retry and home.
            UiError(
                title = TextResource(R.string.default_error_title),
                description = TextResource(R.string.default_error_desc),
                buttons = listOf(
                    ErrorButton(
                        title = R.string.login_retry,
                        style = ButtonStyle.PRIMARY,
                        action = (::reload)
                    ),
                    ErrorButton(
                        title = R.string.login_return_home,
                        style = ButtonStyle.SECONDARY,
                        action = (::homeNav)
                    ),
                ),
            )
        }
    }

    // The buttons' actions: each submits the event LoginErrorActivity carries out (LoginErrorEvent).

    /** Retry: the screen finishes and the login is tried again. */
    fun reload() {
        submitRequest(RetryLoginEvent)
    }

    /** Back to where the login was started from: the screen finishes as a cancel. */
    fun homeNav() {
        submitRequest(CancelLoginEvent)
    }

    /** Back to the start of the app: it restarts. */
    fun resetNav() {
        submitRequest(RestartAppEvent)
    }

    /** The retry of a temporarily unavailable service: the next one waits again (the retry time). */
    fun retryWithDelay() {
        // The retry time is stored before the event is submitted, so it is already written when
        // the retried login runs and isRetryDue is next read.
        prefs.writeNextRetryTime()
        submitRequest(RetryLoginEvent)
    }

    /** The Freebox login an enforce-Freebox error asks for: the screen finishes with its redirect URL. */
    fun loginFreebox(error: OqeeError.EnforceFreeboxError) {
        submitRequest(RedirectEvent(error.redirectUrl))
    }

    /** The retry of a network error: the login is tried again ([retry], as the caller gives it). */
    fun loginFreebox(retry: Boolean) {
        // True submits RetryLoginEvent and false submits CancelLoginEvent; the shown caller passes
        // true.
        submitRequest(if (retry) RetryLoginEvent else CancelLoginEvent)
    }

    /** Sends the account validation email again (then a toast tells how it went). */
    fun sendEmailValidation() {
        // Launched on viewModelScope, so the send is cancelled if the view model is cleared before
        // it ends.
        viewModelScope.launch { EmailValidationResendLambda(this@AuthErrorMapper, 2)(this) }
    }

    /**
     * The log-off button on the expired_oauth_state screen submits ChangeAccountEvent.
     */
    fun logOff() {
        submitRequest(ChangeAccountEvent)
    }

    /**
     * Forwards any LoginErrorEvent unchanged, for events that no button here builds.
     */
    fun emitUiEvent(event: LoginErrorEvent) {
        submitRequest(event)
    }
}

/** Two dimensions packed in one Long, as Compose packs sizes and offsets (the icon's padding). */
private fun Float.pack(other: Float): Long = packFloats(this, other)
