package unnamed

/**
 * The message the favorite channels editor shows about the saved list
 * (FavoriteChannelListEditViewModel.channelListMessage); [None] while there is nothing to say.
 */
sealed class ChannelListMessage {
    object None : ChannelListMessage()
}
