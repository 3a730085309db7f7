package unnamed

/**
 * A channel category the channel list can be filtered by (a tab above the list): the category's
 * [id] and [name] from the service plan. The list's own "all channels" entry has no id.
 */
data class ChannelCategoryFilter(@JvmField val id: String?, @JvmField val name: String)
