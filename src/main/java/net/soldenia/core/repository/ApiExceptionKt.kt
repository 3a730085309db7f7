/*
 * Declares error code strings as top-level constants in one place. JvmName makes Java see them as
 * static fields of ApiExceptionKt. Because they are const val, the compiler copies each value into
 * the code that uses it, so a changed value takes effect only where that code is recompiled.
 */
@file:JvmName("ApiExceptionKt")

package net.soldenia.core.repository

/**
 * Most values are lowercase snake_case. Matching with == or a when branch is exact and
 * case-sensitive, so not_found and NOT_FOUND differ.
 */
const val ERROR_NEED_PARENTAL_CODE = "need_parental_code"
const val ERROR_CSA_PARENTAL_LOCK = "csa_parental_lock"
const val ERROR_ENFORCE_FREEBOX = "enforce_freebox"
/**
 * This value and the next repeat their constant names in uppercase, unlike the snake_case codes
 * around them.
 */
const val ERROR_NO_NETWORK = "ERROR_NO_NETWORK"
const val ERROR_NO_NETWORK_IPV6 = "ERROR_NO_NETWORK_IPV6"
const val ERROR_DIFFUSION_ENDED = "diffusion_ended"
const val ERROR_EXPIRED_TOKEN = "expired_token"
const val ERROR_NOT_ELIGIBLE = "not_eligible"
const val ERROR_PAIRING_TIMEOUT = "pairing_timeout"

/**
 * Names here mostly carry the ERROR_CODE_ prefix, but the prefix plays no part in matching; only
 * the string value is compared.
 */
const val ERROR_CODE_INTERNAL_ERROR = "internal_error"
const val ERROR_CODE_NOT_FOUND = "not_found"
const val ERROR_CODE_COMPATIBILITY = "compatibility_issue"
const val ERROR_CODE_TEMPORARILY_UNAVAILABLE = "temporarily_unavailable"
const val ERROR_CODE_EMAIL_ALREADY_VALIDATED = "email_already_validated"
/**
 * The value is enforce_email_validation, which does not follow from this constant's name.
 */
const val ERROR_CODE_PENDING_EMAIL_VALIDATION = "enforce_email_validation"
const val ERROR_ALREADY_SUBSCRIBED = "already_subscribed"
const val ERROR_CODE_INVALID_CREDENTIALS = "invalid_credentials"
const val ERROR_CODE_WEAK_PASSWORD = "weak_password"
const val ERROR_CODE_PENDING_ACCOUNT = "pending_account"
const val ERROR_CODE_SUSPENDED_ACCOUNT = "suspended_account"
const val ERROR_CODE_CLOSED_ACCOUNT = "closed_account"
const val ERROR_LOGIN_IMPOSSIBLE = "login_impossible"
const val ERROR_CODE_LOGIN_CANCELLED = "login_cancelled"
const val ERROR_CODE_PROFILE_NOT_FOUND = "profile_not_found"
const val ERROR_CODE_BAD_SESSION_INFO = "bad_session_info"
/**
 * There is no ERROR_ prefix here, as with UNKNOWN_SERIAL, UNEXPECTED_IP and BAD_ORIGIN_NETWORK.
 */
const val EXPIRED_OAUTH_STATE = "expired_oauth_state"
const val ERROR_MANY_PROFILE = "too_many_profiles"
const val ERROR_POP_ONLY = "only_available_on_pop"
const val ERROR_CODE_PRICE_CHANGED = "price_changed"
const val ERROR_CODE_INVALID_REQUEST = "invalid_request"
const val ERROR_CODE_NOT_IMPLEMENTED = "not_implemented"
const val ERROR_CODE_INVALID_PURCHASE_CODE = "invalid_purchase_code"
const val ERROR_CODE_UNDEFINED_PURCHASE_CODE = "undefined_purchase_code"
const val ERROR_CODE_BAD_PURCHASE_CODE = "bad_purchase_code"
const val ERROR_CODE_RATE_LIMIT = "code_rate_limit"
const val ERROR_CODE_UNDEFINED_PARENTAL = "undefined_parental_code"
/**
 * ERROR_BAD_PARENTAL_CODE holds this same string, so a test against either name matches both. A
 * when with both as branches only ever takes the first.
 */
const val ERROR_CODE_BAD_PARENTAL = "bad_parental_code"
const val ERROR_CODE_EXPIRED_CONTENT = "expired_content"
const val ERROR_CODE_GEO_BLOCKED = "geo_blocked"
const val ERROR_CODE_VPN_BLOCKED = "vpn_blocked"
const val ERROR_CODE_PAYMENT_REFUSED = "payment_refused"
const val ERROR_CODE_EXPIRED_OFFER = "expired_offer"
const val ERROR_CODE_EXPIRED_PURCHASE = "expired_purchase"
const val ERROR_CODE_RECORD_TOO_SHORT = "record_too_short"
const val ERROR_CODE_RECORD_TOO_LONG = "record_too_long"
const val ERROR_CODE_DRM_INSUFFICIENT_SECURITY = "drm_insufficient_security"
const val ERROR_CODE_MISSING_MANDATORY_CHECK = "missing_mandatory_check"
/**
 * Uppercase and equal to its name, unlike the other ERROR_CODE_ values.
 */
const val ERROR_CODE_INCOMPLETE_RECORD = "ERROR_CODE_INCOMPLETE_RECORD"
const val ERROR_CODE_DUPLICATE_RECORD = "duplicate_record"
const val ERROR_OVER_QUOTA = "over_quota"
const val ERROR_CODE_TOO_MANY_DEVICES = "too_many_devices"
const val ERROR_CODE_TOO_MANY_STREAMS = "too_many_streams"
const val ERROR_NPVR_DENIED = "npvr_denied"
const val ERROR_CODE_PURCHASE = "purchase_error"
const val ERROR_BAD_PARENTAL_CODE = "bad_parental_code"
const val ERROR_BAD_ORIGIN_NETWORK = "bad_origin_network"
/**
 * Same string as ERROR_BAD_ORIGIN_NETWORK, so the two names are interchangeable in comparisons.
 */
const val BAD_ORIGIN_NETWORK = "bad_origin_network"
const val ERROR_NO_TV_OPTION = "no_tv_option"

const val ERROR_INVALID_OFFER = "invalid_offer"
const val ERROR_INVALID_OFFER_TYPE = "invalid_offer_type"
const val ERROR_CONFIG_IS_NULL = "config_is_null"
const val ERROR_SUBSCRIPTION_NOT_FOUND = "subscription_not_found"
const val ERROR_INVALID_TOKEN = "invalid_token"
const val ERROR_START_IN_PAST = "start_in_past"
const val ERROR_SUBSCRIPTION_DENIED = "subscription_denied_on_platform"
const val ERROR_TNT_LOW_SIGNAL = "tnt_low_signal"
const val ERROR_TNT_LOW_SIGNAL_FALLBACK = "tnt_low_signal_fallback"
const val ERROR_NO_RIGHTS = "no_rights"
const val ERROR_CODE_PURCHASE_CODE_REQUIRED = "purchase_code_required"
const val ERROR_UNSUBSCRIBE_ONGOING = "unsubscribe_ongoing"
const val UNKNOWN_SERIAL = "unknown_serial"
const val UNEXPECTED_IP = "unexpected_ip"
const val ERROR_UNAUTHORIZED_TV_PLAN = "unauthorized_tv_plan"
const val ERROR_WEB_SUBSCRIPTION_ONLY = "web_subscription_only"
/**
 * The value carries a _v2 suffix that the name lacks, and an exact comparison needs it.
 */
const val ERROR_MISSING_TERMS =  "missing_terms_validation_v2"
const val ERROR_NEED_SUBSCRIPTION = "need_subscription"
const val ERROR_REFRESH_RIGHTS_TOKEN = "refresh_rights_token"
