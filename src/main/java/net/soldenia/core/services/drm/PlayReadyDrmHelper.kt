/*
 * Specialises the DRM helper for a fixed scheme UUID and reports a security level read from the
 * securityLevel property instead of HDCP levels. Its getInfo and getLevelsInfo overrides replace
 * the base HDCP data with that level. It still relies on the base withMediaDrm for instance
 * handling and on getMediaDrmProperty for reads, so open() and close() work as in the base class.
 * Only the exact strings SL3000 and SL150 map to named levels.
 */
package net.soldenia.core.services.drm

import android.media.MediaDrm
import java.util.UUID

/**
 * The two longs form the scheme UUID that the base class uses for every MediaDrm it creates.
 */
class PlayReadyDrmHelper: DrmHelper(UUID(-7348484286925749626L, -6083546864340672619L)) {
    data class PlayReadyLevelsInfo(
        val securityLevel: SecurityLevel
    ): LevelsInfo

    companion object {
        private const val SECURITY_LEVEL_PROPERTY = "securityLevel"

        private const val SECURITY_LEVEL_VALUE_PR3000 = "SL3000"
        private const val SECURITY_LEVEL_VALUE_PR150 = "SL150"
    }

    enum class SecurityLevel {
        SL150,
        SL3000,
        UNKNOWN
    }

    /**
     * No HDCP lookup runs here, so the hdcpIntLvl and hdcpStringLvl debug values are whatever
     * earlier HDCP calls on this helper left, or null.
     */
    override fun getInfo(mediaDrm: MediaDrm, params: Map<String, Any?>): String {
        return try {
            val description = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_DESCRIPTION)
                ?: UNKNOWN
            val version = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_VERSION)
                ?: UNKNOWN
            val vendor = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_VENDOR)
                ?: UNKNOWN

            val securityLevel = getSecurityLevel(mediaDrm)
            var infoStr = "security: $description ($version, $vendor), level: $securityLevel"
            if (params[GET_INFO_INCLUDE_DEBUG] == true) {
                infoStr += ", mediaDrm: $mediaDrmUnknown, " +
                        "hdcpIntLvl: $hdcpIntLevelUnknown, " +
                        "hdcpStringLvl: $hdcpStringLevelUnknown"
            }
            infoStr
        } catch (e: Exception) {
            UNKNOWN
        }
    }

    /**
     * Narrows the return type to PlayReadyLevelsInfo; gives UNKNOWN when no MediaDrm can be
     * created.
     */
    override fun getLevelsInfo(): PlayReadyLevelsInfo {
        return withMediaDrm(
            PlayReadyLevelsInfo(SecurityLevel.UNKNOWN)
        ) {
            PlayReadyLevelsInfo(getSecurityLevel(it))
        }
    }

    override fun getLevelsInfo(mediaDrm: MediaDrm): PlayReadyLevelsInfo {
        return PlayReadyLevelsInfo(
            getSecurityLevel(mediaDrm)
        )
    }

    /**
     * A failed read returns UNKNOWN from getMediaDrmProperty, and that value, a null or any other
     * text falls to SecurityLevel.UNKNOWN.
     */
    fun getSecurityLevel(mediaDrm: MediaDrm): SecurityLevel {
        val securityLevel = getMediaDrmProperty(mediaDrm, SECURITY_LEVEL_PROPERTY)

        return when (securityLevel) {
            SECURITY_LEVEL_VALUE_PR3000 -> SecurityLevel.SL3000
            SECURITY_LEVEL_VALUE_PR150 -> SecurityLevel.SL150
            else -> SecurityLevel.UNKNOWN
        }
    }

    fun getSecurityLevel(): SecurityLevel {
        return withMediaDrm(SecurityLevel.UNKNOWN) { getSecurityLevel(it) }
    }
}
