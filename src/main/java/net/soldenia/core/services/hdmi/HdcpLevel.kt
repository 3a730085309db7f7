package net.soldenia.core.services.hdmi

/**
 * HDCP level of the display link, as MediaDrm reports it (see DrmHelper.fromMediaDrm).
 * No digital output (the device's own screen) leaks nothing, so it counts as protected.
 */
enum class HdcpLevel {
    UNKNOWN,
    NONE,
    V1,
    V2,
    V2_1,
    V2_2,
    V2_3,
    NO_DIGITAL_OUTPUT;

    /** True when the link is HDCP-protected (any version) or there is no digital output. */
    fun isProtected(): Boolean = this != UNKNOWN && this != NONE

    /** UHD needs HDCP 2.2 or above on the link, or no digital output. */
    fun isProtectedForUhd(): Boolean = this == V2_2 || this == V2_3 || this == NO_DIGITAL_OUTPUT
}
