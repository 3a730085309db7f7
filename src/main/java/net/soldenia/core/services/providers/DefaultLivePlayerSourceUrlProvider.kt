/*
 * Resolves the player source for a live channel. The id-based overload looks up the channel
 * through channelEpgService and passes it to the ChannelData overload. That overload first checks
 * for a debug override. FAST channels then fetch playback info from the repository on the IO
 * dispatcher and wrap it as an OTT stream source. Every other channel type is built by
 * sourceUrlBuilder.
 */
package net.soldenia.core.services.providers

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrlBuilder
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService

class DefaultLivePlayerSourceUrlProvider
constructor(
        val useTvInputServiceForCanalPlusChannels: Boolean,
        val sharedPrefService: SharedPrefService,
        val channelEpgService: ChannelEpgService,
        val repository: UserRepository,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        private val sourceUrlBuilder: PlayerSourceUrlBuilder
) : LivePlayerSourceUrlProvider<PlayerSourceUrl> {

    override suspend fun getLivePlayerSourceUrl(
            channelData: ChannelData?,
            channelNumber: Int?,
            tokenCat5: String?
    ): PlayerSourceUrl? {
        // A null channel returns null before the debug override or any backend is consulted.
        val channel = channelData ?: return null
        // A non-null debug source for this channel id is returned unchanged and skips every later
        // step, including the FAST branch.
        DebugServicePlanProvider.getSourceUrl(channel.id)?.let { return it }
        Log.d("DefaultLivePlayerSourceUrlProvider", "getLivePlayerSourceUrl: channelData = $channel")
        return when (channel.channelType) {
            ChannelType.FAST -> {
                // The repository call runs on ioDispatcher, which is Dispatchers.IO unless
                // injected. A null result from it makes the method return null through the
                // safe-call run.
                withContext(ioDispatcher) {
                    repository.getLiveFastPlaybackInfo(channel.id, tokenCat5, null)
                }?.run {
                    // The id gets a "fast-" prefix, so channel "42" becomes "fast-42". The other
                    // fields are copied from the repository's playback info.
                    OttStreamPlayerSourceUrl(
                            "fast-${channel.id}",
                            mediaUrl,
                            drm,
                            licenseServer,
                            mediaHeaders,
                            licenseHeaders,
                            streamType,
                    )
                }
            }
            else -> {
                // tokenCat5 is not passed on this path; the builder gets the shared preferences,
                // the channel, its number and the Canal+ TV input flag.
                sourceUrlBuilder.build(
                        sharedPrefService,
                        channel,
                        channelNumber,
                        useTvInputServiceForCanalPlusChannels,
                )
            }
        }
    }

    override suspend fun getLivePlayerSourceUrl(
            channelId: String?,
            channelType: ChannelType?,
            channelNumber: Int?,
            tokenCat5: String?
    ): PlayerSourceUrl? {
        // If the lookup yields no channel, the delegated call returns null.
        val channel = channelEpgService.getChannel(channelId, channelNumber)
        return getLivePlayerSourceUrl(channel, channelNumber, tokenCat5)
    }
}
