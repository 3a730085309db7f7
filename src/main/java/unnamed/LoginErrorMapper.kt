/*
 * Turns login failures into UiError screens, each with an optional title, a description and a list
 * of buttons. Two overrides feed it: buildOqeeError for OqeeError values and buildApiError for
 * ApiException codes. Every button carries a LoginErrorButtonAction built from this mapper and an
 * integer. Across both methods each integer from 0 to 23 appears exactly once, so each number
 * belongs to a single button. The injected ChannelEpgService is read only to put a channel name
 * into the "npvr_denied" title.
 */
package unnamed

import android.content.Context
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService

/**
 * The SharedPrefService is not kept as a field here; it goes straight to BaseErrorViewModel.
 * channelEpgService is a public property.
 */
class LoginErrorMapper(
    val channelEpgService: ChannelEpgService,
    status: SharedPrefService,
) : BaseErrorViewModel(status) {
    /**
     * Both branches give the default title and a single primary OK button, so only the description
     * and the action number tell them apart.
     */
    public override fun buildOqeeError(errorOqee: OqeeError): UiError {
        // LoadingError is the only OqeeError subtype treated on its own; it gets the error_loading
        // description and action 0.
        return if (errorOqee is OqeeError.LoadingError) {
            // android.R.string.ok is the platform's own OK label, while the titles and
            // descriptions come from the app's R.
            UiError(
                message = TextResource(R.string.default_error_title),
                description = TextResource(R.string.error_loading),
                buttonList = listOf(ErrorButton(android.R.string.ok,
                    PrimaryButtonStyle, LoginErrorButtonAction(this, 0))))
        } else {
            // Every other OqeeError lands here, whatever its kind, with the default description
            // and action 11, a different number from the "config_is_null" API screen (17), which
            // shows the same texts.
            UiError(
                message = TextResource(R.string.default_error_title),
                description = TextResource(R.string.default_error_desc),
                buttonList = listOf(ErrorButton(android.R.string.ok,
                    PrimaryButtonStyle, LoginErrorButtonAction(this, 11))))
        }
    }

    /**
     * Each branch returns at once. A null error or a null code matches no string and reaches the
     * else branch, as does any unknown code, and that branch gets action 6. The else branch calls
     * mapApiErrorToMessage on error as it stands, so that extension takes a nullable ApiException.
     * "ERROR_NO_NETWORK_IPV6" is the only three-button screen, with OK, settings and quit on
     * actions 13 to 15. Labels repeat with different numbers: retry is 1, 10, 18 or 20, and log
     * off is 5, 19, 21 or 23.
     */
    public override fun buildApiError(context: Context, error: ApiException?): UiError {
        // Codes match exactly and are case-sensitive, so the network codes need their upper case.
        // "no_tv_option" and "no_rights" share one screen. "config_is_null" shows the default
        // texts but carries its own id, 17. "temporarily_unavailable" is the only screen with no
        // title, and its retry button is enabled only once isRetryDue() says a retry is due. In
        // multi-button screens the primary button comes first and the secondaries follow. Under
        // "npvr_denied", error!! cannot throw, because a matched code means error is non-null. The
        // channel name passed to the title is null when getLocalChannel finds no channel.
        when (error?.code) {
            "temporarily_unavailable" -> return UiError(
                message = null,
                description = TextResource(R.string.error_temporarily_unavailable),
                buttonList =
                    listOf(ErrorButton(R.string.login_retry,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 1),
                        enabled = isRetryDue())))

            "web_subscription_only" -> return UiError(
                message = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_web_subscription_only),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 2)))
            )

            "not_eligible" -> return UiError(
                message = TextResource(R.string.error_not_eligible_title),
                description = TextResource(R.string.error_not_eligible),
                buttonList =
                    listOf(ErrorButton(R.string.login_return_home,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 3))))

            "not_implemented" -> return UiError(
                message = TextResource(R.string.error_not_impl_title),
                description = TextResource(R.string.error_not_impl_desc),
                buttonList =
                    listOf(*arrayOf(ErrorButton(R.string.error_not_impl_button_1,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 16)),
                        ErrorButton(R.string.error_not_impl_button_2,
                        SecondaryButtonStyle, LoginErrorButtonAction(this, 4))))
            )

            "unauthorized_tv_plan" -> return UiError(
                message = TextResource(R.string.error_offer_title),
                description =
                    TextResource(R.string.auth_by_ip_unauthorized_tv_plan),
                buttonList =
                    listOf(ErrorButton(R.string.log_off,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 5)))
            )

            "no_tv_option", "no_rights" -> return UiError(
                message = TextResource(R.string.error_freebox_subscription),
                description = TextResource(R.string.error_no_tv_option),
                buttonList =
                    listOf(*arrayOf(ErrorButton(R.string.login_retry,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 18)),
                        ErrorButton(R.string.log_off,
                        SecondaryButtonStyle, LoginErrorButtonAction(this, 19))))
            )

            "ERROR_NO_NETWORK" -> return UiError(
                message = TextResource(R.string.error_no_network),
                description = TextResource(R.string.error_no_network_desc),
                buttonList =
                    listOf(*arrayOf(ErrorButton(R.string.login_retry,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 10)),
                        ErrorButton(R.string.login_network_settings,
                        SecondaryButtonStyle, LoginErrorButtonAction(this, 12))))
            )

            "ERROR_NO_NETWORK_IPV6" -> return UiError(
                message = TextResource(R.string.error_no_network_ipv6),
                description = TextResource(R.string.error_no_network_ipv6_desc),
                buttonList =
                    listOf(*arrayOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 13)),
                        ErrorButton(R.string.error_no_network_settings, SecondaryButtonStyle,
                        LoginErrorButtonAction(this, 14)), ErrorButton(R.string.quit,
                        SecondaryButtonStyle, LoginErrorButtonAction(this, 15))))
            )

            "closed_account" -> return UiError(
                message = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_closed_account),
                buttonList =
                    listOf(ErrorButton(R.string.log_off,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 23)))
            )

            "suspended_account" -> return UiError(
                message = TextResource(R.string.error_offer_title),
                description = TextResource(R.string.error_suspended_account),
                buttonList =
                    listOf(*arrayOf(ErrorButton(R.string.login_retry,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 20)),
                        ErrorButton(R.string.log_off,
                        SecondaryButtonStyle, LoginErrorButtonAction(this, 21))))
            )

            "pending_account" -> return UiError(
                message = TextResource(R.string.error_pending_account_title),
                description = TextResource(R.string.error_pending_account),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 22))))

            "profile_not_found" -> return UiError(
                message = TextResource(R.string.error_unknown_profile_title),
                description = TextResource(R.string.error_unknown_profile_description),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 7))))

            "config_is_null" -> return UiError(
                message = TextResource(R.string.default_error_title),
                description = TextResource(R.string.default_error_desc),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 17))))

            "npvr_denied" -> return UiError(
                message =
                    TextResource(R.string.error_nprv_denied_title,
                        *arrayOf<Any?>(channelEpgService.getLocalChannel(error!!.channelId)?.name)),
                description = TextResource(R.string.error_nprv_denied_description),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 8))))

            "login_impossible" -> return UiError(
                message = TextResource(R.string.error_login_impossible),
                description = TextResource(R.string.error_login_impossible_desc),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 9))))

            else -> return UiError(
                message = TextResource(R.string.default_error_title),
                description = error.mapApiErrorToMessage(),
                buttonList =
                    listOf(ErrorButton(android.R.string.ok,
                        PrimaryButtonStyle, LoginErrorButtonAction(this, 6))))
        }
    }
}
