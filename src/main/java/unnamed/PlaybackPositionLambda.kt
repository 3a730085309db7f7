/*
 * Binds a playback type, an index and a source string, then uses them to report a playback
 * position, to fan one flow into a shared channel, or to refresh a channel list at a month offset.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.PlaybackPositionType
import kotlinx.coroutines.flow.Flow

class PlaybackPositionLambda<R>(
    private val chromecast: ChromecastPresenter,
    private val type: PlaybackPositionType,
    private val index: Int,
    private val source: String
) {
    suspend fun sendPosition() =
        chromecast.userRepository.sendPlaybackPosition(type, index, source)

    suspend fun collectAll(
        jobsCounter: AtomicInteger,
        channel: BufferChannel<R>,
        flows: Array<Flow<R>>
    ) {
        try {
            // Each instance collects only flows[index] and tags what it emits with that index, so
            // several instances can feed the same channel.
            flows[index].collect(ChannelDataFlow(channel, index, 0))
        } finally {
            // If we are the last one to finish, close the channel for all
            if (jobsCounter.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun sendCurrentChannel(
        controller: ChannelListController,
        start: YearEntry,
        current: MonthEntry
    ) {
        // Months elapsed since the start year, as a zero-based position
        val absoluteChannelId: Int = (index - start.year) * 12 + current.month

        // Example: index 2021, start year 2020, month 3 gives 15, so refresh receives 14.
        controller.refresh(
            absoluteChannelId - 1
        )
    }

    /**
     * If thumbnailInfo.value is not a UserRepository, the cast throws ClassCastException.
     */
    suspend fun sendPositionFromPlayer(playerManager: PlaybackInfoController) =
        (playerManager.thumbnailInfo.value as UserRepository)
            .sendPlaybackPosition(
                type, index, source
            )
}
