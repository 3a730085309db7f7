package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.media.MediaDrm

import unnamed.AnalyticsTracker
import androidx.media3.common.C

/**
 * Playback info request parameter
 *
 * @param collectionId The collection ID.
 * @param sessionToken The session token.
 * @param playbackPlatform The playback platform.
 * @param supportedStreamTypes The supported playback stream types.
 * @param supportedDrms The DRM schemes supported by the device (PlayReady and Widevine are always listed
 * for [PlaybackPlatform.CHROMECAST]), or [PlaybackDrm.NONE] if there is none.
 * @param supportedCiphers The supported ciphers.
 * @param supportedAdsFormats The supported ads formats.
 * @param consentString The consent string.
 * @param additionalConsent The additional consent string.
 */
@JsonClass(generateAdapter = true)
data class PlaybackInfoParam(
    @Json(name = "collection_id")
    val collectionId: String? = null,
    @Json(name = "session_token")
    val sessionToken: String? = null,
    @Json(name = "playback_platform")
    val playbackPlatform: PlaybackPlatform? = null,
    @Json(name = "supported_stream_types")
    val supportedStreamTypes: List<PlaybackStreamType> = listOf(PlaybackStreamType.DASH, PlaybackStreamType.HTTP),
    @Json(name = "supported_drms")
    val supportedDrms: List<PlaybackDrm> = mutableListOf<PlaybackDrm>().apply {
        /**
         * This default reads playbackPlatform, so a decoded object with supported_drms absent uses
         * the platform read from the same JSON. CHROMECAST lists both schemes whatever this
         * device's MediaDrm reports.
         */
        if (MediaDrm.isCryptoSchemeSupported(C.PLAYREADY_UUID) || playbackPlatform == PlaybackPlatform.CHROMECAST) {
            add(PlaybackDrm.PLAYREADY)
        }
        if (MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID) || playbackPlatform == PlaybackPlatform.CHROMECAST) {
            add(PlaybackDrm.WIDEVINE)
        }
        /**
         * NONE is added only when neither scheme qualified, so the default list is never empty.
         * MediaDrm is queried each time this default is built.
         */
        if (isEmpty()) {
            add(PlaybackDrm.NONE)
        }
    },
    @Json(name = "supported_ciphers")
    val supportedCiphers: List<PlaybackCipher> = AnalyticsTracker.ciphers,
    @Json(name = "supported_ads")
    val supportedAdsFormats: List<AdsFormat> = listOf(AdsFormat.V_MAP, AdsFormat.VAST),
    @Json(name = "consent_string")
    val consentString: String? = null,
    @Json(name = "additional_consent_string")
    val additionalConsent: String? = null
)
