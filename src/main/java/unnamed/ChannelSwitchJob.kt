/*
 * Switches playback to a channel number: it looks up the channel off the main thread, records the
 * number as the pending status key, sets the playback offset, and may stop on a subscription error
 * for channels of a group. Otherwise it routes by channel type to a live load, a VOD load, an info
 * screen or an error. Every path that ends early writes playerState, either back to the source or
 * to an error or info state.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.providers.TimeProvider

suspend fun channelSwitchJob(
    viewModel: LiveViewModel,
    source: TuneSource,
    millis: Long,
    channelNumber: Int,
): Unit {
    val channelNumberState = viewModel.displayedChannelNumber
    val player = viewModel.player
    val playerState = viewModel.playerState
    // A null result ends the job with an unknown-channel error and restores playerState to the
    // source it came from.
    val channelData = withContext(viewModel.ioDispatcher) {
        viewModel.findChannelData(channelNumber)
    }
    if (channelData == null) {
        viewModel.postError(ErrorEvent(ResourceText(R.string.player_unknown_channel)))
        playerState.value = source
        return
    }

    val pendingKey = viewModel.pendingStatusKey
    var queued = false
    // Retries the compare-and-set until it succeeds, so the key holds channelNumber even if
    // another writer changes it between the read and the swap.
    while (!queued) {
        val key = pendingKey.value
        queued = pendingKey.compareAndSet(key, channelNumber)
    }
    // The offset is how long ago millis was; for example, millis 10 000 ms in the past gives
    // 10000.
    viewModel.setPlaybackOffset(TimeProvider.getCurrentTimeMillis() - millis, true)

    val sharedPrefService = viewModel.sharedPrefService
    val placeholders = channelData.isCanalPlusGroup
    // A nullable Boolean: both null and false skip the group check.
    if (placeholders == true) {
        val canalChannelId = channelData.canalPlusChannelId
        if (!canalChannelId.isNullOrEmpty() && sharedPrefService.hasFeature(Feature.CANAL_PLUS_PLAYER)) {
            val canalPlusChannelId = viewModel.rightsProvider.rightsToken.canalPlusRights
            val verification = canalPlusChannelId?.channels?.get(
                channelData.freeChannelId
            )
            // No rights entry for the channel's free id gives error 7000; an entry whose mobility
            // is false or null gives 7001.
            val params = when {
                verification == null -> PlayerError(
                    title = RawText(channelData.name ?: ""),
                    message = ResourceText(R.string.error_canal_subscription_desc, channelNumber),
                    code = 7000,
                )
                verification.mobility != true -> PlayerError(
                    title = RawText(channelData.name ?: ""),
                    message = ResourceText(R.string.error_canal_mobility_desc, channelNumber),
                    code = 7001,
                )
                else -> null
            }
            // On an error the player stops and the number stays shown, so the error screen belongs
            // to this channel.
            if (params != null) {
                player.stop()
                channelNumberState.value = channelNumber
                playerState.value = params
                return
            }
        }
    }

    // Dispatch on the declaration order of ChannelType
    when (channelData.channelType.ordinal) {
        // Ordinals 0, 1, 4, 5 and 6 share the live-stream path; only 7 reports an unknown type,
        // and any other ordinal throws.
        0, 4, 5, 6, 1 -> {
            viewModel.loadLiveStream(millis, channelData, channelNumber, source)
        }

        2 -> {
            viewModel.loadVodSource(channelData, channelNumber, source)
        }

        3 -> {
            player.stop()
            channelNumberState.value = channelNumber
            playerState.value = ChannelInfoState(channelData.id, channelData.name ?: "")
        }

        7 -> {
            viewModel.postError(ErrorEvent(ResourceText(R.string.player_unknown_channel_type)))
            playerState.value = source
        }

        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}
