package unnamed

/**
 * What a player channel list shows: the channel playing ([channelId], highlighted), the tab's
 * filters (favourites only, channels included in the plan only) and the row to scroll to.
 */
data class ChannelState(
    val channelId: String?,
    val favoriteChannels: Boolean,
    val includedChannels: Boolean,
    val positionToScrollTo: Int?,
)
