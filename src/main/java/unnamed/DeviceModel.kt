package unnamed

import android.os.Build

/** What the v2 player needs to know of the device it runs on. */
object DeviceModel {
    /**
     * The mini 4K set-top box (its model name says so): its decoder prefers AAC audio
     * (TrackSelectionParamsManager) and its Dolby tracks are hidden when an AAC one exists
     * (Media3Player).
     */
    @JvmStatic
    fun isMini4k(): Boolean = Build.MODEL?.contains("mini 4k", ignoreCase = true) == true

    /** An emulator, by its build properties (any product name containing "sdk"). */
    @JvmStatic
    fun isEmulator(): Boolean =
        Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
}

/** Whether the device is limited to standard definition video (an emulator: its decoders play no more). */
object DeviceCapabilities {
    @JvmStatic
    fun isRestricted(): Boolean = DeviceModel.isEmulator()
}
