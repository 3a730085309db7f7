package unnamed

import net.soldenia.core.services.hdmi.HdcpLevel

/**
 * The v2 players' diagnostic info provider (PlayerModule's providesDiagnosticInfoProvider): the DRM
 * session, the current network state, and what the player records at each item's load (the item,
 * its start time, the last connected network, the samples logged since).
 */
class DrmDiagnosticItemSource(
    val drmInfoProvider: WidevineDrmSession,
    val networkStateProvider: () -> NetworkStatus,
) : ItemSource {
    @JvmField val samples: MutableList<Any> = mutableListOf()
    @JvmField var startTimeMs: Long = 0L
    @JvmField var mediaItem: MediaItem? = null
    @JvmField var network: ConnectedStatus? = null

    /**
     * The HDCP level of the display link when the item was loaded (what the playback was launched
     * with, PlayerErrorMapper compares it with the level now); null until the player records it.
     */
    @JvmField var requiredLevel: HdcpLevel? = null

    /** The video formats played since the item was loaded, the last one last (PlayerErrorMapper). */
    @JvmField val videoFormats: MutableList<VideoFormat> = mutableListOf()

    /** The network state now, as the module's provider reads it. */
    fun currentNetworkState(): NetworkStatus = networkStateProvider()
}
