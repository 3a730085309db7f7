package net.soldenia.core.services.hdmi

import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import net.soldenia.core.services.SharedPrefService

/**
 * The display type of the device: a box on an HDMI link (STB) or a device with its own screen
 * (SCREEN_DISPLAY). The device type check stores it through SharedPrefService.persistDeviceType
 * under the same names.
 */
class DeviceTypeHelper {
    enum class DeviceType {
        UNKNOWN,
        STB,
        SCREEN_DISPLAY,
    }

    /**
     * Runs the device type check in [scope] within [timeoutMs] milliseconds and stores what it
     * finds: a device in television UI mode is a box on an HDMI link (STB), any other has its own
     * screen. A type stored by an earlier check is kept; on timeout nothing is stored.
     */
    suspend fun runDeviceTypeCheck(scope: CoroutineScope, timeoutMs: Long): DeviceType {
        val stored = readDeviceTypeFromSharedPreferences()
        if (stored != DeviceType.UNKNOWN) return stored
        val found = withTimeoutOrNull(timeoutMs) {
            scope.async {
                val uiMode = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
                if (uiMode == Configuration.UI_MODE_TYPE_TELEVISION) DeviceType.STB else DeviceType.SCREEN_DISPLAY
            }.await()
        }
        if (found == null) {
            Log.e("DeviceTypeHelper", "Device type check timed out")
            return DeviceType.UNKNOWN
        }
        SharedPrefService.writeAndroidTvDeviceType(found.name)
        return found
    }

    companion object {
        /** The stored device type; UNKNOWN while no check has stored one. */
        fun readDeviceTypeFromSharedPreferences(): DeviceType {
            val stored = SharedPrefService.readAndroidTvDeviceType()
            return DeviceType.entries.firstOrNull { it.name == stored } ?: DeviceType.UNKNOWN
        }
    }
}
