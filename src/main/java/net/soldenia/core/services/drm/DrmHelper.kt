/*
 * Wraps an Android MediaDrm for one scheme UUID and reports its HDCP levels, its properties and a
 * one-line info string. Each query has a variant that takes a caller's MediaDrm and a no-argument
 * variant that goes through withMediaDrm. withMediaDrm obtains an instance, runs the query, and
 * returns a fallback when the scheme is unsupported. By default each such call creates and
 * releases its own MediaDrm; calling open() first keeps one instance alive across calls until
 * close() releases it. Raw HDCP values are read as ints from API 28 and as property strings before
 * that, then mapped to HdcpLevel, and any unmatched raw value is kept for getInfo's debug output.
 */
package net.soldenia.core.services.drm

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import java.util.UUID
import net.soldenia.core.services.hdmi.DeviceTypeHelper
import net.soldenia.core.services.hdmi.HdcpLevel

/**
 * uuid selects the DRM scheme; getMediaDrm creates every MediaDrm of this class from it.
 */
open class DrmHelper (private val uuid: UUID) {
    /**
     * Base levels result; each value is UNKNOWN when it could not be read.
     */
    data class GenericLevelsInfo(
        val connectedHdcpLevel: HdcpLevel,
        val maxHdcpLevel: HdcpLevel
    ): LevelsInfo

    /**
     * Marker type so that subclasses can return their own result shape from getLevelsInfo.
     */
    interface LevelsInfo

    companion object {
        /**
         * Key in getInfo params; only the Boolean value true adds the debug suffix.
         */
        internal const val GET_INFO_INCLUDE_DEBUG = "GET_INFO_INCLUDE_DEBUG"
        /**
         * Returned in place of any property or info string that could not be read.
         */
        const val UNKNOWN = "unknown"

        // HDCP level
        private const val HDCP_LEVEL_PROPERTY = "hdcpLevel"
        /**
         * Exact property texts that the String fromMediaDrm accepts before API 28; Disconnected
         * maps to NO_DIGITAL_OUTPUT and Unprotected maps to NONE.
         */
        private const val HDCP_LEVEL_VALUE_DISCONNECTED = "Disconnected"
        private const val HDCP_LEVEL_VALUE_UNPROTECTED = "Unprotected"
        private const val HDCP_LEVEL_VALUE_HDCP_V1 = "HDCP-1.x"
        private const val HDCP_LEVEL_VALUE_HDCP_V2 = "HDCP-2.0"
        private const val HDCP_LEVEL_VALUE_HDCP_V2_1 = "HDCP-2.1"
        private const val HDCP_LEVEL_VALUE_HDCP_V2_2 = "HDCP-2.2"
        private const val HDCP_LEVEL_VALUE_HDCP_V2_3 = "HDCP-2.3"
    }

    // HDCP level unknown cases
    internal var hdcpIntLevelUnknown: Int? = null
    /**
     * This field and hdcpIntLevelUnknown hold the last raw value that the matching fromMediaDrm
     * overload could not map, or null after that overload maps a known value.
     */
    internal var hdcpStringLevelUnknown: String? = null

    /**
     * The field is cleared first so that it only reflects this call; for example, an unrecognised
     * 42 returns UNKNOWN and stores 42 in hdcpIntLevelUnknown.
     */
    private fun fromMediaDrm(level: Int): HdcpLevel {
        hdcpIntLevelUnknown = null
        return when (level) {
            MediaDrm.HDCP_LEVEL_UNKNOWN -> {
                HdcpLevel.UNKNOWN
            }
            MediaDrm.HDCP_NONE -> {
                HdcpLevel.NONE
            }
            MediaDrm.HDCP_V1 -> {
                HdcpLevel.V1
            }
            MediaDrm.HDCP_V2 -> {
                HdcpLevel.V2
            }
            MediaDrm.HDCP_V2_1 -> {
                HdcpLevel.V2_1
            }
            MediaDrm.HDCP_V2_2 -> {
                HdcpLevel.V2_2
            }
            MediaDrm.HDCP_V2_3 -> {
                HdcpLevel.V2_3
            }
            // On some TV without HDMI, MediaDrm can return Int.MAX_VALUE
            MediaDrm.HDCP_NO_DIGITAL_OUTPUT -> {
                HdcpLevel.NO_DIGITAL_OUTPUT
            }
            else -> {
                hdcpIntLevelUnknown = level
                HdcpLevel.UNKNOWN
            }
        }
    }

    /**
     * Matching is exact and case-sensitive; text such as "HDCP-1.4" returns UNKNOWN and is stored
     * in hdcpStringLevelUnknown.
     */
    private fun fromMediaDrm(level: String): HdcpLevel {
        hdcpStringLevelUnknown = null
        return when (level) {
            HDCP_LEVEL_VALUE_DISCONNECTED -> {
                HdcpLevel.NO_DIGITAL_OUTPUT
            }
            HDCP_LEVEL_VALUE_HDCP_V1 -> {
                HdcpLevel.V1
            }
            HDCP_LEVEL_VALUE_HDCP_V2 -> {
                HdcpLevel.V2
            }
            HDCP_LEVEL_VALUE_HDCP_V2_1 -> {
                HdcpLevel.V2_1
            }
            HDCP_LEVEL_VALUE_HDCP_V2_2 -> {
                HdcpLevel.V2_2
            }
            HDCP_LEVEL_VALUE_HDCP_V2_3 -> {
                HdcpLevel.V2_3
            }
            HDCP_LEVEL_VALUE_UNPROTECTED -> {
                HdcpLevel.NONE
            }
            else -> {
                hdcpStringLevelUnknown = level
                HdcpLevel.UNKNOWN
            }
        }
    }

    // Keeps the drm instance available between several calls until close() is called.
    private var mediaDrm: MediaDrm? = null
    /**
     * When true, withMediaDrm releases the instance after each call; open() clears it and close()
     * sets it back.
     */
    private var autoClose = true

    /**
     * Set when creating a MediaDrm for uuid throws UnsupportedSchemeException and cleared on each
     * getMediaDrm call; shown in getInfo's debug suffix.
     */
    internal var mediaDrmUnknown = false

    /**
     * Returns the instance kept by open() if there is one, otherwise a new MediaDrm, or null when
     * the scheme is unsupported; other constructor exceptions are not caught here.
     */
    private fun getMediaDrm(): MediaDrm? {
        return try {
            mediaDrmUnknown = false
            mediaDrm ?: MediaDrm(uuid)
        } catch (e: UnsupportedSchemeException) {
            mediaDrmUnknown = true
            null
        }
    }

    /**
     * Releases the given instance, which must not be used afterwards.
     */
    @Suppress("DEPRECATION")
    fun close(mediaDrm: MediaDrm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaDrm.release()
        } else {
            mediaDrm.release()
        }
    }

    /**
     * Returns the HDCP level negotiated with the client.
     * <p />
     * Returns {@link HdcpLevel#UNKNOWN} if the device is unable to determine the
     * HDCP level.
     *
     * @param mediaDrm the {@link MediaDrm} instance to be used.
     * @return the {@link HdcpLevel} of the connection.
     */
    fun getConnectedHdcpLevel(mediaDrm: MediaDrm): HdcpLevel {
        if (DeviceTypeHelper.readDeviceTypeFromSharedPreferences() == DeviceTypeHelper.DeviceType.SCREEN_DISPLAY) {
            // Do not call MediaDrm#connectedHdcpLevel on SCREEN_DISPLAY devices,
            // just return NO_DIGITAL_OUTPUT.
            return HdcpLevel.NO_DIGITAL_OUTPUT
        }
        // Catch all possible errors to avoid any crash related to MediaDrm
        return try {
            // From API 28 the level is read directly as an int; earlier versions only expose it
            // through the hdcpLevel property string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fromMediaDrm(mediaDrm.connectedHdcpLevel)
            } else {
                fromMediaDrm(mediaDrm.getPropertyString(HDCP_LEVEL_PROPERTY))
            }
        } catch (e: Exception) {
            HdcpLevel.UNKNOWN
        }
    }

    /**
     * Reads both levels from a caller-owned instance and does not release it.
     */
    open fun getLevelsInfo(mediaDrm: MediaDrm): LevelsInfo {
        return GenericLevelsInfo(
            getConnectedHdcpLevel(mediaDrm),
            getMaxHdcpLevel(mediaDrm)
        )
    }

    /**
     * Returns the maximum HDCP level that can be negotiated with the attached client.
     * <p />
     * Returns {@link HdcpLevel#UNKNOWN} if the device is unable to determine the
     * HDCP level.
     *
     * @param mediaDrm  the {@link MediaDrm} instance to be used.
     * @return the {@link HdcpLevel} of the connection.
     */
    fun getMaxHdcpLevel(mediaDrm: MediaDrm): HdcpLevel {
        // Catch all possible errors to avoid any crash related to MediaDrm
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fromMediaDrm(mediaDrm.maxHdcpLevel)
            } else {
                // Before API 28 there is no maximum level, so UNKNOWN is returned through the int
                // mapper, which also clears hdcpIntLevelUnknown.
                fromMediaDrm(MediaDrm.HDCP_LEVEL_UNKNOWN)
            }
        } catch (e: Exception) {
            HdcpLevel.UNKNOWN
        }
    }

    /**
     * Returns the named property, or UNKNOWN if the read throws.
     */
    fun getMediaDrmProperty(mediaDrm: MediaDrm, property: String): String? {
        return try {
            mediaDrm.getPropertyString(property)
        } catch (e: Exception) {
            UNKNOWN
        }
    }

    /**
     * Returns UNKNOWN when no MediaDrm can be created for the scheme.
     */
    open fun getInfo(params: Map<String, Any?>): String {
        return withMediaDrm(UNKNOWN) { getInfo(it, params) }
    }

    /**
     * The max level is read after the connected level, so hdcpIntLevelUnknown in the debug suffix
     * comes from the max lookup.
     */
    open fun getInfo(mediaDrm: MediaDrm, params: Map<String, Any?>): String {
        return try {
            val description = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_DESCRIPTION)
                ?: UNKNOWN
            val version = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_VERSION)
                ?: UNKNOWN
            val vendor = getMediaDrmProperty(mediaDrm, MediaDrm.PROPERTY_VENDOR)
                ?: UNKNOWN

            val connectedHdcpLevel = getConnectedHdcpLevel(mediaDrm)
            val maxHdcpLevel = getMaxHdcpLevel(mediaDrm)
            var infoStr = "" +
                    "security info: $description ($version, $vendor), " +
                    "connected HDCP level: $connectedHdcpLevel, device max HDCP level: $maxHdcpLevel"
            // The debug values may print as null when the last mapping matched.
            if (params[GET_INFO_INCLUDE_DEBUG] == true) {
                infoStr += ", mediaDrm: $mediaDrmUnknown, " +
                        "hdcpIntLvl: $hdcpIntLevelUnknown, " +
                        "hdcpStringLvl: $hdcpStringLevelUnknown"
            }
            infoStr
        } catch (e: Exception) {
            // Any failure returns UNKNOWN instead of a partial string.
            UNKNOWN
        }
    }

    /**
     * If no MediaDrm can be created, both levels are UNKNOWN; otherwise both are read from the
     * same instance before it is released.
     */
    open fun getLevelsInfo(): LevelsInfo {
        return withMediaDrm<LevelsInfo>(
            GenericLevelsInfo(
                HdcpLevel.UNKNOWN,
                HdcpLevel.UNKNOWN
            )
        ) {
            GenericLevelsInfo(
                getConnectedHdcpLevel(it),
                getMaxHdcpLevel(it)
            )
        }
    }

    /**
     * No-argument variants use a new instance or the one kept by open(), and return UNKNOWN if the
     * scheme is unsupported.
     */
    fun getMaxHdcpLevel(): HdcpLevel {
        return withMediaDrm(HdcpLevel.UNKNOWN) { getMaxHdcpLevel(it) }
    }

    fun getConnectedHdcpLevel(): HdcpLevel {
        return withMediaDrm(HdcpLevel.UNKNOWN) { getConnectedHdcpLevel(it) }
    }
    /**
     * Returns fallback without running block when getMediaDrm gives null. It releases the instance
     * only in auto-close mode, so after open() the stored instance is reused by the next call.
     */
    internal fun <R> withMediaDrm(
        fallback: R,
        block: (MediaDrm) -> R
    ): R {
        val mediaDrm = getMediaDrm() ?: return fallback
        val result = block(mediaDrm)
        if (autoClose) {
            close(mediaDrm)
        }
        return result
    }

    /**
     * A second open() while an instance is held does nothing; it must be paired with close() to
     * release the instance.
     */
    fun open() {
        if (mediaDrm != null) return
        autoClose = false
        mediaDrm = getMediaDrm()
    }
    /**
     * Releases the held instance, if any, and restores per-call creation and release.
     */
    fun close() {
        mediaDrm?.let { close(it) }
        mediaDrm = null
        autoClose = true
    }
}
