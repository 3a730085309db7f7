package net.soldenia.player.core.hdmi

/** A subclass of HdmiPluggedTimeoutException for HDCP display levels */
class HdcpLevelTimeoutException(reason: String) : HdmiPluggedTimeoutException(reason)
