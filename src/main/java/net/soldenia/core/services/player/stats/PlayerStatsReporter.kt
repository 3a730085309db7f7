/*
 * Turns player activity into stats events for three sinks: StatsManager, EvdevioService live
 * signals and the GA video stats manager. The activity covers watching or seeking live channels,
 * live program changes, and replay, VOD or NPVR playback and seeks. The public report functions
 * read what they need on the caller's thread, then launch coroutines into this object's IO scope,
 * which call the suspend report…Stats functions. Those look up channel, program or portal data and
 * then do all their sending while holding statsLock, so the events of one report are never
 * interleaved with another's. Live positions are offsets into EPG programs, whose start and end
 * times are stored in seconds and converted to milliseconds here. Seeks and program changes send
 * the end event for the old position before the start event for the new one.
 */
package net.soldenia.core.services.player.stats

import android.icu.text.SimpleDateFormat
import android.util.Log
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import unnamed.AnalyticsTracker
import unnamed.GaStatsProvider
import unnamed.SeekType

/**
 * Every report function launches into this one scope, and every send in this object takes the
 * single statsLock below, so reports from anywhere in the app are serialized through one lock.
 */
object PlayerStatsReporter : CoroutineScope {
    private const val TAG = "PlayerStatsReporter"

    /**
     * Formats epoch milliseconds for log text as day/month/year with a time zone. Every use in
     * this object formats while holding statsLock, including the error paths that take the lock
     * only to format.
     */
    internal val dateTimeFormatter = SimpleDateFormat("dd/MM/yyyy - HH:mm:ss z", Locale.FRANCE)

    /** the mutex used to make sure stats events are sent sequentially (not parallelized) */
    internal val statsLock = Mutex()

    /**
     * The getter runs on every access, so each launch gets a fresh SupervisorJob on
     * Dispatchers.IO. Launched coroutines share no parent, a failure in one does not cancel the
     * others, and there is no job that cancels them as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    /** @return timestamp in milliseconds */
    internal fun ProgramData.getStartTimestampAsMillis(): Long? =
        start?.toLong()?.let {
            // The EPG start value is read as seconds, so a start of 3600 gives 3,600,000 ms. A
            // null start gives null, and callers then treat the program as having no known start.
            TimeUnit.SECONDS.toMillis(it)
        }

    /** @return timestamp in milliseconds */
    internal fun ProgramData.getEndTimestampAsMillis(): Long? =
        end?.toLong()?.let {
            // Same seconds-to-milliseconds conversion for the end. A program with start 36000 and
            // end 39600 spans 3,600,000 ms once both are converted.
            TimeUnit.SECONDS.toMillis(it)
        }

    /**
     * An extension on a nullable receiver, so it can be called on a missing program. A null
     * program or a null title both give "UNKNOWN"; the result feeds log text only.
     */
    internal val ProgramData?.programTitleOrUnknown: String
        get() = this?.title ?: "UNKNOWN"

    /**
     * Prefers the channel ID carried by the program. It falls back to an EPG lookup by channel
     * number only when the program is null or has no channelId. It returns null when both fail,
     * and reportLiveStats then gives up without sending.
     */
    internal suspend fun getChannelId(programData: ProgramData?, channelNumber: Int): String? {
        // try to get the corresponding channelId of this program
        // if not try to get at channelNumber
        val channelId: String? =
            programData?.channelId
                ?: ChannelEpgService.getChannel(channelNumber = channelNumber)
                    ?.id
        return channelId
    }

    /**
     * A thin suspend wrapper over the EPG lookup of the program airing at a wall-clock time on a
     * channel. reportLiveStats tolerates a null result and then sends events without content or
     * program IDs.
     */
    internal suspend fun findProgramAt(
        timestampMillis: Long,
        channelNumber: Int,
    ): ProgramData? {
        return ChannelEpgService.findProgramAt(
            timestampMillis,
            channelNumber,
        )
    }

    /**
     * Reports that the live program with this diffusion ID ended and the next one began. It sends
     * a stop for the ended program followed by a start for the next one, both on the same channel
     * position. It runs asynchronously: the caller gets no result, and failures show only in the
     * log.
     */
    fun reportCurrentLiveProgramHasEnded(programDiffusionId: String, channelId: String) {
        launch {
            // The lookup yields the channel position, its data and its program list. A null result
            // ends the coroutine silently, without a log line.
            val (channelPosition: Int, channelData: ChannelData, programList: List<ProgramData>?) =
                ChannelEpgService.getNumberChannelPrograms(channelId)
                    ?: return@launch

            if (!channelData.statAllowed) {
                Log.i(TAG, "[reportCurrentLiveProgramHasEnded] channel do not allow report stat")
                return@launch
            }

            // the last program matching the diffusion id, and the program following it
            var matchingProgram: ProgramData? = null
            var programAfterMatch: ProgramData? = null
            // forEachIndexed keeps scanning after a match, so with duplicate diffusion IDs the
            // last match wins. When the match is the final program, getOrNull leaves
            // programAfterMatch null and the report is abandoned below.
            programList?.forEachIndexed { programIndex, program ->
                if (program.diffusionId == programDiffusionId) {
                    programAfterMatch = programList.getOrNull(programIndex + 1)
                    matchingProgram = program
                }
            }
            // Copying the captured vars into vals lets the null check below smart-cast them, since
            // Kotlin cannot smart-cast a local var that a lambda modifies.
            val currentProgram = matchingProgram
            val nextProgram = programAfterMatch

            // Both programs are required: the end event needs the current program's times, and the
            // start event needs the next program's IDs.
            if (currentProgram == null || nextProgram == null) {
                val nowText = statsLock.withLock { dateTimeFormatter.format(System.currentTimeMillis()) }
                Log.e(
                    TAG,
                    """
                        [reportCurrentLiveProgramHasEnded] could not get current and next programs
                        - from channelId #$channelId
                        - at $nowText
                    """.trimIndent(),
                )
                return@launch
            }

            statsLock.withLock {
                // A missing start or end timestamp leaves the locked block early with no event and
                // no log, so neither the end nor the start event is sent.
                val startTimestamp = currentProgram.getStartTimestampAsMillis() ?: return@withLock
                val endTimestamp = currentProgram.getEndTimestampAsMillis() ?: return@withLock

                val programTitle = currentProgram.title
                val assetId = currentProgram.contentId
                val nextProgramTitle = nextProgram.title
                val nextAssetId = nextProgram.contentId

                Log.i(
                    TAG,
                    """
                            [reportCurrentLiveProgramHasEnded] user reached the end of <$programTitle>
                            of content $assetId and has now beginning to watch 
                            <$nextProgramTitle> of content $nextAssetId
                            - at ${dateTimeFormatter.format(System.currentTimeMillis())}
                        """
                        .trimIndent(),
                )

                // even if 'nextAssetId' is null, let's send an end event to stats at 'endTimestamp'
                // (cause we don't know when the user will start and when we will get his next
                // progress), so we 'should' (according master stats doc) send a 'DIRECT' stats
                // event with a 'duration' of '0' for 'nextAssetId'
                // BUT if we plan to send milestone events (let's say 5 mins or 10 mins or more, we
                // will have to send it there but at what period

                // Fill EVDEVIO events Followers
                StatsManager.synchronousEvent(
                    eventType = EventType.LIVE,
                    contentId = assetId,
                    programId = currentProgram.diffusionId,
                    channelId = channelId,
                    endPositionMillis = endTimestamp - startTimestamp,
                )
                // Each stats event is followed by a Evdevio end signal for the same channel
                // position.
                EvdevioService.manualLive(
                    channelNumber = channelPosition,
                    isPlaying = false, forceStop = true,
                )
                // The end event above carries the ended program's full length, end minus start.
                // This start event puts the next program at position 0.
                StatsManager.synchronousEvent(
                    eventType = EventType.LIVE,
                    contentId = nextAssetId,
                    programId = nextProgram.diffusionId,
                    channelId = channelId,
                    startPositionMillis = 0,
                )
                // The four sends run in a fixed order inside one lock hold: stats end, Evdevio
                // stop with forceStop, stats start, Evdevio play. No other report can slip between
                // them.
                EvdevioService.manualLive(
                    channelNumber = channelPosition,
                    isPlaying = true,
                )
            }
        }
    }

    /**
     * Reads the stream bounds and the live edge on the caller's thread, then hands the computed
     * positions to reportLiveStats in a launched coroutine. The values therefore reflect the
     * moment of the call, not the moment the coroutine runs.
     */
    fun reportLive(
        streamType: String?,
        isPlaying: Boolean,
        seekAboutToBeAppliedMillis: Long? = null,
        channelNumber: Int,
        seekType: SeekType? = null,
        endStream: Boolean = false,
    ) {
        val streamInfo = PlayerManager.currentStreamInfos
        val streamStartTime = streamInfo.first
        val streamEndTime = streamInfo.second
        // The live edge comes from TimeProvider and becomes the reported current position.
        // reportLiveStats takes its own 'now' from System.currentTimeMillis, so the two clocks can
        // differ.
        val liveEdgeDate = TimeProvider.getCurrentTimeMillis()
        val streamOffset = streamEndTime - streamStartTime
        val duration = liveEdgeDate - streamOffset
        val startDate =
            seekAboutToBeAppliedMillis?.let { _ ->
                val seekCreatedTime = streamEndTime
                val seekTimeAjusted = seekCreatedTime - seekAboutToBeAppliedMillis
                // streamEndTime cancels out: liveEdgeDate - (streamEndTime - (streamEndTime -
                // seek)) equals liveEdgeDate - seek. With a live edge of 10:00:00 and a seek value
                // of 60000 ms, the target is 09:59:00. Without a seek value startDate stays null,
                // which selects the play/stop branch in reportLiveStats.
                val finalSeekTime = liveEdgeDate - (seekCreatedTime - seekTimeAjusted)
                finalSeekTime
            }

        launch {
            PlayerStatsReporter.reportLiveStats(
                channelNumber = channelNumber,
                currentPositionTimestamp = liveEdgeDate,
                nextPositionTimestamp = startDate,
                isPlaying = isPlaying,
                endStream = endStream,
                streamType = streamType,
                seekType = seekType,
            )
        }
    }

    /**
     * A fire-and-forget wrapper for replay, VOD or NPVR start and stop. Arguments pass
     * positionally to reportPlaybackStats, whose parameter order differs from this one. Any
     * reordering must be mirrored here, because several neighbouring String? parameters would
     * still compile if swapped.
     */
    fun reportPlayback(
        isPlaying: Boolean,
        eventType: EventType,
        programId: String,
        contentId: String,
        channelId: String?,
        recordId: String?,
        title: String?,
        portalId: String?,
        providerId: String?,
        providerName: String?,
        currentPositionMillis: Long,
    ) {
        launch {
            PlayerStatsReporter.reportPlaybackStats(
                channelId,
                portalId,
                isPlaying,
                contentId,
                currentPositionMillis,
                eventType,
                programId,
                recordId,
                title,
                providerId,
                providerName,
            )
        }
    }

    /**
     * The same positional hand-off, here to reportPlaybackSeekingStats. currentPositionMillis and
     * willSeekToTimeMillis are both Long, so swapping them compiles and silently reverses the
     * reported seek.
     */
    fun reportPlaybackSeeking(
        eventType: EventType,
        programId: String,
        contentId: String,
        channelId: String?,
        recordId: String?,
        title: String?,
        portalId: String?,
        providerId: String? = null,
        providerName: String? = null,
        willSeekToTimeMillis: Long,
        currentPositionMillis: Long,
    ) {
        launch {
            PlayerStatsReporter.reportPlaybackSeekingStats(
                channelId,
                portalId,
                currentPositionMillis,
                willSeekToTimeMillis,
                eventType,
                contentId,
                programId,
                recordId,
                title,
                providerId,
                providerName,
            )
        }
    }

    /**
     * With nextPositionTimestamp null, sends a live start or stop at currentPositionTimestamp
     * according to isPlaying. Otherwise it reports a seek as a stop at the current position
     * followed by a start at the target. StatsManager receives offsets into the EPG program at
     * each timestamp, while GA receives the wall-clock now.
     */
    suspend fun reportLiveStats(
        channelNumber: Int,
        currentPositionTimestamp: Long,
        nextPositionTimestamp: Long?,
        isPlaying: Boolean,
        endStream: Boolean,
        streamType: String?,
        seekType: SeekType?,
    ) {
        // Captured once, before any suspension, so every log line and GA event of this call uses
        // the same instant even if the lookups take time.
        val now = System.currentTimeMillis()
        val channel = ChannelEpgService.getChannel(channelNumber = channelNumber)
        // A channel missing from the EPG is treated like one that forbids stats: nothing is sent.
        if (channel == null || !channel.statAllowed) {
            Log.i(TAG, "[reportLive] channel do not allow report stat")
            return
        }
        val currentProgram = findProgramAt(currentPositionTimestamp, channelNumber)
        // A missing program is not fatal. Events still go out with null content and program IDs,
        // and positions fall back as described below.
        if (currentProgram == null) {
            Log.i(TAG, "[reportLive] could not get current program. Assuming channel has no EPG.")
        }
        val currentProgramStart = currentProgram?.getStartTimestampAsMillis()
        val channelId: String? = getChannelId(currentProgram, channelNumber)
        // Without a channel ID no event can be attributed, so the call stops here after logging.
        // The lock is taken only to format the time.
        if (channelId == null) {
            val nowText = statsLock.withLock { dateTimeFormatter.format(now) }
            Log.e(
                TAG,
                """
                            [reportLive] will not report: could not get channel ID either
                            - from current program <${currentProgram?.title}>
                            - from channel number #$channelNumber
                            - at $nowText
                        """.trimIndent()
            )
            return
        }
        // Everything from here runs under statsLock, including the extra EPG lookup for a seek
        // target, so a slow lookup delays every other pending report.
        statsLock.withLock {
            if (nextPositionTimestamp == null) {
                val latency = if (currentProgramStart != null) {
                    // Offset into the current program, e.g. position 10:05:00 with program start
                    // 10:00:00 gives 300000 ms.
                    currentPositionTimestamp - currentProgramStart
                } else {
                    // Without a known program start, the offset falls back to the absolute
                    // wall-clock time in ms, not to 0. The seek branch below falls back to the
                    // position timestamp instead.
                    now
                }
                if (isPlaying) {
                    Log.i(
                        TAG,
                        """
                                [reportLive] STARTED LIVE watching <${currentProgram.programTitleOrUnknown}>:
                                - at ${dateTimeFormatter.format(now)}
                                - on channel #$channelNumber
                                - with position in content at ${dateTimeFormatter.format(currentPositionTimestamp)}
                            """.trimIndent()
                    )
                    // App Evdevio stats
                    StatsManager.synchronousEvent(
                        eventType = EventType.LIVE,
                        contentId = currentProgram?.contentId,
                        programId = currentProgram?.diffusionId,
                        channelId = channelId,
                        startPositionMillis = latency
                    )
                    // Starting sends two Evdevio calls. The first passes isPlaying, which is true
                    // here, together with endStream; the second repeats a plain playing signal for
                    // the channel.
                    EvdevioService.manualLive(channelNumber, isPlaying, endStream)
                    EvdevioService.manualLive(channelNumber, true)
                    // GA receives the event only when the channel has a name. seekType START_OVER
                    // and TIMESHIFT set the two flags, and null or any other value clears both.
                    channel.name?.let {
                        GaStatsProvider.gaVideoStatsManager().onLiveEvent(
                            channelName = it,
                            channelId = channelId,
                            streamType = streamType,
                            startMillis = now,
                            inStartOver = seekType == SeekType.START_OVER,
                            inTimeshifting = seekType == SeekType.TIMESHIFT
                        )
                    }
                } else {
                    Log.i(
                        TAG,
                        """
                                [reportLive] STOPPED LIVE watching <${currentProgram.programTitleOrUnknown}>:
                                - at ${dateTimeFormatter.format(now)}
                                - on channel #$channelNumber
                                - with position in content at ${dateTimeFormatter.format(currentPositionTimestamp)}
                            """.trimIndent()
                    )
                    // App Evdevio stats
                    StatsManager.synchronousEvent(
                        eventType = EventType.LIVE,
                        contentId = currentProgram?.contentId,
                        programId = currentProgram?.diffusionId,
                        channelId = channelId,
                        endPositionMillis = latency
                    )
                    // Stopping sends a single Evdevio call carrying endStream, unlike the two
                    // calls on the start path.
                    EvdevioService.manualLive(channelNumber, isPlaying, endStream)
                    channel.name?.let {
                        GaStatsProvider.gaVideoStatsManager().onLiveEvent(
                            channelName = it,
                            channelId = channelId,
                            streamType = streamType,
                            stopMillis = now,
                            inStartOver = seekType == SeekType.START_OVER,
                            inTimeshifting = seekType == SeekType.TIMESHIFT
                        )
                    }
                }
            } else {
                // The target program is looked up at the seek timestamp, so it can differ from the
                // current program, for example after seeking back past the current program's
                // start.
                val seekToProgram = findProgramAt(nextPositionTimestamp, channelNumber)
                val seekToProgramStart = seekToProgram?.getStartTimestampAsMillis()
                // The direction compares the two timestamps, so equal values are logged as
                // FORWARD.
                Log.i(
                    TAG,
                    """
                            [reportLive] SEEK in progress :
                            - at ${dateTimeFormatter.format(now)}
                            - on channel #$channelNumber
                            - was watching <${currentProgram.programTitleOrUnknown}>
                            - with current position in content at ${dateTimeFormatter.format(currentPositionTimestamp)}
                            - about to watch <${seekToProgram.programTitleOrUnknown}>
                            - with seek to position in content at ${dateTimeFormatter.format(nextPositionTimestamp)}
                            - seek direction: ${if (currentPositionTimestamp > nextPositionTimestamp) "<<< BACKWARD" else "FORWARD >>>"}
                        """.trimIndent()
                )
                // 1st: reset current content (with end and no start)
                val currentLatency = if (currentProgramStart != null) {
                    currentPositionTimestamp - currentProgramStart
                } else {
                    // Here a missing program start falls back to the raw position timestamp,
                    // unlike the play/stop branch, which uses now.
                    currentPositionTimestamp
                }

                // app evdevio stats
                StatsManager.synchronousEvent(
                    eventType = EventType.LIVE,
                    contentId = currentProgram?.contentId,
                    programId = currentProgram?.diffusionId,
                    channelId = channelId,
                    endPositionMillis = currentLatency
                )
                // manual live MR
                EvdevioService.manualLive(channelNumber, isPlaying, endStream)
                // alternative manual live GA
                channel.name?.let {
                    GaStatsProvider.gaVideoStatsManager().onLiveEvent(
                        channelName = it,
                        channelId = channelId,
                        streamType = streamType,
                        stopMillis = now,
                        inStartOver = seekType == SeekType.START_OVER,
                        inTimeshifting = seekType == SeekType.TIMESHIFT
                    )
                }

                // 2nd: send seek content
                val seekLatency = if (seekToProgramStart != null) {
                    // A seek to 09:50:00 into a program that began at 09:30:00 gives a start
                    // position of 1,200,000 ms under that program's content ID.
                    nextPositionTimestamp - seekToProgramStart
                } else {
                    nextPositionTimestamp
                }

                // app evdevio stats
                StatsManager.synchronousEvent(
                    eventType = EventType.LIVE,
                    contentId = seekToProgram?.contentId,
                    programId = seekToProgram?.diffusionId,
                    channelId = channelId,
                    startPositionMillis = seekLatency
                )
                // manual live MR
                EvdevioService.manualLive(channelNumber, isPlaying)
                // alternative manual live GA
                channel.name?.let {
                    // Both GA calls in the seek branch carry the same now, stop then start, so GA
                    // sees no gap between leaving and reaching the target. isPlaying is passed
                    // unchanged to both Evdevio calls.
                    GaStatsProvider.gaVideoStatsManager().onLiveEvent(
                        channelName = it,
                        channelId = channelId,
                        streamType = streamType,
                        startMillis = now,
                        inStartOver = seekType == SeekType.START_OVER,
                        inTimeshifting = seekType == SeekType.TIMESHIFT
                    )
                }
            }
        }
    }

  /**
   * Reports a start or stop of non-live content as one StatsManager event at
   * currentPositionMillis, then at most one GA event chosen by event type. It switches to
   * Dispatchers.IO itself; reportLiveStats and reportPlaybackSeekingStats run on the caller's
   * dispatcher.
   */
  suspend fun reportPlaybackStats(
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
    withContext(Dispatchers.IO) {
    statsLock.withLock {
      // Both lookups run under the lock and before the branch. A missing channel or portal
      // disables only the matching GA branch; the StatsManager event is sent regardless.
      val mChannel = ChannelEpgService.getChannel(channelId)
      val mPortalName = if (portalId != null) PortalService.getPortalById(portalId)?.name else null
      if (isPlaying) {
        // The tag literal matches TAG. Seconds in the log are truncated by integer division.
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
          startPositionMillis = currentPositionMillis
        )
        // when takes only the first true branch. An event type other than REPLAY, VOD or NPVR, or
        // one missing its required name, sends no GA event. Here GA gets the content position in
        // ms, not a wall-clock time.
        when {
          eventType == EventType.REPLAY && portalId != null && mPortalName != null -> {
            GaStatsProvider.gaVideoStatsManager().onReplayEvent(
              portalId = portalId,
              portalName = mPortalName,
              replayProgramId = programId,
              replayProgramName = title,
              startMillis = currentPositionMillis
            )
          }

          eventType == EventType.VOD && title != null -> {
            GaStatsProvider.gaVideoStatsManager().onVodEvent(
              providerId = providerId,
              providerName = providerName,
              vodProgramId = programId,
              vodProgramName = title,
              startMillis = currentPositionMillis
            )
          }

          eventType == EventType.NPVR && channelId != null && mChannel?.name != null -> {
            GaStatsProvider.gaVideoStatsManager().onNpvrEvent(
              channelName = mChannel.name,
              channelId = channelId,
              startMillis = currentPositionMillis
            )
          }
        }
      } else {
        // Mirrors the start branch, with the position sent as an end position instead.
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
          endPositionMillis = currentPositionMillis
        )
        // Same guards as the start branch, so given the same lookups, a stop reaches GA exactly
        // when a start with the same arguments would.
        when {
          eventType == EventType.REPLAY && portalId != null && mPortalName != null -> {
            GaStatsProvider.gaVideoStatsManager().onReplayEvent(
              portalId = portalId,
              portalName = mPortalName,
              replayProgramId = programId,
              replayProgramName = title,
              stopMillis = currentPositionMillis
            )
          }

          eventType == EventType.VOD && title != null -> {
            GaStatsProvider.gaVideoStatsManager().onVodEvent(
              providerId = providerId,
              providerName = providerName,
              vodProgramId = programId,
              vodProgramName = title,
              stopMillis = currentPositionMillis
            )
          }

          eventType == EventType.NPVR && channelId != null && mChannel?.name != null -> {
            GaStatsProvider.gaVideoStatsManager().onNpvrEvent(
              channelName = mChannel.name,
              channelId = channelId,
              stopMillis = currentPositionMillis
            )
          }
        }
      }
    }
    }
  }

    /**
     * Reports a seek within non-live content as two events per sink: one at the position being
     * left, then one at the seek target, all in one lock hold. It runs on the caller's dispatcher;
     * reportPlaybackSeeking launches it on Dispatchers.IO.
     */
    suspend fun reportPlaybackSeekingStats(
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
        statsLock.withLock {
            val channel = ChannelEpgService.getChannel(channelId)

            // A null portalId skips the lookup, and an unknown portal also yields null. Either way
            // the REPLAY GA branch is ruled out.
            val portalName = if (portalId != null) {
                PortalService.getPortalById(portalId)?.name
            } else {
                null
            }

            // Seconds in the log are truncated by integer division, so 1999 ms shows as 1.
            val timeInDate = dateTimeFormatter.format(System.currentTimeMillis())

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
            // These arguments are positional, and the two calls differ only in which trailing slot
            // carries a position. Those slots must keep matching the parameter order of
            // StatsManager.synchronousEvent.
            StatsManager.synchronousEvent(eventType, contentId, programId, channelId, recordId, null, willSeekToTimeMillis, null)

            // Same guard conditions as reportPlaybackStats, applied through if/else-if. Each GA
            // pair follows the same leave-then-target order as the StatsManager pair above.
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
