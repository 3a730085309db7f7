package net.soldenia.core.services.player.stats

import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager

/**
 * Reports live playback start, stop and seek to three sinks: the app stats manager, Evdevio
 * and the video analytics manager.
 */
object PlayerStatsReporter {

    private const val logTag = "PlayerStatsReporter"

    private val statsLock = Mutex()

    suspend fun reportLive(
        channelNumber: Int,
        currentPositionTimestamp: Long,
        nextPositionTimestamp: Long?,
        isPlaying: Boolean,
        endStream: Boolean,
        streamType: String?,
        seekType: SeekType,
    ) {
        // Read once before the suspending lookups and the lock, so every event from this call
        // carries the same time even if sending is delayed.
        val now = System.currentTimeMillis()
        val channel = ChannelEpgService.getChannel(channelNumber = channelNumber)
        // Nothing is reported for an unknown channel or one with stats disabled, and the lock is
        // never taken.
        if (channel == null || !channel.statAllowed) {
            Log.i(logTag, "[reportLive] channel do not allow report stat")
            return
        }
        // A missing program is tolerated; its content and diffusion IDs are then sent as null.
        val currentProgram = findProgramAt(currentPositionTimestamp, channelNumber)
        if (currentProgram == null) {
            Log.i(logTag, "[reportLive] could not get current program. Assuming channel has no EPG.")
        }
        val currentProgramStart = currentProgram?.getStartTimestampAsMillis()
        val channelId: String? = getChannelId(currentProgram, channelNumber)
        // Every event below carries the channel ID, so none is sent without it.
        if (channelId == null) {
            Log.e(
                logTag,
                """
                            [reportLive] will not report: could not get channel ID either
                            - from current program <${currentProgram?.title}>
                            - from channel number #$channelNumber
                            - at ${dateTimeFormatter.format(now)}
                        """.trimIndent()
            )
            return
        }
        // One lock covers the whole sequence so that events from concurrent calls do not
        // interleave, which matters most for the stop-then-start pair a seek sends.
        statsLock.withLock {
            // A null next position means a plain start or stop. A non-null one is a seek, reported
            // as a stop on the current program followed by a start at the target.
            if (nextPositionTimestamp == null) {
                val latency = if (currentProgramStart != null) {
                    // Offset into the current program, e.g. position 10:05:00 with program start
                    // 10:00:00 gives 300000 ms. A start sends it as end and a stop sends it as
                    // start.
                    currentPositionTimestamp - currentProgramStart
                } else {
                    // With no program start, the current wall-clock time is sent instead of an
                    // offset.
                    now
                }
                if (isPlaying) {
                    Log.i(
                        logTag,
                        """
                                [reportLive] STARTED LIVE watching <${currentProgram.getProgramTitleOrUnknown()}>:
                                - at ${dateTimeFormatter.format(now)}
                                - on channel #$channelNumber
                                - with position in content at ${dateTimeFormatter.format(currentPositionTimestamp)}
                            """.trimIndent()
                    )
                    // App Evdevio stats
                    StatsManager.synchronousEvent(
                        eventType = EventType.LIVE,
                        contentId = currentProgram?.contentId,
                        diffusionId = currentProgram?.diffusionId,
                        channelId = channelId,
                        end = latency
                    )
                    // isPlaying is true in this branch, so both calls report playing. Only the
                    // first passes endStream.
                    EvdevioService.manualLive(channelNumber, isPlaying, endStream)
                    EvdevioService.manualLive(channelNumber, true)
                    // The analytics event is sent only when the channel has a name, with start set
                    // to now.
                    channel.name?.let {
                        GAVideoStatsManagerProvider.getManager().onLiveEvent(
                            channelName = it,
                            contentId = channelId,
                            streamType = streamType,
                            start = now,
                            startOver = seekType == SeekType.START_OVER,
                            timeShift = seekType == SeekType.TIMESHIFT
                        )
                    }
                } else {
                    Log.i(
                        logTag,
                        """
                                [reportLive] STOPPED LIVE watching <${currentProgram.getProgramTitleOrUnknown()}>:
                                - at ${dateTimeFormatter.format(now)}
                                - on channel #$channelNumber
                                - with position in content at ${dateTimeFormatter.format(currentPositionTimestamp)}
                            """.trimIndent()
                    )
                    // App Evdevio stats
                    StatsManager.synchronousEvent(
                        eventType = EventType.LIVE,
                        contentId = currentProgram?.contentId,
                        diffusionId = currentProgram?.diffusionId,
                        channelId = channelId,
                        start = latency
                    )
                    EvdevioService.manualLive(channelNumber, isPlaying, endStream)
                    // Same name condition, but the stop carries end set to now.
                    channel.name?.let {
                        GAVideoStatsManagerProvider.getManager().onLiveEvent(
                            channelName = it,
                            contentId = channelId,
                            streamType = streamType,
                            end = now,
                            startOver = seekType == SeekType.START_OVER,
                            timeShift = seekType == SeekType.TIMESHIFT
                        )
                    }
                }
            } else {
                // Looked up at the target position, so it differs from the current program when
                // the seek crosses a program boundary.
                val seekToProgram = findProgramAt(nextPositionTimestamp, channelNumber)
                val seekToProgramStart = seekToProgram?.getStartTimestampAsMillis()
                Log.i(
                    logTag,
                    """
                            [reportLive] SEEK in progress :
                            - at ${dateTimeFormatter.format(now)}
                            - on channel #$channelNumber
                            - was watching <${currentProgram.getProgramTitleOrUnknown()}>
                            - with current position in content at ${dateTimeFormatter.format(currentPositionTimestamp)}
                            - about to watch <${seekToProgram.getProgramTitleOrUnknown()}>
                            - with seek to position in content at ${dateTimeFormatter.format(nextPositionTimestamp)}
                            - seek direction: ${if (currentPositionTimestamp > nextPositionTimestamp) "<<< BACKWARD" else "FORWARD >>>"}
                        """.trimIndent()
                )
                // 1st: reset current content (with start and no end)
                val currentLatency = if (currentProgramStart != null) {
                    currentPositionTimestamp - currentProgramStart
                } else {
                    // Unlike the non-seek path, the fallback here is the raw position rather than
                    // the current time.
                    currentPositionTimestamp
                }

                // app evdevio stats
                StatsManager.synchronousEvent(
                    eventType = EventType.LIVE,
                    contentId = currentProgram?.contentId,
                    diffusionId = currentProgram?.diffusionId,
                    channelId = channelId,
                    start = currentLatency
                )
                // manual live MR
                EvdevioService.manualLive(channelNumber, isPlaying, endStream)
                // alternative manual live GA
                channel.name?.let {
                    GAVideoStatsManagerProvider.getManager().onLiveEvent(
                        channelName = it,
                        contentId = channelId,
                        streamType = streamType,
                        end = now,
                        startOver = seekType == SeekType.START_OVER,
                        timeShift = seekType == SeekType.TIMESHIFT
                    )
                }

                // 2nd: send seek content
                val seekLatency = if (seekToProgramStart != null) {
                    // Offset into the target program, e.g. seeking to 10:30:00 in a program that
                    // started at 10:15:00 gives 900000 ms.
                    nextPositionTimestamp - seekToProgramStart
                } else {
                    nextPositionTimestamp
                }

                // app evdevio stats
                StatsManager.synchronousEvent(
                    eventType = EventType.LIVE,
                    contentId = seekToProgram?.contentId,
                    diffusionId = seekToProgram?.diffusionId,
                    channelId = channelId,
                    end = seekLatency
                )
                // manual live MR
                EvdevioService.manualLive(channelNumber, isPlaying)
                // alternative manual live GA
                channel.name?.let {
                    GAVideoStatsManagerProvider.getManager().onLiveEvent(
                        channelName = it,
                        contentId = channelId,
                        streamType = streamType,
                        start = now,
                        startOver = seekType == SeekType.START_OVER,
                        timeShift = seekType == SeekType.TIMESHIFT
                    )
                }
            }
        }
    }
}
