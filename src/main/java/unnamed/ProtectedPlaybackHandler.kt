/*
 * Prepares the display path before protected playback. It passes the request's DRM scheme to the
 * monitor and refreshes it, then takes a device type from the persisted store or from a bounded
 * fetch. It records that type on the monitor's current state and waits for a display connection,
 * and for STB devices it then also waits for the HDCP level. A wait that ends in
 * TimeoutCancellationException logs a warning and throws HdmiPluggedTimeoutException or
 * HdcpLevelTimeoutException instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import net.soldenia.player.core.hdmi.HdcpLevelTimeoutException
import net.soldenia.player.core.hdmi.HdmiPluggedTimeoutException
import unnamed.DisplayType as DeviceType

/**
 * Delegating to MainScope gives the handler its own main-thread scope, but the shown methods run
 * in the caller's coroutine and do not launch into that scope.
 */
class ProtectedPlaybackHandler(
    private val playbackSettings: DeviceTypeHelper2,
    private val hdmiMonitor: DrmSession,
    private val logger: Clock,
) : CoroutineScope by MainScope() {
    suspend fun onProtectedPlaybackRequest(request: DrmConfig2) {
        hdmiMonitor.setDrmScheme(request.scheme)
        hdmiMonitor.refresh()

        var deviceType = playbackSettings.deviceTypeStore.getPersistedDeviceType()
        logger.info(TAG, "onProtectedPlaybackRequest: deviceType = $deviceType")

        // A missing or UNKNOWN persisted type triggers a fetch bounded by
        // DEFAULT_TIMEOUT.
        if (deviceType == null || deviceType == DeviceType.UNKNOWN) {
            deviceType = playbackSettings.getDeviceType(DeviceTypeHelper2.DEFAULT_TIMEOUT)
        }

        // The safe call skips recording when the monitor has no current state. The waits still run
        // with the resolved type.
        hdmiMonitor.currentState()?.deviceType = deviceType
        // The display wait comes first and is bounded by PLUG_TIMEOUT (10 seconds). The HDCP wait
        // starts only after a display has been seen.
        waitForDisplayConnected(deviceType, PLUG_TIMEOUT)
        waitForHdcpLevel(deviceType)
    }

    private suspend fun waitForHdcpLevel(deviceType: DeviceType?) {
        // Only STB devices wait for HDCP. Any other type, including null, returns at once.
        if (deviceType != DeviceType.STB) return
        logger.info(TAG, "waitHdcpLevelSettled: Waiting for HDCP level to settle...")
        val timeout = DeviceTypeHelper2.DEFAULT_TIMEOUT
        try {
            // The timeout is passed to awaitKeyRequest in whole milliseconds rather than wrapped
            // in withTimeout here. The catch below therefore fires only if that call itself ends
            // in TimeoutCancellationException.
            hdmiMonitor.awaitKeyRequest(timeout.inWholeMilliseconds).let { hdcpStatus ->
                logger.info(TAG, "waitHdcpLevelSettled: HDCP level is $hdcpStatus")
            }
        } catch (e: TimeoutCancellationException) {
            logger.warn(TAG, "waitHdcpLevelSettled: after $timeout HDCP level is still changing, throw timeout exception")
            throw HdcpLevelTimeoutException("HDCP level did not settle within $timeout")
        }
    }

    private suspend fun waitForDisplayConnected(deviceType: DeviceType?, timeout: Duration) {
        try {
            // When the duration runs out, withTimeout cancels awaitDisplayConnected and throws
            // TimeoutCancellationException, which is caught below.
            withTimeout(timeout) {
                hdmiMonitor.awaitDisplayConnected(deviceType)
            }
        } catch (e: TimeoutCancellationException) {
            logger.warn(TAG, "after $timeout display still disconnected, throw timeout exception")
            throw HdmiPluggedTimeoutException("Timeout while waiting for HDMI connection")
        }
    }

    companion object {
        private val PLUG_TIMEOUT: Duration = 10.seconds
    }
}

private const val TAG = "ProtectedPlaybackHdl"
