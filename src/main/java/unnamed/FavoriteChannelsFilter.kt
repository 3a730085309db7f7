/*
 * Narrows a channel list to the user's favorites when asked and, while the view model's loader map
 * is empty, registers per-channel error state flows and EPG loaders in shared maps on
 * HomeViewModel. The caller gets back only the filtered list. Registration is a side effect on the
 * view model, so whether it happens depends on earlier calls having filled the loader map.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import net.soldenia.core.repository.ApiException

internal class FavoriteChannelsFilter(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(showFavoriteOnly: Boolean, channels: List<UiChannel>): List<UiChannel> {

        val channelLoaders = viewModel.channelLoaders



        // Filter favorites
        val filteredChannels = if (showFavoriteOnly) {
            try {
                val favoriteChannelsIds = viewModel.userRepository.getFavoriteChannelIds()
                // Keeps channels whose ID is in the favorites collection, so channels 1, 2, 3 with
                // favorites {2} give [2].
                channels.filter { it.id in favoriteChannelsIds }
            } catch (e: ApiException) {
                // Keep the unfiltered list when the favorites request fails
                channels
            }
        } else {
            channels
        }

        // Registration runs only while no loader exists; once the map is filled, later calls just
        // return the filtered list.
        if (channelLoaders.isEmpty()) {
            filteredChannels.forEach { channel ->
                val channelId = channel.id
                val errorFlow = viewModel.channelErrors
                val channelsFlow = viewModel.channelsProvider.value
                val channelFlow = ChannelIdFlow(channelsFlow, channelId, 1)
                val stateErrorFlow =
                    ChannelIdFlow(channelFlow, channelId, 2)
                // getOrPut keeps one cache per channel ID, so an existing cache is reused rather
                // than replaced.
                val cache =
                    viewModel.channelEpgCache.getOrPut(channelId) {
                        SharedFlows.create(0, 7, null)
                    }

                val flowArray =
                    arrayOf(
                        stateErrorFlow,
                        ColorUtil.asFlow(cache))

                val list = flowArray.asList()

                // Both flows are merged and wrapped, then held as a StateFlow in viewModelScope
                // that starts as an empty list and collects only while subscribed.
                errorFlow[channelId] =
                    ChannelErrorFlow(list.flowDeferredFlattenMerge(), viewModel, channelId, 0).stateIn(
                        viewModel.viewModelScope,
                        SharingStarted.WhileSubscribed(),
                        emptyList(),
                    )


                // The selected date's time in milliseconds is read once here, so later date
                // changes do not alter this value.
                channelLoaders[channelId] =
                    ChannelEpgCache(
                        viewModel.selectedDateFlow.value.calendar().timeInMillis,
                        channel.id,
                        viewModel.channelEpgService,
                        viewModel::epgStateSupplier,
                        viewModel.scope,
                    )
            }

        }

        return filteredChannels
    }
}
