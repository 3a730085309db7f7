/*
 * Looks up a live channel's source URL and hands it to a CastTarget on the repository's
 * dispatcher, together with how far now is past the start time. An ApiException from the lookup
 * becomes a null source. Later ones are logged through castActivity.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.providers.TimeProvider

class LiveSourceUrlFetcher(
    private val source: LiveChannelData,
    private val timestamp: Long?,
    private val repository: LivePlayerController2,
    private val channel: ChannelData,
    private val channelNumber: Int,
    private val channelId: String
) {
    suspend operator fun invoke() {
        try {
            val startTs = source.serializedObject?.date?.time
            // An explicit timestamp wins over the serialized start date. For example, a start of
            // 1,000 with now at 4,000 gives an offset of 3,000 ms, and with neither the offset is
            // 0.
            val ts = timestamp ?: startTs
            val playbackOffsetMs = if (ts == null) 0L else TimeProvider.getCurrentTimeMillis() - ts

            // A failed lookup leaves the source null and carries on
            val sourceResult = try {
                repository.sourceUrlProvider.getLivePlayerSourceUrl(channel, channelNumber)
            } catch (e: ApiException) {
                null
            }

            withContext(repository.dispatcher) {
                CastTarget(
                    playbackOffsetMs,
                    sourceResult,
                    repository,
                    channelId,
                    channel
                ).invoke()
            }
        } catch (error: ApiException) {
            repository.castActivity.logError(
                "Failed to get live player source url: ${channel.name} #$channelId",
                error
            )
        }
    }
}
