/*
 * Suspends to fetch a channel's EPG entry by its number from the controller's channel EPG service.
 */
package unnamed

internal suspend fun channelEpgLookup(
    epgRepository: LivePlayerController,
    channelNumber: Int,
) = epgRepository.channelEpgService.getChannel(channelNumber = channelNumber)
