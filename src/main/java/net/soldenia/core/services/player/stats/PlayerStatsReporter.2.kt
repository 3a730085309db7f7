package net.soldenia.core.services.player.stats

import android.util.Log

import java.text.Format
import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PortalService
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager

import unnamed.AnalyticsTracker

object PlayerStatsReporter {
    // Serializes playback reports so that start/stop events are sent in order
    private val statsLock: Mutex = Mutex()
    /**
     * SimpleDateFormat is not thread-safe. Here it is only used while statsLock is held, so calls
     * never overlap.
     */
    private val dateTimeFormatter: Format =
      SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

  suspend fun reportPlayback(
    channelId: String?,
    portalId: String?,
    // flag
    isPlaying: Boolean,
    contentId: String?,
    currentPositionMillis: Long,
    eventType: EventType,
    programId: String?,
    recordId: String?,
    title: String?, // replays, vod
    providerId: String?, // vod
    providerName: String?, //vod
  ) {
    // Channel and portal lookups and the synchronous sends run on the IO dispatcher. The caller
    // suspends until the whole report is done.
    withContext(Dispatchers.IO) {
    // The lock covers both the StatsManager event and the tracker call, so one report's start and
    // stop events never interleave.
    statsLock.withLock {
      val mChannel = ChannelEpgService.getChannel(channelId)
      // An unknown or null portal gives a null name, and then no replay analytics event is sent.
      val mPortalName = if (portalId != null) PortalService.getPortalById(portalId)?.name else null
      if (isPlaying) {
        // The position is truncated to whole seconds, so 1999 ms logs as 1 sec.
        Log.i("PlayerStatsReporter", """
                            [reportPlayback] STARTED watching content <$contentId>
                            - at position ${currentPositionMillis / 1000} sec(s)
                            - at ${dateTimeFormatter.format(System.currentTimeMillis())}
                        """.trimIndent()
        )
        // events start is sent synchronously
        StatsManager.synchronousEvent(eventType,
          contentId,
          programId = programId,
          channelId = channelId,
          recordId = recordId,
          startPosition = currentPositionMillis
        )
        // At most one tracker call is made. Any other event type, or a type missing its required
        // name or id, sends only the StatsManager event.
        when {
          eventType == EventType.REPLAY && portalId != null && mPortalName != null -> {
            AnalyticsTracker.getInstance().onReplayEvent(
              portalId = portalId,
              portalName = mPortalName,
              programId = programId,
              programTitle = title,
              startPosition = currentPositionMillis
            )
          }

          // Only the title is required here. The provider id and name may be null.
          eventType == EventType.VOD && title != null -> {
            AnalyticsTracker.getInstance().onVodEvent(
              customerPortalId = providerId,
              customerPortalName = providerName,
              vodId = programId,
              vodTitle = title,
              startPosition = currentPositionMillis
            )
          }

          eventType == EventType.NPVR && channelId != null && mChannel?.name != null -> {
            AnalyticsTracker.getInstance().onNpvrEvent(
              channelName = mChannel.name,
              channelId = channelId,
              startPosition = currentPositionMillis
            )
          }
        }
      } else {
        Log
          .i("PlayerStatsReporter", """
                            [reportPlayback] STOPPED watching content <$contentId>
                            - at ${dateTimeFormatter.format(System.currentTimeMillis())}
                            - at position ${currentPositionMillis / 1000} sec(s)
                        """.trimIndent())
        // events stop is sent synchronously
        StatsManager.synchronousEvent(
          eventType,
          contentId,
          programId = programId,
          channelId = channelId,
          recordId = recordId,
          stopPosition = currentPositionMillis
        )
        // This mirrors the start branch but passes stopPosition instead of startPosition.
        when {
          eventType == EventType.REPLAY && portalId != null && mPortalName != null -> {
            AnalyticsTracker.getInstance().onReplayEvent(
              portalId = portalId,
              portalName = mPortalName,
              programId = programId,
              programTitle = title,
              stopPosition = currentPositionMillis
            )
          }

          eventType == EventType.VOD && title != null -> {
            AnalyticsTracker.getInstance().onVodEvent(
              customerPortalId = providerId,
              customerPortalName = providerName,
              vodId = programId,
              vodTitle = title,
              stopPosition = currentPositionMillis
            )
          }

          eventType == EventType.NPVR && channelId != null && mChannel?.name != null -> {
            AnalyticsTracker.getInstance().onNpvrEvent(
              channelName = mChannel.name,
              channelId = channelId,
              stopPosition = currentPositionMillis
            )
          }
        }
      }
    }
    }
  }
}
