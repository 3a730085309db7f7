package unnamed

import net.soldenia.core.services.player.exoplayer.RetryPolicy
import net.soldenia.player.core.PlayerApiException
import net.soldenia.player.core.network.DrmLicenseApiException

/**
 * Maps the licence server's API error of a DRM request (StateHolder4's source mapper hands it the
 * DrmLicenseApiException it finds in the cause chain) to the v2 error: a PlayerApiException
 * (BasePlaybackController turns a parental code or subscription request into its action) with the
 * server's message and the code the first generation's player gives the same API error
 * (ExoPlayerExceptionHandler.handleDrmApiException); API errors are not retried.
 */
class NetworkErrorClassifier(private val itemSource: ItemSource) {
    fun map(exception: Exception): PlayerErrorSpec {
        val apiException = exception as DrmLicenseApiException
        val code = when (apiException.apiError.code) {
            "need_subscription" -> 1082
            "csa_parental_lock" -> 1087
            "geo_blocked" -> 1600
            "vpn_blocked" -> 1601
            "too_many_streams" -> 1602
            "too_many_devices" -> 1603
            "expired_content" -> 1604
            "internal_error" -> 1605
            "temporarily_unavailable" -> 1606
            else -> 1081
        }
        val retryPolicy: RetryPolicy = NoRetryPolicy
        return PlayerErrorSpec(code, null, apiException.message, PlayerApiException(apiException), retryPolicy, false, 0)
    }
}
