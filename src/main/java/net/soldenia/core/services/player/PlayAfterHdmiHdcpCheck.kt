package net.soldenia.core.services.player

/**
 * Starts playback once the HDMI/HDCP device check is done.
 */
internal suspend fun playAfterHdmiHdcpCheck() {
    // Runs on the main thread, because runHdmiHdcpCheck switches to Dispatchers.Main before
    // calling it.
    PlayerManager.tryPlay()
}
