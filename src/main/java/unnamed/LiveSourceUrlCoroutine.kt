/*
 * Works out how long the live session has run and fetches the channel's live player source URL. It
 * then hands both to LiveSourceUrlResultCoroutine on the repository's dispatcher. A failed lookup
 * yields a null URL rather than stopping.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.providers.TimeProvider

class LiveSourceUrlCoroutine(
    val sessionHolder: LiveChannelData,
    val overrideTimeMillis: Long?,
    val repository: LivePlayerController2,
    val channel: ChannelData,
    val channelNumber: Int,
    val tag: String,
    val sessionTimeMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val start = sessionHolder.liveSession?.startDate?.time
            // Override start time if given
            val startTimeInUtcMillis = overrideTimeMillis ?: start
            // Without an override or a session start date, elapsed time is 0. Start 1000 and now
            // 4000 give 3000.
            val elapsedTimeMillis = startTimeInUtcMillis?.let {
                TimeProvider.currentTimeMillis - it
            } ?: 0L
            // A failed lookup still goes on with a missing source url
            val sourceUrl = try {
                repository.sourceUrlProvider.getLivePlayerSourceUrl(channel, channelNumber)
            } catch (e: ApiException) {
                null
            }
            withContext(
                repository.dispatcher,
                LiveSourceUrlResultCoroutine(
                    elapsedTimeMillis, sourceUrl, repository,
                    tag, channel, sessionTimeMillis
                )
            )
        } catch (e: ApiException) {
            // Lookup ApiExceptions never reach this catch, since the inner catch turns them into
            // null.
            repository.logger.logError("Failed to get live player source url: " + channel.name + " #" + tag, e)
        }
    }
}
