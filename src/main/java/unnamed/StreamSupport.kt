package unnamed

/**
 * What a v2 player can play (BasePlaybackController.getAvailableVariants; ComponentAdapter picks
 * the player from it): each kind of item it knows, and whether that kind is enabled (Media3Player
 * calls these TrackSelectionState and KindCapability).
 */
data class StreamSupport(@JvmField val capabilities: Map<MediaItemType, SupportFlag>)

/** Whether a player plays one kind of item (StreamSupport). */
data class SupportFlag(@JvmField val enabled: Boolean)
