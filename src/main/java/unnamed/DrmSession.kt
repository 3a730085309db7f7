package unnamed

import net.soldenia.core.services.hdmi.HdcpLevel

/**
 * The v2 players' DRM info provider (PlayerModule's providesDrmInfoProvider, a
 * WidevineDrmSession): the DRM scheme of the content, its MediaDrm helper, the HDCP level and the
 * DRM's description for the diagnostics.
 */
interface DrmSession {
    fun getDrmScheme(): DrmScheme?

    fun setDrmScheme(drmScheme: DrmScheme?)

    /** Whether [level] protects the output. */
    fun isSuccessful(level: HdcpLevel?): Boolean

    /** The HDCP level connected now, UNKNOWN without a helper or a MediaDrm. */
    fun queryDrmStatus(): HdcpLevel

    /** Whether the device plays at Widevine L1 on a protected output. */
    fun isWidevineSecure(): Boolean

    /** The helper of the scheme set; null when none is set. */
    fun getMediaDrmHelper(): MediaDrmHelper?

    fun getDrmInfo(): String

    fun release()

    /** Waits until the connected HDCP level settles, at most [timeoutMs]; returns the level. */
    suspend fun awaitKeyRequest(timeoutMs: Long): Any?

    /** Reads the display link again (HDCP level connected now) and keeps it as [currentState]. */
    fun refresh(): HdmiState

    /** The link state of the last [refresh]; null before the first. */
    fun currentState(): HdmiState?

    /** Returns once a display is connected for a device of [deviceType] (see HdmiState.kt). */
    suspend fun awaitDisplayConnected(deviceType: DisplayType?)
}
