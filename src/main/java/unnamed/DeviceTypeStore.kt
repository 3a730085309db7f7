package unnamed

/**
 * Keeps the display type that the device type check found, so later playbacks need not ask again.
 * SharedPrefService stores it; DeviceTypeHelper2 and the protected playback read it.
 */
interface DeviceTypeStore {
    /** The stored display type; UNKNOWN while none is stored. */
    fun getPersistedDeviceType(): DisplayType

    fun persistDeviceType(deviceType: DisplayType)
}
