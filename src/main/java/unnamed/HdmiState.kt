package unnamed

import kotlinx.coroutines.delay
import net.soldenia.core.services.hdmi.HdcpLevel

/**
 * The display link as the v2 players' DRM session saw it at its last refresh: the HDCP level
 * connected then, and the device type ProtectedPlaybackHandler found for the request.
 */
class HdmiState(
    @JvmField val hdcpLevel: HdcpLevel,
) {
    @JvmField
    var deviceType: DisplayType? = null

    /** A set-top box with no digital output has no display plugged in. */
    fun isDisplayConnected(): Boolean = hdcpLevel != HdcpLevel.NO_DIGITAL_OUTPUT
}

/**
 * Returns once [session] sees a display: at once for a device with its own screen (any type but
 * STB); a set-top box refreshes the link state every [HDMI_POLL_MS] until its HDMI output is
 * plugged in (the caller bounds the wait).
 */
suspend fun awaitDisplayConnected(session: DrmSession, deviceType: DisplayType?) {
    if (deviceType != DisplayType.STB) return
    while (session.refresh().isDisplayConnected().not()) {
        delay(HDMI_POLL_MS)
    }
}

private const val HDMI_POLL_MS = 500L
