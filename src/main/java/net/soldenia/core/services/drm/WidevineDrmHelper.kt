/*
 * Turns DRM properties into security-level and HDCP-level reports: a text line from getInfo, a
 * WidevineLevelsInfo from getLevelsInfo, or an HD yes/no from isOkForHd. The no-argument methods
 * open a MediaDrm through withMediaDrm with a fallback result, while the others use the MediaDrm
 * the caller passes. All of them map the raw level string through getSecurityLevel.
 */
package net.soldenia.core.services.drm

import android.media.MediaDrm
import net.soldenia.core.services.hdmi.HdcpLevel
import java.util.UUID

class WidevineDrmHelper : DrmHelper(UUID(-1301668207276963122L, -6645017420763422227L)) {
    /** Contains Widevine information such as current security level, HDCP level */
    data class WidevineLevelsInfo
    internal constructor(
        val securityLevel: SecurityLevel,
        val connectedHdcpLevel: HdcpLevel,
        val maxHdcpLevel: HdcpLevel,
    ) : LevelsInfo

    enum class SecurityLevel {
        L1,
        L3,
        UNKNOWN;

        /**
         * True only for L1 without enforcement. L1 with isLevel3Enforced true gives false, and L3
         * or UNKNOWN always give false.
         */
        fun isOkForHd(isLevel3Enforced: Boolean) = (this == L1) && !isLevel3Enforced
    }

    private fun getSecurityLevel(mediaDrm: MediaDrm): SecurityLevel {
        // Only the exact strings "L1" and "L3" match; null or any other value becomes UNKNOWN.
        return when (getMediaDrmProperty(mediaDrm, SECURITY_LEVEL_PROPERTY)) {
            SECURITY_LEVEL_VALUE_L1 -> SecurityLevel.L1
            SECURITY_LEVEL_VALUE_L3 -> SecurityLevel.L3
            else -> SecurityLevel.UNKNOWN
        }
    }

    override fun getInfo(mediaDrm: MediaDrm, params: Map<String, Any?>): String {
        // Any exception while querying gives "unknown" for the whole summary, not a partial
        // string.
        return try {
            val description = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_DESCRIPTION) ?: "unknown"
            val version = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_VERSION) ?: "unknown"
            val vendor = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_VENDOR) ?: "unknown"
            val securityLevel =
                when (getSecurityLevel(mediaDrm)) {
                    SecurityLevel.L1 -> {
                        // The flag counts only when it is stored as a Boolean true. A missing key
                        // or a String "true" fails the safe cast and leaves "L1". It changes only
                        // the label, not the queried level.
                        if (params[GET_INFO_PARAM_L3_ENFORCED] as? Boolean == true) {
                            "L3 (forced)"
                        } else {
                            "L1"
                        }
                    }
                    SecurityLevel.L3 -> "L3"
                    SecurityLevel.UNKNOWN -> "unknown"
                }
            val connectedHdcpLevel = getConnectedHdcpLevel(mediaDrm)
            val deviceMaxHdcpLevel = getMaxHdcpLevel(mediaDrm)
            val includeDebug = (params["GET_INFO_INCLUDE_DEBUG"] as? Boolean) ?: false
            // Example: "security: D (V, X), level: L1, connected HDCP level: A, device max HDCP
            // level: B". The debug suffix is added only when the debug key holds Boolean true.
            val info =
                "security: $description ($version, $vendor), " +
                    "level: $securityLevel, " +
                    "connected HDCP level: $connectedHdcpLevel, " +
                    "device max HDCP level: $deviceMaxHdcpLevel" +
                    if (includeDebug) {
                        ", mediaDrm: ${mediaDrmUnknown}, hdcpIntLvl: ${hdcpIntLevelUnknown}, hdcpStringLvl: ${hdcpStringLevelUnknown}"
                    } else {
                        ""
                    }
            info
        } catch (e: Exception) {
            "unknown"
        }
    }

    override fun getLevelsInfo(mediaDrm: MediaDrm): WidevineLevelsInfo =
        WidevineLevelsInfo(
            securityLevel = getSecurityLevel(mediaDrm),
            connectedHdcpLevel = getConnectedHdcpLevel(mediaDrm),
            maxHdcpLevel = getMaxHdcpLevel(mediaDrm),
        )

    /**
     * Every field of the fallback is UNKNOWN, so callers still get a complete value when
     * withMediaDrm returns it.
     */
    override fun getLevelsInfo(): WidevineLevelsInfo = withMediaDrm(
        fallback = WidevineLevelsInfo(
            securityLevel = SecurityLevel.UNKNOWN,
            connectedHdcpLevel = HdcpLevel.UNKNOWN,
            maxHdcpLevel = HdcpLevel.UNKNOWN,
        )
    ) { getLevelsInfo(it) }

    fun isOkForHd(widevineL3Enforced: Boolean): Boolean = withMediaDrm(fallback = false) { mediaDrm ->
        val securityLevel = getSecurityLevel(mediaDrm)
        // The && short-circuits, so the connected HDCP level is queried only after the security
        // check passes.
        securityLevel.isOkForHd(widevineL3Enforced) &&
            getConnectedHdcpLevel(mediaDrm).isProtected()
    }

    companion object {
        /**
         * Public so callers can build the params map they pass to getInfo.
         */
        const val GET_INFO_PARAM_L3_ENFORCED = "GET_INFO_PARAM_L3_ENFORCED"

        private const val SECURITY_LEVEL_PROPERTY = "securityLevel"
        private const val SECURITY_LEVEL_VALUE_L1 = "L1"
        private const val SECURITY_LEVEL_VALUE_L3 = "L3"
    }
}
