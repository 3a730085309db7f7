package unnamed

import net.soldenia.core.repository.ApiException

/**
 * Fetches a channel and its live player source url, then emits a launch request
 * (or an error event when the backend call fails).
 */
class ChannelStreamFetcher(
    private val viewModel: HomeViewModel,
    private val channelId: String,
    private val qualityIndex: Int,
) {
    suspend operator fun invoke() {
        // A channel that cannot be found ends the call silently, with no launch request or error
        // event emitted.
        val channel = viewModel.channelEpgService.getChannel(channelId) ?: return
        try {
            val liveSourceUrl =
                viewModel.liveSourceUrlProvider.getLivePlayerSourceUrl(channel, qualityIndex)
            viewModel.eventChannel.emit(
                LaunchChannelRequest(channel, qualityIndex, liveSourceUrl)
            )
        } catch (backendError: ApiException) {
            // Only ApiException becomes an error event; any other failure propagates to the
            // caller.
            viewModel.eventChannel.emit(ApiErrorEvent(mapApiErrorToMessage(backendError)))
        }
    }
}
