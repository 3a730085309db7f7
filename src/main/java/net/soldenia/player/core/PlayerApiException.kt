package net.soldenia.player.core

import net.soldenia.player.core.network.DrmLicenseApiException
import unnamed.CsaParentalLock
import unnamed.DrmInsufficientSecurityError
import unnamed.ExpiredContent
import unnamed.ExpiredToken
import unnamed.GeoBlocked
import unnamed.InternalError
import unnamed.InvalidToken
import unnamed.NeedParentalCode
import unnamed.NeedSubscription
import unnamed.TemporarilyUnavailable
import unnamed.TooManyDevices
import unnamed.TooManyStreams
import unnamed.UnknownApiError
import unnamed.VpnBlocked

/** Indicated that the backend API has returned with an error. */
class PlayerApiException(exception: DrmLicenseApiException) :
    PlayerException(
        when (exception.apiError.code) {
            "temporarily_unavailable" -> TemporarilyUnavailable
            "need_parental_code" -> NeedParentalCode
            "vpn_blocked" -> VpnBlocked
            "invalid_token" -> InvalidToken
            "csa_parental_lock" -> CsaParentalLock
            "need_subscription" -> NeedSubscription
            "geo_blocked" -> GeoBlocked
            "internal_error" -> InternalError
            "expired_content" -> ExpiredContent
            "too_many_devices" -> TooManyDevices
            "drm_insufficient_security" -> DrmInsufficientSecurityError
            "expired_token" -> ExpiredToken
            "too_many_streams" -> TooManyStreams
            else -> UnknownApiError(exception.apiError.code)
        },
        cause = exception,
        extras = emptyMap<String, String>()
    )
