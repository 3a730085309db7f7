package unnamed

import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException

/**
 * The user text for an API error, named by the Kotlin callers as a top-level extension
 * (`e.mapApiErrorToMessage()`); UiHelpers.mapApiErrorToMessage is the same function in its
 * compiled form. A null exception or a null code gives the generic message. A code not listed
 * below gives error_with_code with the raw code as its argument.
 */
fun ApiException?.mapApiErrorToMessage(): TextResource {
    val code = this?.code ?: return TextResource(R.string.error_generic)
    return when (code) {
        // "0" is the limit shown when the error carries no limit value.
        "too_many_streams" -> TextResource(R.string.error_connection_limit, tooManyStreams?.maxConcurrentStreams ?: "0")
        "too_many_devices" -> TextResource(R.string.error_device_limit, tooManyDevices?.maxDeviceCount ?: "0")
        "too_many_profiles" -> TextResource(R.string.error_too_many_profiles)
        "suspended_account" -> TextResource(R.string.error_suspended_account_toast)
        "start_in_past" -> TextResource(R.string.error_start_in_past)
        "price_changed" -> TextResource(R.string.error_price_changed)
        "payment_refused" -> TextResource(R.string.error_payment_refused)
        "only_available_on_pop" -> TextResource(R.string.error_only_available_on_pop)
        "not_found" -> TextResource(R.string.error_not_found)
        "purchase_error" -> TextResource(R.string.error_purchase_error)
        "pending_account" -> TextResource(R.string.error_pending_account_toast)
        "npvr_denied" -> TextResource(R.string.error_nprv_denied_description)
        "missing_mandatory_check" -> TextResource(R.string.error_missing_mandatory_check)
        "login_impossible" -> TextResource(R.string.error_login_impossible)
        "invalid_purchase_code" -> TextResource(R.string.error_invalid_purchase_code)
        "expired_purchase" -> TextResource(R.string.error_expired_purchase)
        "expired_offer" -> TextResource(R.string.error_expired_offer)
        "expired_content" -> TextResource(R.string.error_expired_content)
        "duplicate_record" -> TextResource(R.string.error_duplicate_record)
        "diffusion_ended" -> TextResource(R.string.error_diffusion_ended)
        "csa_parental_lock" -> TextResource(R.string.error_csa_parental_lock)
        "compatibility_issue" -> TextResource(R.string.error_compatibility_issue)
        "bad_purchase_code" -> TextResource(R.string.error_bad_purchase_code)
        "bad_parental_code" -> TextResource(R.string.error_bad_purchase_code)
        "already_subscribed" -> TextResource(R.string.error_already_subscribed)
        "unsubscribe_ongoing" -> TextResource(R.string.error_unsubscribe_ongoing)
        "temporarily_unavailable" -> TextResource(R.string.error_temporarily_unavailable)
        "record_too_short" -> TextResource(R.string.error_record_too_short)
        "record_too_long" -> TextResource(R.string.error_record_too_long)
        "geo_blocked" -> TextResource(R.string.error_geo_blocked)
        "vpn_blocked" -> TextResource(R.string.error_vpn_blocked)
        else -> TextResource(R.string.error_with_code, code)
    }
}
