/*
 * Turns player state changes into playback statistics: each report resolves program, channel or
 * portal data, then records start and end positions through StatsManager and, for live,
 * EvdevioService or, in the suspend overload, the Google Analytics video manager. The non-suspend
 * reports launch a coroutine on this object's scope, whose context builds a new SupervisorJob on
 * every access, so one failing report does not cancel the others and there is no shared job to
 * cancel. Every report writes its events inside statsLock, so the events of one report stay
 * together instead of interleaving with another's. Positions are milliseconds; program start and
 * end arrive in seconds and are converted before subtracting.
 */
package net.soldenia.core.services.player.v2

import android.text.format.DateFormat
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import unnamed.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import unnamed.GaStatsProvider
import unnamed.SeekType

/**
 * As a singleton it holds one statsLock and one dispatcher setting for the whole process; the
 * suspend reportPlayback overload uses no scope and runs in its caller's coroutine.
 */
object PlayerStatsReporter : CoroutineScope {

    /**
     * Thread-safe stat report ordering
     */
    internal val statsLock = Mutex()

    /**
     * Dispatcher on which the reports run
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.Default

    // Every access builds a fresh job, so the launched reports do not share one
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcher

    /**
     * Reports a live playback event in a new coroutine.
     *
     * @param currentPositionMillis position in the live stream, whose end is the current time
     * @param streamDurationMillis duration of the live stream
     * @param nextPositionMillis if the stream is being seeked, the stream position after the seek
     */
    fun reportLive(
        streamType: String?,
        isPlaying: Boolean,
        currentPositionMillis: Long,
        streamDurationMillis: Long,
        channelNumber: Int,
        nextPositionMillis: Long? = null,
        seekType: SeekType? = null,
        endStream: Boolean = false,
    ) {
        // The clock is read at call time, before launching, so the reported times do not shift
        // with how long the coroutine waits to run.
        val currentTimeMillis: Long = TimeProvider.currentTimeMillis
        // The live stream ends at now, so the playhead lags now by duration minus position: with
        // now 10,000,000, duration 3,600,000 and position 3,000,000 the timestamp is 9,400,000.
        val positionTimestampMillis = currentTimeMillis - (streamDurationMillis - currentPositionMillis)
        // A seek target is mapped to wall-clock time the same way; null means no seek.
        val nextPositionTimestampMillis: Long? =
            nextPositionMillis?.let { currentTimeMillis - (streamDurationMillis - it) }

        launch {
            // The program is looked up at the playhead's time, not at now, so a time-shifted
            // viewer is credited to the program actually on screen.
            val program = findProgramAt(positionTimestampMillis, channelNumber)
            // When the program has no channel id and no channel matches the number, the report
            // ends silently, before logging.
            val channelId = getChannelId(program, channelNumber) ?: return@launch

            Log.i(
                TAG,
                "[reportLive] $streamType <${getProgramTitleOrUnknown(program)}> on channel #$channelId " +
                    "isPlaying=$isPlaying endStream=$endStream seekType=$seekType - at ${formatTime(currentTimeMillis)}",
            )
            // An unknown program is logged but writes no stats.
            if (program == null) return@launch

            // Leaving the block through return@launch still unlocks the mutex, since withLock
            // releases it in a finally block.
            statsLock.withLock {
                // A program without a start time yields no event.
                val programStart = getStartTimestampAsMillis(program) ?: return@launch
                val isWatching = isPlaying && !endStream
                // Positions are relative to the program start; when watching, the start position
                // is the seek target if there is one, else the playhead.
                val startPositionMillis = if (isWatching) {
                    (nextPositionTimestampMillis ?: positionTimestampMillis) - programStart
                } else {
                    null
                }
                // Cases: playing without seek sets only a start, playing with a seek sets both in
                // one event, paused or endStream sets only an end and ignores any seek target;
                // with program start 9,000,000 and playhead 9,400,000 the end is 400,000.
                val endPositionMillis = if (!isWatching || nextPositionTimestampMillis != null) {
                    positionTimestampMillis - programStart
                } else {
                    null
                }

                StatsManager.synchronousEvent(
                    EventType.LIVE,
                    program.contentId,
                    program.diffusionId,
                    channelId,
                    startPositionMillis = startPositionMillis,
                    endPositionMillis = endPositionMillis,
                )

                // The Evdevio live state follows the same watching flag, after the stats event.
                EvdevioService.manualLive(channelNumber, isWatching)
            }
        }
    }

    /**
     * Reports a seek in a played content in a new coroutine.
     *
     * @param willSeekToTimeMillis position the playback is seeked to
     * @param currentPositionMillis position before the seek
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
            Log.i(
                TAG,
                "[reportPlaybackSeeking] <$title> of content $contentId (record $recordId, portal $portalId, " +
                    "provider $providerName $providerId) from $currentPositionMillis to $willSeekToTimeMillis",
            )

            // The end at the old position and the start at the target are written under one lock
            // hold, so no other report's event lands between them; record, title, portal and
            // provider values reach only the log.
            statsLock.withLock {
                StatsManager.synchronousEvent(
                    eventType,
                    contentId,
                    programId,
                    channelId,
                    endPositionMillis = currentPositionMillis,
                )
                StatsManager.synchronousEvent(
                    eventType,
                    contentId,
                    programId,
                    channelId,
                    startPositionMillis = willSeekToTimeMillis,
                )
            }
        }
    }

    /**
     * Reports the start or the stop of a played content in a new coroutine.
     *
     * @param currentPositionMillis position of the playback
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
            Log.i(
                TAG,
                "[reportPlayback] <$title> of content $contentId (record $recordId, portal $portalId, " +
                    "provider $providerName $providerId) isPlaying=$isPlaying at $currentPositionMillis",
            )

            statsLock.withLock {
                // Playing records only a start position, stopping only an end position; recordId,
                // title, portal and provider values reach only the log.
                StatsManager.synchronousEvent(
                    eventType,
                    contentId,
                    programId,
                    channelId,
                    startPositionMillis = if (isPlaying) currentPositionMillis else null,
                    endPositionMillis = if (isPlaying) null else currentPositionMillis,
                )
            }
        }
    }

    /**
     * Reports the end of the given live program and the start of the program that follows it on the same channel.
     */
    fun reportCurrentLiveProgramHasEnded(endedProgram: ProgramData) {
        launch {
            // The program's end is in epoch seconds; without an end or a channel id nothing is
            // reported.
            val endTimestamp = endedProgram.end?: return@launch
            val channelId = endedProgram.channelId?: return@launch

            val endTime = endTimestamp * 1000
            // Looking one second past the end lands inside the following program: an end of 5,400
            // s gives 5,400,000 ms and a lookup at 5,401,000 ms.
            val now = endTime + 1_000

            // The lookup yields the channel number, the channel and the program airing then; a
            // null result ends the report.
            val (channelNumber, channel, newProgram) = ChannelEpgService.getNumberChannelProgramAt(
                channelId,
                now,
            )?: return@launch

            // Channels with statAllowed false get no events.
            if (!channel.statAllowed) {
                Log.i(TAG, "[reportCurrentLiveProgramHasEnded] channel do not allow report stat")
                return@launch
            }
            // Without a following program the report is logged as an error and dropped, so neither
            // the end of the old program nor a new start is recorded.
            if (newProgram == null) {
                Log.e(
                    TAG,
                    """
                        [reportCurrentLiveProgramHasEnded] could not get current and next programs
                        - from channelId #$channelId
                        - at ${formatTime(System.currentTimeMillis())}
                    """.trimIndent(),
                )
                return@launch
            }

            statsLock.withLock {
                // These shadow the outer endTimestamp; here both values are milliseconds.
                val startTimestamp = getStartTimestampAsMillis(endedProgram)?: return@launch
                // The ended program counts as watched to its end: start 3,600 s and end 5,400 s
                // give an end position of 1,800,000 ms, while the new program starts at position
                // 0.
                val endTimestamp = getEndTimestampAsMillis(endedProgram)?: return@launch

                Log.i(
                    TAG,
                    """
                            [reportCurrentLiveProgramHasEnded] user reached the end of <${endedProgram.title}>
                            of content ${endedProgram.contentId} and has now beginning to watch 
                            <${newProgram.title}> of content ${newProgram.contentId}
                            - at ${formatTime(System.currentTimeMillis())}
                        """.trimIndent(),
                )

                // Insert the end of the ended program, watched for its whole duration
                StatsManager.synchronousEvent(
                    EventType.LIVE,
                    endedProgram.contentId,
                    endedProgram.diffusionId,
                    channelId,
                    endPositionMillis = endTimestamp - startTimestamp,
                )

                // Evdevio is told live stopped between the two stats events and started again
                // after the second, mirroring their off-then-on order.
                EvdevioService.manualLive(channelNumber, false)

                // Insert when user started watching current program
                StatsManager.synchronousEvent(
                    EventType.LIVE,
                    newProgram.contentId,
                    newProgram.diffusionId,
                    channelId,
                    startPositionMillis = 0L,
                )

                EvdevioService.manualLive(channelNumber, true)
            }
        }
    }

    // Channel id of the program, or else of the channel with the given number
    private suspend fun getChannelId(programData: ProgramData?, channelNumber: Int): String? =
        programData?.channelId?: ChannelEpgService.getChannel(channelNumber = channelNumber)?.id

    private suspend fun findProgramAt(timestampMillis: Long, channelNumber: Int): ProgramData? =
        ChannelEpgService.findProgramAt(timestampMillis, channelNumber)

    /**
     * Formats a millisecond epoch time for log lines in the device's default time zone, which the
     * trailing z prints.
     */
    internal fun formatTime(time: Long): CharSequence = DateFormat.format("dd/MM/yyyy - HH:mm:ss z", time)

    /**
     * Program start and end are stored as epoch seconds; these helpers convert them to
     * milliseconds and return null when the field is absent.
     */
    private fun getStartTimestampAsMillis(programData: ProgramData): Long? {
        val startTimestamp = programData.start?: return null

        return TimeUnit.SECONDS.toMillis(startTimestamp)
    }

    private fun getEndTimestampAsMillis(programData: ProgramData): Long? {
        val endTimestamp = programData.end?: return null

        return TimeUnit.SECONDS.toMillis(endTimestamp)
    }

    private fun getProgramTitleOrUnknown(programData: ProgramData?): String = programData?.title ?: "UNKNOWN"

    private const val TAG = "PlayerStatsReporter"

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
        // Unlike the other reports, this overload runs in the caller's coroutine and suspends it
        // until the lock is free and the lookups finish; kotlinx Mutex is not reentrant, so
        // calling it while already holding statsLock suspends forever.
        statsLock.withLock {
            // gather channel and portal info
            val channelData = ChannelEpgService.getChannel(channelId)
            // The portal name is needed only for replay analytics; a portal id with no matching
            // portal leaves it null, which skips that branch.
            val portalName = portalId?.let { PortalService.getPortalById(it)?.name }
            // The stats event carries recordId here, with a start position when playing and an end
            // position otherwise.
            if (isPlaying) { // start
                Log.i(
                    "PlayerStatsReporter",
                    """
                            [reportPlayback] STARTED watching content <${contentId}>
                            - at position ${currentPositionMillis / 1000L} sec(s)
                            - at ${formatTime(System.currentTimeMillis())}
                        """.trimIndent()
                )
                // remote send stats
                StatsManager.synchronousEvent(
                    eventType,
                    contentId,
                    programId,
                    channelId,
                    recordId,
                    startPositionMillis = currentPositionMillis
                )
            } else { // stop
                Log.i(
                    "PlayerStatsReporter",
                    """
                            [reportPlayback] STOPPED watching content <${contentId}>
                            - at ${formatTime(System.currentTimeMillis())}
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
                    endPositionMillis = currentPositionMillis
                )
            }
            // track google analytics
            if (eventType == EventType.REPLAY && portalId != null && portalName != null) {
                // Each analytics branch needs its own fields: replay needs the portal id and name,
                // VOD a title, NPVR the channel id and a channel name; other event types, or
                // missing fields, send no analytics event.
                if (isPlaying) {
                    // A start passes the position positionally and a stop passes it as stopMillis;
                    // the VOD and NPVR branches follow the same pattern.
                    GaStatsProvider.gaVideoStatsManager().onReplayEvent(
                        portalId,
                        portalName,
                        programId,
                        title,
                        currentPositionMillis
                    )
                } else {
                    GaStatsProvider.gaVideoStatsManager().onReplayEvent(
                        portalId,
                        portalName,
                        programId,
                        title,
                        stopMillis = currentPositionMillis
                    )
                }
            } else if (eventType == EventType.VOD && title != null) {
                if (isPlaying) {
                    GaStatsProvider.gaVideoStatsManager().onVodEvent(
                        providerId,
                        providerName,
                        programId,
                        title,
                        currentPositionMillis
                    )
                } else {
                    GaStatsProvider.gaVideoStatsManager().onVodEvent(
                        providerId,
                        providerName,
                        programId,
                        title,
                        stopMillis = currentPositionMillis
                    )
                }
            } else if (eventType == EventType.NPVR && channelId != null && channelData?.name != null) {
                // channelData is fetched by channelId at the top of the block, so a channel
                // unknown to ChannelEpgService skips NPVR analytics.
                if (isPlaying) {
                    GaStatsProvider.gaVideoStatsManager().onNpvrEvent(
                        channelData.name,
                        channelId,
                        currentPositionMillis
                    )
                } else {
                    GaStatsProvider.gaVideoStatsManager().onNpvrEvent(
                        channelData.name,
                        channelId,
                        stopMillis = currentPositionMillis
                    )
                }
            }
        }
    }
}
