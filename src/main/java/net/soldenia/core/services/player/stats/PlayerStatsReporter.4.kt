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
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.stats.EventType
import net.soldenia.stats.StatsManager
import unnamed.SeekType

object PlayerStatsReporter : CoroutineScope {
    private const val TAG = "PlayerStatsReporter"

    internal val dateTimeFormatter = SimpleDateFormat("dd/MM/yyyy - HH:mm:ss z", Locale.FRANCE)

    /** the mutex used to make sure stats events are sent sequentially (not parallelized) */
    internal val statsLock = Mutex()

    /**
     * The getter builds a new SupervisorJob on every access, so each launch gets its own parent on
     * the IO dispatcher and one failing report never cancels another.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    /** @return timestamp in milliseconds */
    internal fun ProgramData.getStartTimestampAsMillis(): Long? =
        start?.toLong()?.let {
            // Program bounds are in seconds; a start of 90 becomes 90_000 ms.
            TimeUnit.SECONDS.toMillis(it)
        }

    /** @return timestamp in milliseconds */
    internal fun ProgramData.getEndTimestampAsMillis(): Long? =
        end?.toLong()?.let {
            TimeUnit.SECONDS.toMillis(it)
        }

    /**
     * A null program and a program with a null title both give "UNKNOWN".
     */
    internal val ProgramData?.programTitleOrUnknown: String
        get() = this?.title ?: "UNKNOWN"

    /**
     * The program's own channelId wins; the channel at channelNumber is only a fallback when there
     * is no program or it has no channelId.
     */
    internal suspend fun getChannelId(programData: ProgramData?, channelNumber: Int): String? {
        // try to get the corresponding channelId of this program
        // if not try to get at channelNumber
        val channelId: String? =
            programData?.channelId
                ?: ChannelEpgService.getChannel(channelPosition = channelNumber)
                    ?.id
        return channelId
    }

    internal suspend fun findProgramAt(
        timestampMillis: Long,
        channelNumber: Int,
    ): ProgramData? {
        return ChannelEpgService.findProgramAt(
            timestampMillis,
            channelNumber,
        )
    }

    fun reportCurrentLiveProgramHasEnded(programDiffusionId: String, channelId: String) {
        launch {
            // If the channel is not found, nothing is logged or sent.
            val (channelPosition: Int, channelData: ChannelData, programList: List<ProgramData>?) =
                ChannelEpgService.getNumberChannelPrograms(channelId)
                    ?: return@launch

            // Channels with statAllowed false never emit the end or start events below.
            if (!channelData.statAllowed) {
                Log.i(TAG, "[reportCurrentLiveProgramHasEnded] channel do not allow report stat")
                return@launch
            }

            // the last program matching the diffusion id, and the program following it
            var matchingProgram: ProgramData? = null
            var programAfterMatch: ProgramData? = null
            // The scan does not stop at the first hit, so with duplicate diffusion ids the last
            // match and its follower are kept.
            programList?.forEachIndexed { programIndex, program ->
                if (program.diffusionId == programDiffusionId) {
                    programAfterMatch = programList.getOrNull(programIndex + 1)
                    matchingProgram = program
                }
            }
            val currentProgram = matchingProgram
            val nextProgram = programAfterMatch

            // A match that is the final entry has no follower, so nothing is reported for it.
            if (currentProgram == null || nextProgram == null) {
                Log.e(
                    TAG,
                    """
                        [reportCurrentLiveProgramHasEnded] could not get current and next programs
                        - from channelId #$channelId
                        - at ${dateTimeFormatter.format(System.currentTimeMillis())}
                    """.trimIndent(),
                )
                return@launch
            }

            // Both event pairs are sent under one lock hold, so events from another report cannot
            // fall between them.
            statsLock.withLock {
                // A missing start or end skips all four events, including the one for the next
                // program.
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
                    type = EventType.LIVE,
                    assetId = assetId,
                    programId = currentProgram.diffusionId,
                    channelId = channelId,
                    position = endTimestamp - startTimestamp,
                )
                // Each stats event is followed by a Evdevio end signal for the same channel
                // position.
                EvdevioService.manualLive(
                    channelNumber = channelPosition,
                    endEvent = true,
                )
                StatsManager.synchronousEvent(
                    type = EventType.LIVE,
                    assetId = nextAssetId,
                    programId = nextProgram.diffusionId,
                    channelId = channelId,
                    duration = 0,
                )
                EvdevioService.manualLive(
                    channelNumber = channelPosition,
                    endEvent = true,
                )
            }
        }
    }

    fun reportLive(
        streamType: String,
        isPlaying: Boolean,
        seekAboutToBeAppliedMillis: Long? = null,
        channelNumber: Int,
        seekType: SeekType? = null,
        endStream: Boolean = false,
    ) {
        val streamInfo = PlayerManager.currentStreamInfos
        val streamStartTime = streamInfo.first
        val streamEndTime = streamInfo.second
        // These values are computed before launch, so they reflect the moment of the call rather
        // than when the coroutine runs.
        val liveEdgeDate = TimeProvider.getCurrentTimeMillis()
        val streamOffset = streamEndTime - streamStartTime
        // For example, a stream from 1_000 to 61_000 has an offset of 60_000; with a live edge of
        // 100_000 the duration is 40_000.
        val duration = liveEdgeDate - streamOffset
        val startDate =
            seekAboutToBeAppliedMillis?.let { _ ->
                val seekCreatedTime = streamEndTime
                // The two steps reduce to liveEdgeDate - seekAboutToBeAppliedMillis. For example,
                // a live edge of 100_000 and a seek of 30_000 give 70_000. Without a seek the date
                // is null.
                val seekTimeAjusted = seekCreatedTime - seekAboutToBeAppliedMillis
                val finalSeekTime = liveEdgeDate - (seekCreatedTime - seekTimeAjusted)
                finalSeekTime
            }

        launch {
            PlayerStatsReporter.reportLiveStats(
                channelNumber = channelNumber,
                duration = duration,
                liveEdgeDate = liveEdgeDate,
                date = startDate,
                startStream = isPlaying,
                endStream = endStream,
                streamType = streamType,
                seekType = seekType,
            )
        }
    }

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
        // This returns at once, and the event is sent later on the IO dispatcher.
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
        // This returns at once. Both the current and the target positions are passed so the report
        // can describe the jump.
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
}
