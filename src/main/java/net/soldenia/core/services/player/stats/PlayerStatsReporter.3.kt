package net.soldenia.core.services.player.stats

import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PortalService
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import unnamed.GaStatsProvider

object PlayerStatsReporter {
    // Create a shared lock
    private val statsLock = Mutex()

    suspend fun reportPlaybackSeeking(
        channelId: String?,
        portalId: String?,
        currentPositionMillis: Long,
        willSeekToTimeMillis: Long,
        eventType: EventType,
        contentId: String?,
        programId: String?,
        recordId: String?,
        title: String?,
        providerId: String?,
        providerName: String?
    ) {
        // Holding the lock across the whole body keeps the before/after event pair of one seek
        // from interleaving with another seek's pair. Mutex is not reentrant, so nothing called
        // here may report again.
        statsLock.withLock {
            val channel = ChannelEpgService.getChannel(channelId)

            val portalName = if (portalId != null) {
                PortalService.getPortalById(portalId)?.name
            } else {
                null
            }

            val timeInDate = dateTimeFormatter.format(System.currentTimeMillis())

            // Whole seconds are logged, so 90500 ms shows as 90. An unchanged position is reported
            // as FORWARD.
            Log.i(
                "PlayerStatsReporter",
                """
                        [reportPlaybackSeeking] user has STARTED seeking
                        - at $timeInDate
                        - from position ${currentPositionMillis / 1000L} sec(s)
                        - to position ${willSeekToTimeMillis / 1000L} sec(s)
                        - seek direction = ${if (willSeekToTimeMillis < currentPositionMillis) "<<< BACKWARD" else "FORWARD >>>"}
                    """.trimIndent()
            )

            // One event at the position being left, then one at the seek target
            StatsManager.synchronousEvent(eventType, contentId, programId, channelId, recordId, null, null, currentPositionMillis)
            // The target goes in the argument slot before the last, while the left position goes
            // in the last slot; swapping them would mislabel which end of the seek each event
            // marks.
            StatsManager.synchronousEvent(eventType, contentId, programId, channelId, recordId, null, willSeekToTimeMillis, null)

            // Analytics events need resolved names, so an unknown portal or channel name sends
            // only the StatsManager events.
            if (eventType == EventType.REPLAY && portalId != null && portalName != null) {
                GaStatsProvider.gaVideoStatsManager().onReplayEvent(portalId, portalName, programId, title, null, currentPositionMillis)
                GaStatsProvider.gaVideoStatsManager().onReplayEvent(portalId, portalName, programId, title, willSeekToTimeMillis, null)
            } else if (eventType == EventType.VOD && title != null) {
                GaStatsProvider.gaVideoStatsManager().onVodEvent(providerId, providerName, programId, title, null, currentPositionMillis)
                GaStatsProvider.gaVideoStatsManager().onVodEvent(providerId, providerName, programId, title, willSeekToTimeMillis, null)
            } else if (eventType == EventType.NPVR && channelId != null && channel?.name != null) {
                GaStatsProvider.gaVideoStatsManager().onNpvrEvent(channel.name, channelId, null, currentPositionMillis)
                GaStatsProvider.gaVideoStatsManager().onNpvrEvent(channel.name, channelId, willSeekToTimeMillis, null)
            }
        }
    }
}
