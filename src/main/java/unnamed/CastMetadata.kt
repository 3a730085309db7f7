package unnamed

/**
 * What the receiver shows of a cast content, one entry a program (a live channel sends its EPG
 * around the current time, one section each): ChromecastManager.setContent turns each entry into
 * the MediaMetadata of the load, with the section's start and duration when both times are known
 * (milliseconds).
 */
data class CastMetadata(
    @JvmField val title: String,
    @JvmField val secondaryTitle: String? = null,
    @JvmField val urlImage: String? = null,
    @JvmField val channelId: String? = null,
    @JvmField val programId: String? = null,
    @JvmField val assetId: String? = null,
    @JvmField val profileId: String? = null,
    @JvmField val startTime: Long? = null,
    @JvmField val endTime: Long? = null,
    @JvmField val thumbnails: String? = null,
    @JvmField val antiAdSkippingPeriods: String? = null,
    @JvmField val index: String? = null,
    @JvmField val count: String? = null,
)
