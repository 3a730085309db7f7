package unnamed

import kotlinx.serialization.Serializable

/**
 * The start destination of the channels tab's inner navigation (HomeChannelsUiState.startDestination):
 * the channels included in the subscription, the favorites, or all the live channels.
 * HomeChannelsViewModel.buildUiState picks one from the current ChannelScreen.
 */
@Serializable
sealed interface HomeChannelsDestination

@Serializable
data object IncludedChannelsDestination : HomeChannelsDestination

@Serializable
data object FavoriteChannelsDestination : HomeChannelsDestination

@Serializable
data object LiveChannelsDestination : HomeChannelsDestination
