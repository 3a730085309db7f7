package unnamed

/**
 * The track selector of a v2 player (BasePlaybackController.getTrackSelector): Media3Player's
 * is a TrackSelectionParamsManager; PlayerWrapper hands each call to the current player's.
 */
interface PlayerControls {
    /** Caps the video quality for a stream of [mediaType], with the fallback settings when [isFallbackToOtt]. */
    fun updateStreamQuality(mediaType: MediaItemType, isFallbackToOtt: Boolean)

    /** Caps the video quality for the network now in use. */
    fun onNetworkChanged(networkStatus: NetworkStatus)

    /** Applies the size and DRM constraints of the tracks again. */
    fun reapplyVideoConstraints()

    /** The video view's new size. */
    fun onVideoSizeChanged(width: Int, height: Int, isOrientationChange: Boolean)
}
