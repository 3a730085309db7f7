package unnamed

/**
 * The track controls of the web player (CanalPlusPlayer2.getTrackSelector): the only control it
 * offers is a cap on the video bitrate, set from the user's stream quality settings and the
 * network ([networkSupplier], a NetworkStatus) as Media3Player's track selection does; the cap
 * is kept for the next start (pendingMaxVideoBitrate) and applied to the running page.
 */
class CanalPlusTrackControls(
    private val networkSupplier: () -> Any?,
    private val settingsSupplier: () -> Any?,
    private val logger: Clock,
    private val webView: PlayerWebView,
) : PlayerControls {
    private var fallbackToOtt = false

    override fun updateStreamQuality(mediaType: MediaItemType, isFallbackToOtt: Boolean) {
        fallbackToOtt = isFallbackToOtt
        apply(networkSupplier() as NetworkStatus)
    }

    override fun onNetworkChanged(networkStatus: NetworkStatus) = apply(networkStatus)

    override fun reapplyVideoConstraints() = apply(networkSupplier() as NetworkStatus)

    /** The page scales its video to its view itself: the size is only logged. */
    override fun onVideoSizeChanged(width: Int, height: Int, isOrientationChange: Boolean) {
        logger.debug(TAG, "onVideoSizeChanged: ${width}x$height, isOrientationChange = $isOrientationChange")
    }

    private fun apply(networkStatus: NetworkStatus) {
        val settings = settingsSupplier() as StreamQualitySettings
        val quality = TrackSelectionParamsManager.qualityFor(
            if (fallbackToOtt) settings.fallbackToOttSettings else settings.defaultSettings,
            networkStatus,
        ) ?: TrackSelectionParamsManager.UNLIMITED_QUALITY
        logger.info(TAG, "max video bitrate ${quality.maxBitrate} on $networkStatus")
        webView.pendingMaxVideoBitrate = quality.maxBitrate
        webView.evaluateJavascript("player.setMaxVideoBitrate(${quality.maxBitrate})", null)
    }

    private companion object {
        const val TAG = "CanalPlusTrackControls"
    }
}

/** The track controls of a player with nothing to control (the web player before its page exists). */
object TrackControlDefaults {
    @JvmField
    val EMPTY: PlayerControls = object : PlayerControls {
        override fun updateStreamQuality(mediaType: MediaItemType, isFallbackToOtt: Boolean) = Unit
        override fun onNetworkChanged(networkStatus: NetworkStatus) = Unit
        override fun reapplyVideoConstraints() = Unit
        override fun onVideoSizeChanged(width: Int, height: Int, isOrientationChange: Boolean) = Unit
    }
}
