package net.soldenia.core.services.hdmi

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

    companion object {
        /** The stored device type; UNKNOWN while no check has stored one. */
        fun readDeviceTypeFromSharedPreferences(): DeviceType {
            val stored = SharedPrefService.readAndroidTvDeviceType()
            return DeviceType.entries.firstOrNull { it.name == stored } ?: DeviceType.UNKNOWN
        }
    }
}
