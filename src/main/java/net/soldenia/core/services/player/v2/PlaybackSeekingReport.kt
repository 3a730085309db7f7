package net.soldenia.core.services.player.v2

import android.util.Log
import kotlinx.coroutines.sync.withLock
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PortalService
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import unnamed.TrackerProvider

/**
 * Report stats events and GA events when user starts seeking
 *
 * @param channelId  Channel ID
 * @param portalId  Portal ID, used to resolve the portal name for REPLAY
 * @param currentPositionMillis  User is seeking from this position (ms)
 * @param willSeekToTimeMillis  User is seeking to this position (ms)
 * @param eventType  Event type
 * @param contentId  Content ID
 * @param programId  Program ID
 * @param recordId  Record ID
 * @param title  Content title
 * @param providerId  Provider ID. Only for VOD
 * @param providerName Provider Name. Only for VOD
 */
suspend fun reportPlaybackSeekingStats(channelId: String?,
                                               portalId: String?,
                                               currentPositionMillis: Long,
                                               willSeekToTimeMillis: Long,
                                               eventType: EventType,
                                               contentId: String?,
                                               programId: String?,
                                               recordId: String?,
                                               title: String?,
                                               providerId: String?,
                                               providerName: String?) {
    // The shared stats lock is held for the whole report, so this seek's START and END events
    // never interleave with other reports that take the same lock.
    PlayerStatsReporter.statsLock.withLock {
        val channelInfo = ChannelEpgService.getChannel(channelId)
        // Null when there is no portal ID or the portal is not found; either way the REPLAY
        // tracker events below are skipped.
        val portalName: String? = if (portalId != null) {
            PortalService.getPortalById(portalId)?.name
        }
        else {
            null
        }

        // Seconds are truncated, so 1999 ms shows as 1 sec. Equal positions are logged as FORWARD.
        Log.i("PlayerStatsReporter",
            """
                        [reportPlaybackSeeking] user has STARTED seeking
                        - at ${PlayerStatsReporter.formatTime(System.currentTimeMillis())}
                        - from position ${currentPositionMillis / 1000} sec(s)
                        - to position ${willSeekToTimeMillis / 1000} sec(s)
                        - seek direction = ${if (willSeekToTimeMillis < currentPositionMillis) "<<< BACKWARD" else "FORWARD >>>"}
                    """.trimIndent())

        // Event START
        StatsManager.synchronousEvent(eventType, contentId, programId, channelId, recordId,
            null, null, currentPositionMillis)

        // Event END
        StatsManager.synchronousEvent(eventType, contentId, programId, channelId, recordId,
            null, willSeekToTimeMillis, null)

        // GA
        if (eventType == EventType.REPLAY && portalId != null && portalName != null) {
            // The START event carries the position being left and the END event carries the
            // target. The unused slot is null, as in the stats events above.
            TrackerProvider.tracker().onReplayEvent(portalId, portalName, programId, title, null, currentPositionMillis)
            TrackerProvider.tracker().onReplayEvent(portalId, portalName, programId, title, willSeekToTimeMillis, null)
        }
        else if (eventType == EventType.VOD && title != null) {
            // VOD needs only a title. The provider fields may be null.
            TrackerProvider.tracker().onVodEvent(providerId, providerName, programId, title, null, currentPositionMillis)
            TrackerProvider.tracker().onVodEvent(providerId, providerName, programId, title, willSeekToTimeMillis, null)
        }
        else if (eventType == EventType.NPVR && channelId != null) {
            // Nothing is tracked if the channel or its name cannot be resolved, though the stats
            // events were already sent.
            channelInfo?.name?.let { channelName ->
                TrackerProvider.tracker().onNpvrEvent(channelName, channelId, null, currentPositionMillis)
                TrackerProvider.tracker().onNpvrEvent(channelName, channelId, willSeekToTimeMillis, null)
            }
        }
    }
}
