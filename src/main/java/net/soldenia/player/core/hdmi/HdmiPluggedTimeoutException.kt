package net.soldenia.player.core.hdmi

/** An exception thrown when the HDMI is not plugged after a timeout */
open class HdmiPluggedTimeoutException(// The reason the HDMI is not working
    val reason: String
) : Exception() {
    /**
     * Final, so subclasses always report the reason as their message.
     */
    final override val message: String
        get() = reason
}
