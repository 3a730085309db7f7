package net.soldenia.core.services.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.core.services.hdmi.DeviceTypeHelper

/**
 * Runs the device type check (5 s) and then starts playback on the main thread.
 */
internal suspend fun CoroutineScope.runHdmiHdcpCheck() {
    PlayerManager.logInfo("waitForHdmiHdcp: running device type check")
    // 5000L is the check's time limit in milliseconds; the check runs in this scope.
    DeviceTypeHelper().runDeviceTypeCheck(this, 5000L)
    // Playback starts on the main thread whatever dispatcher ran the check.
    withContext(Dispatchers.Main) {
        playAfterHdmiHdcpCheck()
    }
}
