/*
 * Loads a channel's programme guide: it stores the channel id, reads the server time on the main
 * dispatcher, and fetches the channel number, live channel and programmes. Live playback then
 * loads the channel source, while other cases update channel state with the time the fetch took.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.core.services.providers.TimeProvider

internal suspend fun EpgRepository2.loadChannelEpg(channelId: String, isLive: Boolean) {
    _channelId = channelId
    // Read before the fetch so that the elapsed fetch time can be measured afterwards.
    val earlyEpochTimeMs = withContext(mainDispatcher) {
        loadServerTimeMillis()
    }
    // On a null result the function returns early, with only _channelId changed.
    val epgData = epgService.getNumberChannelPrograms(channelId) ?: return
    val channelNumber = epgData.first.toInt()
    val liveChannel = epgData.second
    val eventPrograms = epgData.third
    val channelMessage = epgService.getNumberChannelMessage(channelNumber)
    if (isLive) {
        loadChannelSource(
            liveChannel,
            channelId,
            channelNumber,
            eventPrograms,
            channelMessage,
        )
    } else {
        // check how long do fetching took to adjust the epoch time
        val fetchDuration = TimeProvider.currentTimeMillis - earlyEpochTimeMs
        updateChannelState(
            channelId,
            liveChannel,
            channelNumber,
            eventPrograms,
            fetchDuration,
            channelMessage,
        )
    }
}
