/*
 * Holds one channel's identifiers, flags and stream ids as a parcelable value and derives playback
 * decisions from them. The access state drives both the stream type and the accessibility check.
 * The dash id feeds a stream URL built from a template held in OqeeCore. The URL and rash checks
 * also read global state at call time, so the same instance can answer differently as that state
 * changes.
 */
package net.soldenia.core.model

import android.os.Parcelable
import android.util.Log
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.repository.model.ContentPictures
import net.soldenia.core.repository.model.MosaicDisplayType
import net.soldenia.core.repository.model.VodChannelData
import net.soldenia.core.services.SharedPrefService
import unnamed.ErrorReporter
import unnamed.RestrictedAccess as LockState
import unnamed.Logger
import unnamed.OqeeCore
import unnamed.PromoInfo
import unnamed.PromosWrapper
import unnamed.StringUtils
import unnamed.AllowedAccess as UnlockState

/**
 * Unset fields fall back to their defaults, so a channel built with only id and channelType is
 * locked, comes from the service plan, and allows timeshift, recording and casting.
 */
@Parcelize
data class ChannelData(
    val id: String,
    val channelType: ChannelType,
    val freeChannelId: String? = null,
    val name: String? = null,
    val categoryId: String? = null,
    val adult: Boolean? = null,
    val color: String? = null,
    val kids: Boolean? = null,
    val iconLight: String? = null,
    val iconDark: String? = null,
    val placeholder: ContentPictures? = null,
    val access: PromoInfo = LockState,
    val rashId: Int? = null,
    val rashTimeoutMs: Long? = 0,
    val fallBackDashId: Int? = null,
    val dashId: Int? = null,
    val vodChannelData: VodChannelData? = null,
    val timeShiftingAllowed: Boolean? = true,
    val npvrAllowed: Boolean? = true,
    val castAllowed: Boolean? = true,
    val nationalChannelId: String? = null,
    val mosaic: List<String>? = null,
    val mosaicType: MosaicDisplayType = MosaicDisplayType.LOGO,
    val statAllowed: Boolean = true,
    val mediamatSerial: String? = null,
    val mediamatChannelName: String? = null,
    val mediamatVcid: String? = null,
    val mediamatLiveId: Int? = null,
    val mediamatReplayId: Int? = null,
    val freeAccess: Boolean? = null,
    val isCanalPlusGroup: Boolean? = null,
    val canalPlusSubscriptionDeeplink: String? = null,
    val canalPlusChannelId: String? = null,
    val enableAntiAdSkipping: Boolean = false,
    val source: Source = Source.ServicePlan
) : Parcelable {

    companion object {
        private const val TAG = "ChannelData"
    }

    enum class Source {
        ServicePlan,
        TvInputService
    }

    /**
     * Get the dash stream url for channel using it's dash id
     * optionally you can provide a custom service id to get a specific stream url
     */
    fun getDashStreamUrl(serviceId: String? = null): String? {
        // A given serviceId takes precedence over dashId; with no serviceId and a dashId of 42,
        // the id passed on is "42".
        val resolvedDashId = serviceId ?: this.dashId
        if (resolvedDashId == null) {
            Log.w(TAG, "dash is not available for this channel")
            return null
        }

        // The template and its placeholder come as one pair; if OqeeCore holds none, no URL can be
        // built and null is returned.
        val (template, placeholder) = OqeeCore.dashStreamUrlParts ?: run {
            Logger.log(TAG, "INFO", "OqeeCore dashStreamUrl is null", null, null)
            return null
        }
        return StringUtils.buildStreamUrl(template, placeholder, resolvedDashId.toString())
    }

    /**
     * The type of stream we need to start.
     * Based on the channel type and its access state
     */
    fun getPlayerStreamType(): PlayerStreamType = when {
        // Channel type is checked before access, so a locked VOD or mosaic channel still gets the
        // VOD or MOSAIC stream type rather than LOCK.
        channelType == ChannelType.VOD -> PlayerStreamType.VOD
        channelType == ChannelType.MOSAIC -> PlayerStreamType.MOSAIC
        access == LockState -> PlayerStreamType.LOCK
        // Promo channels pass their promo info along inside the PROMOS type.
        access is PromosWrapper -> {
            PlayerStreamType.PROMOS((access as PromosWrapper).promosInfo)
        }
        else -> PlayerStreamType.UNLOCK
    }

    fun getRashStreamUrl(): String? {
        // This returns null in every case; the log line below is reached only when rashId is set.
        rashId ?: return null
        // No RASH stream url is available
        Logger.log(TAG, "INFO", "OqeeCore rashStreamUrl is null", null, null)
        return null
    }

    fun getRecordChannelId() = id

    /**
     * return initial access state (promos, unlocked, locked)
     */
    fun isAccessible(): Boolean = when (this.access) {
        is PromosWrapper -> (this.access as PromosWrapper).promosInfo.isPromoAvailable()
        else -> {
            // Promo access counts as accessible only while its promo is available; unlocked access
            // is true and locked access is false.
            when (this.access) {
                UnlockState -> true
                LockState -> false
                else -> {
                    // Any other access value is reported as an error and treated as locked.
                    ErrorReporter.reportError(null, "$TAG isAccessible: unexpected access ${this.access}")
                    false
                }
            }
        }
    }

    /**
     * Returns true if the current channel has dash support
     */
    val hasDash: Boolean
        get() = dashId != null

    /**
     * A Canal+ channel id alone makes this true, which lets timeshiftingAllowedConfig pass without
     * a dash id; a null timeShiftingAllowed still counts as not allowed.
     */
    val hasCanalPlusStream: Boolean
        get() = canalPlusChannelId != null

    /**
     * Returns true if the "timeShifting" config is allowed and the channel has a dash or Canal+ stream
     */
    val timeshiftingAllowedConfig: Boolean
        get() = timeShiftingAllowed == true && (hasDash || hasCanalPlusStream)

    /**
     * Rash needs both a rash id and the force-OTT preference turned off; the preference is read on
     * every call.
     */
    fun isRashAllowed() = rashId != null && !SharedPrefService.readForceOtt()
}
