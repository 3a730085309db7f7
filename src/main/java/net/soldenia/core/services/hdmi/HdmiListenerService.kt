package net.soldenia.core.services.hdmi

/**
 * The service that follows the HDMI link of the device. The track-selection parameters manager
 * takes it as its default; no caller in the tree names a member of its own, so it declares none.
 */
object HdmiListenerService
