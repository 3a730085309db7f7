package net.soldenia.core.services.player.v2

import android.util.Log
import kotlinx.coroutines.sync.withLock
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import unnamed.AnalyticsTracker

/**
 * Internal helper to track replay, vod and npvr
 */
internal object PlayerStatsReporter {
    /**
     * Used to track events
     */
    suspend fun reportPlayback(
        channelId: String?,
        portalId: String?,
        isPlaying: Boolean,
        contentId: String,
        currentPositionMillis: Long,
        eventType: EventType,
        programId: String?,
        recordId: String?,

        title: String?,
        providerId: String?,
        providerName: String?,
    ) {
        // Held for the whole report, so one call finishes its remote stats and analytics sends
        // before another call's sends begin.
        statsLock.withLock {
            // gather channel and portal info
            val channelData = ChannelEpgService.getChannel(channelId)
            // Null when portalId is null or the portal is not found; replay analytics is then
            // skipped below, but remote stats are still sent.
            val portalName = portalId?.let { PortalService.getPortalById(it)?.name }
            // The same position goes out as startTimeMillis when playing and as stopTimeMillis
            // when stopped.
            if (isPlaying) { // start
                // Integer division truncates: 90500 ms is logged as 90 sec.
                Log.i(
                    "PlayerStatsReporter",
                    """
                            [reportPlayback] STARTED watching content <${contentId}>
                            - at position ${currentPositionMillis / 1000L} sec(s)
                            - at ${System.currentTimeMillis().formatTime()}
                        """.trimIndent()
                )
                // remote send stats
                StatsManager.synchronousEvent(
                    eventType,
                    contentId,
                    programId,
                    channelId,
                    recordId,
                    startTimeMillis = currentPositionMillis
                )
            } else { // stop
                Log.i(
                    "PlayerStatsReporter",
                    """
                            [reportPlayback] STOPPED watching content <${contentId}>
                            - at ${System.currentTimeMillis().formatTime()}
                            - at position ${currentPositionMillis / 1000L} sec(s)
                        """.trimIndent()
                )
                // remote send stats
                StatsManager.synchronousEvent(
                    eventType,
                    contentId,
                    programId,
                    channelId,
                    recordId,
                    stopTimeMillis = currentPositionMillis
                )
            }
            // track google analytics
            if (eventType == EventType.REPLAY && portalId != null && portalName != null) {
                // Start passes the position positionally; stop passes it through the named
                // stopPositionMillis argument.
                if (isPlaying) {
                    AnalyticsTracker.gaVideoStatsManager.onReplayEvent(
                        portalId,
                        portalName,
                        programId,
                        title,
                        currentPositionMillis
                    )
                } else {
                    AnalyticsTracker.gaVideoStatsManager.onReplayEvent(
                        portalId,
                        portalName,
                        programId,
                        title,
                        stopPositionMillis = currentPositionMillis
                    )
                }
            } else if (eventType == EventType.VOD && title != null) {
                // Only the title is required here; providerId and providerName may be null.
                if (isPlaying) {
                    AnalyticsTracker.gaVideoStatsManager.onVodEvent(
                        providerId,
                        providerName,
                        programId,
                        title,
                        currentPositionMillis
                    )
                } else {
                    AnalyticsTracker.gaVideoStatsManager.onVodEvent(
                        providerId,
                        providerName,
                        programId,
                        title,
                        stopPositionMillis = currentPositionMillis
                    )
                }
            } else if (eventType == EventType.NPVR && channelId != null && channelData?.name != null) {
                // Needs the channel's name from ChannelEpgService. Any other event type, or a
                // failed guard above, sends remote stats only.
                if (isPlaying) {
                    AnalyticsTracker.gaVideoStatsManager.onNpvrEvent(
                        channelData.name,
                        channelId,
                        currentPositionMillis
                    )
                } else {
                    AnalyticsTracker.gaVideoStatsManager.onNpvrEvent(
                        channelData.name,
                        channelId,
                        stopPositionMillis = currentPositionMillis
                    )
                }
            }
        }
    }
}
