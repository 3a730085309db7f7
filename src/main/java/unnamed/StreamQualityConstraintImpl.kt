package unnamed

/**
 * The qualities a mobile user may choose (MobileQualityProvider): the preferred video codec and
 * the highest video bitrate the track selection keeps (ExoPlayerTrackSelectionParametersManager).
 * AUTO sets no bitrate limit, as the v2 player's UNLIMITED_QUALITY (HEVC, Int.MAX_VALUE).
 */
enum class StreamQualityConstraintImpl(val quality: Quality) : StreamQualityConstraint {
    MOBILE_AUTO(Quality(Codec.HEVC, Int.MAX_VALUE)),
    MOBILE_AVERAGE(Quality(Codec.HEVC, 2_500_000)),
    MOBILE_MINIMUM(Quality(Codec.HEVC, 1_000_000));

    override val bitrateConstraint: Quality
        get() = quality

    data class Quality(val codec: Codec, val bitrate: Int)

    enum class Codec(val mimeType: String?) {
        HEVC("video/hevc"),
    }
}
