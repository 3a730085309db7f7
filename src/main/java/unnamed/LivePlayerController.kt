/*
 * Drives live TV playback: it resolves a channel number to channel data, fetches a live or VOD
 * source, hands that source to the player host, and exposes EPG, banner and status flows for the
 * UI. startPlayback is the entry point. It restarts the flow collectors, resets sourceState and
 * then calls loadVodSource or loadLiveStream, which record the channel number, schedule a promo
 * refresh and set the source on the main dispatcher. Shared state lives in MutableStateFlows
 * (current and pending channel number, timeshift position, filter) plus sourceState and
 * pendingZap, which onChannelSelected reads to decide whether to reload. Playback progress returns
 * through updatePosition and setPlaybackState to the stats reporter.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import unnamed.RawText as SegmentTitle
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.PlayerStreamType
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.diag.DiagHelper
import net.soldenia.core.services.player.v2.PlayerPipManager
import net.soldenia.core.services.player.v2.PlayerStatsReporter
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.core.services.providers.TimeProvider

/**
 * Every player call in this class casts playerHost to PlayerController3, so the injected host must
 * be that type at runtime or a ClassCastException is thrown.
 */
class LivePlayerController(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    playerRepository: PlayerHost,
    private val sourceUrlProvider: LivePlayerSourceUrlProvider,
    private val playerSourceProvider: PlayerSourceProvider,
    diagHelper: DiagHelper,
    markers: AntiAdSkippingMarkers2,
    epgService: ChannelEpgService,
    private val userRepository: UserRepository,
    private val parentalTokenService: ParentalTokenService,
    private val loginTypeService: LoginTypeService,
    private val sharedPrefService: SharedPrefService,
    private val tokenService: TokenService,
    private val statsReporter: PlayerStatsReporter,
    private val pipManager: PlayerPipManager,
) : BasePlayerViewModel(diagHelper, playerRepository, markers, epgService) {

    /**
     * Backed by seekable, which is fixed to true below.
     */
    override fun canSeek(): Boolean = seekable

    /**
     * Cancelled and cleared by setPlaybackState whenever a non-playing state is reported.
     */
    private var zapJob: Job? = null

    /**
     * Holds the one pending delayed refresh from scheduleProgramRefresh; each new schedule cancels
     * the previous one first.
     */
    var channelJob: Job? = null

    /**
     * The EPG number-to-channel map flattened to a list of pairs. It stays hot only while
     * collected, which startPlayback ensures, so that getCurrentChannel can read .value
     * synchronously.
     */
    private val channelDataFlow: StateFlow<List<Pair<Int, ChannelData>>> =
        epgService.getNumbersChannelsFlow()
            .map { it.toList() }
            .stateIn(scope, SharingStarted.WhileSubscribed(5.seconds), emptyList())

    /**
     * Number of the channel whose source was last loaded, as opposed to pendingChannelNumber,
     * which the UI is browsing.
     */
    private val channelNumberState = MutableStateFlow<Int?>(null)
    val pendingChannelNumber = MutableStateFlow<Int?>(null)

    var timeshiftPositionState = MutableStateFlow<TimeshiftPosition?>(null)

    /**
     * Starts as INCLUDED instead of ALL when the login-type check returns true.
     */
    private val channelFilterState =
      MutableStateFlow(
        if (loginTypeService.isOqeeForAllWithoutPremium()) ChannelFilter.INCLUDED else ChannelFilter.ALL
      )

    var timeshiftOffset = 0L

    /**
     * Recomputes the shown program whenever the timeshift position or the browsed channel changes.
     * It looks the program up at the timeshift time, or at the current time when no timeshift is
     * set. A number missing from the channel map yields a null channel and a null program.
     */
    val epgFlow: SharedFlow<ChannelProgram> = combine(
        timeshiftPositionState,
        pendingChannelNumber.filterNotNull().flatMapLatest { number ->
            epgService.getNumbersChannelsFlow().map { channels -> number to channels[number] }
        },
    ) { position, (number, channel) ->
        val timeMs = position?.timeshiftMs ?: TimeProvider.currentTimeMillis
        // The program lookup runs only when the channel exists; otherwise the ChannelProgram
        // carries a null program.
        ChannelProgram(number, channel, channel?.let { epgService.getProgramAt(number, timeMs) })
    }
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(5000L), replay = 1)

    /**
     * Every filter other than ALL, including FAVORITE, keeps only the channels whose
     * isAccessible() is true.
     */
    val channelListFlow: StateFlow<List<Pair<Int, ChannelData>>> =
        combine(channelDataFlow, channelFilterState) { channels, filter ->
            if (filter == ChannelFilter.ALL) channels else channels.filter { it.second.isAccessible() }
        }.stateIn(scope, SharingStarted.WhileSubscribed(5.seconds), emptyList())

    val hasPreview: Boolean = true

    val seekable: Boolean = true

    /**
     * Banner metadata for the browsed channel, always including the formatted channel number.
     */
    val bannerState = whenBanner(epgFlow.map { buildBannerData(it, true) })

    /**
     * True when the browsed channel is the one currently loaded. With both values null it is also
     * true, because null == null.
     */
    val channelInfoState = whenBanner(
        pendingChannelNumber.flatMapLatest { number ->
            channelNumberState.map { current -> current == number }
        }
    )

    /**
     * Emits the live markers only while the browsed channel has a current program, otherwise null.
     */
    val programState = whenBanner(
        combine(epgFlow, markers.liveMarkers) { channelProgram, liveMarkers ->
            liveMarkers.takeIf { channelProgram.program != null }
        }
    )

    /**
     * True only when the browsed channel has a program and is accessible. The channel is read once
     * with first() per pending-number change, so later map updates are not reflected until the
     * number changes again.
     */
    val playbackState = whenBanner(
        combine(
            epgFlow,
            pendingChannelNumber.map { number ->
                number?.let { epgService.getNumbersChannelsFlow().first()[it] }
            },
        ) { channelProgram, channel ->
            channelProgram.program != null && channel?.isAccessible() == true
        }
    )

    val errorState = whenBanner(flowOf(null))

    /**
     * Set when showChannelState stops the player for a channel whose group flag is set.
     * onChannelSelected treats it like a loading source, and startPlayback and resetPlayback clear
     * it.
     */
    private var pendingZap = false

    /**
     * Resolves the loaded channel number against the cached list, giving null when no number is
     * loaded or the list is not yet populated.
     */
    override fun getCurrentChannel(): ChannelData? {
        return channelNumberState.value?.let { id ->
            channelDataFlow.value.firstOrNull { it.first == id }?.second
        }
    }

    /**
     * A null argument falls back to the currently loaded channel.
     */
    override fun showChannelState(channel: ChannelData?) {
        val channelState = channel ?: getCurrentChannel()
        // For channels with this flag, the player is stopped instead of showing the base channel
        // state, and the next onChannelSelected reload is forced through pendingZap.
        if (channelState?.isCanalPlusGroup == true) {
            (playerHost as PlayerController3).stop()
            getCurrentChannel()?.let { channelData ->
              val channelNumber = channelNumberState.value
              // The URL request is added to jobs so that it is tracked along with the other
              // launched work.
              val job = scope.launch {
                sourceUrlProvider.getLivePlayerSourceUrl(
                  channelData,
                  channelNumber,
                  parentalTokenService.getParentalToken()
                )
              }
              jobs.add(job)
            }
            pendingZap = true
        } else {
            super.showChannelState(channel)
        }
    }

    /**
     * The live-ahead delay is reported in the content-duration slot, and every call counts as
     * playing.
     */
    override fun updatePosition(currentBroadcast: Long, liveAheadDelayMills: Long) {
        if (pipManager.isPipEnteringOrActive) return
        setPlaybackState(
            isPlaying = true,
            contentCurrentPosition = currentBroadcast,
            contentDuration = liveAheadDelayMills
        )
    }

    override fun setPlaybackState(
        isPlaying: Boolean,
        isBuffering: Boolean,
        contentCurrentPosition: Long?,
        contentDuration: Long?
    ) {
        if (pipManager.isPipEnteringOrActive) return // keep player state frozen while PiP is entering/active

        // Any running zapJob is cancelled as soon as playback reports paused or stopped.
        if (!isPlaying) {
            if (zapJob?.isActive == true) {
                zapJob?.cancel()
                zapJob = null
            }
        }
        // Buffering marks the seek mode as TIMESHIFT unless a start-over seek is in progress,
        // which must keep its mode.
        if (isBuffering && seekMode != SeekType.START_OVER) {
            seekMode = SeekType.TIMESHIFT
        }
        val player = playerHost as PlayerController3
        // Negative values from the player (unknown position) are clamped to 0 before reporting.
        val timeshiftMs = player.currentTimeshiftMs().takeIf { it >= 0L } ?: 0L
        val currentPositionMs = player.currentPositionMs().takeIf { it >= 0L } ?: 0L
        val channelNumber = channelNumberState.value
        if (channelNumber != null) {
            val channelNumberInt = channelNumber.toInt()
            // IMAGE items, such as VOD backgrounds, and a missing media item report no protocol.
            val protocol =
                when (player.getCurrentMediaItem()?.mediaItemType) {
                    MediaItemType.DASH -> "dash"
                    MediaItemType.HLS -> "rash"
                    MediaItemType.M2TS -> "dvb-t"
                    MediaItemType.IMAGE, null -> null
                }
            // An explicit position from the caller wins over the player's timeshift value.
            val time = contentCurrentPosition ?: timeshiftMs
            statsReporter.reportLive(
                protocol,
                isPlaying,
                time,
                currentPositionMs,
                channelNumberInt,
                contentDuration,
                seekMode
            )
        }
    }

    /**
     * Checks whether the given time falls in a program and, if handleUserAction accepts it, moves
     * the timeshift to that program's start.
     */
    suspend fun checkProgramBoundary(timeMs: Long, channelNumber: Int) {
        val program = withContext(ioDispatcher) {
            epgService.getProgramAt(channelNumber, timeMs)
        }

        val startTime = program?.start
        if (startTime != null) {
          // Program start is in epoch seconds and is converted to milliseconds here.
          val time = (startTime * 1000L)
            val diffusionId = program.diffusionId
          // Current position minus the time elapsed since the program started. Example: the
          // program started 600000 ms ago and the position is 500000, giving -100000.
          val calculatedTimeShift = (playerHost as PlayerController3).currentPositionMs() -
            (TimeProvider.currentTimeMillis - time)
            if (handleUserAction(PlaybackCheck(calculatedTimeShift, diffusionId))) {
                updateTimeshift(time, resumeLive = false)
            }
        }
    }

    /**
     * Resolves a stream URL into a player source without a start offset or promo token. On an API
     * error or a missing URL, it shows a ticker, restores the previous source state and returns
     * null.
     */
    suspend fun loadPlayerSource(
        channel: ChannelData,
        channelId: Int,
        previousSourceState: SourceState,
    ): SuccessResult? {
        val sourceUrl = try {
            sourceUrlProvider.getLivePlayerSourceUrl(
                channel,
                channelId,
                parentalTokenService.getParentalToken()
            )
        } catch (ex: ApiException) {
            postEffect(ShowTickerEffect(UiHelpers.mapApiErrorToMessage(ex)))
            sourceState.value = previousSourceState
            return null
        }
        if (sourceUrl == null) {
            postEffect(ShowTickerEffect(TextResource(R.string.player_source_url_not_found)))
            sourceState.value = previousSourceState
            return null
        }

        return playerSourceProvider.getPlayerSource(0L, sourceUrl, null)
    }

    /**
     * Re-entry point for the delayed refresh. It acts only when the controller is idle and the
     * number is still the loaded channel, since a zap in between makes the refresh stale.
     */
    suspend fun onChannelSelected(channelNumber: Int) {
        if (!isIdle()) return

        val value = channelNumberState.value
        if (value == null || value != channelNumber) return

        val data = withContext(ioDispatcher) {
            epgService.getNumbersChannelsFlow().first()[channelNumber]
        } ?: return

        val current = sourceState.value
        // A load still in progress, or a zap deferred by showChannelState, means the stream should
        // be retried now.
        val isLoading = current is LoadingSource || pendingZap
        // The channel became accessible while waiting, so the stream is reloaded from live
        // (timeMillis 0).
        if (data.isAccessible() && isLoading) {
            pendingZap = false
            sourceState.value = StoppedSource
            loadLiveStream(
                timeMillis = 0L,
                data = data,
                channelNumber = channelNumber,
                m = current
            )
            return
        }
        // The channel lost access during normal playback, so loadLiveStream is called again and
        // takes its inaccessible branch, which stops the player and shows the channel state.
        if (!data.isAccessible() && current is PlaybackSource && !pendingZap) {

            // Paused playback is reported before reloading unless the player is at the live edge.
            if (!playerHost.isLive()) {
                setPlaybackState(isPlaying = false)
            }
            loadLiveStream(
                timeMillis = 0L,
                data = data,
                channelNumber = channelNumber,
                m = current
            )
            return
        }
        // Nothing changed, so the next promo check is scheduled again.
        scheduleProgramRefresh(data, channelNumber)
    }

    /**
     * A barker video is played as a normal stream. Otherwise, a background image becomes a single
     * IMAGE item with zero duration, and with neither the player gets a null source.
     */
    suspend fun loadVodSource(channel: ChannelData, channelNumber: Int, previousState: SourceState) {
        val success: SuccessResult? = if (channel.vodChannelData?.barkerVideo == null) {
            if (channel.vodChannelData?.background != null) {
                val background = channel.vodChannelData?.background
                if (background != null) {
                    val bn = MediaConfig(Duration.ZERO)
                    val mediaItem = MediaItem(MediaKind.VOD, MediaItemType.IMAGE, background, mediaConfig = bn)
                    val mediaItems = listOf(mediaItem)
                    SuccessResult(mediaItems)
                } else {
                    val tickerMessage = TextResource(R.string.player_source_url_not_found)
                    postEffect(ShowTickerEffect(tickerMessage))
                    sourceState.value = previousState
                    null
                }
            } else {
                null
            }
        } else {
            loadPlayerSource(channel, channelNumber, previousState)
        }

        // These state updates run whatever the outcome above, so sourceState ends as IntentState
        // on every path.
        channelNumberState.value = channelNumber
        val intent = channel.vodChannelData?.intent
        sourceState.value = IntentState(intent)

        withContext(mainDispatcher) {
            (playerHost as PlayerController3).setSource(success)
        }
    }


    /**
     * m is the source state saved before the zap. Each failure path restores it so the UI returns
     * to what it showed before.
     */
    suspend fun loadLiveStream(
        timeMillis: Long,
        data: ChannelData,
        channelNumber: Int,
        m: SourceState,
    ) {
        // Clears any seek mode left over from the previous channel.
        seekMode = null
        channelNumberState.emit(channelNumber)
        scheduleProgramRefresh(data, channelNumber)
        // Inaccessible channels get no URL request: the player is stopped and the channel state is
        // shown instead.
        if (!data.isAccessible()) {
            (playerHost as PlayerController3).stop()
            showChannelState(data)
            return
        }

        val sourceUrl = try {
            sourceUrlProvider.getLivePlayerSourceUrl(data, channelNumber, parentalTokenService.getParentalToken())
        } catch (ex: ApiException) {
            // An API error caused by coroutine cancellation (for example a newer zap) restores
            // state silently, without a ticker.
            if (ex.cause !is CancellationException) {
                postEffect(ShowTickerEffect(UiHelpers.mapApiErrorToMessage(ex)))
            }
            sourceState.value = m
            return
        } ?: run {
            // A null URL without an exception is reported as source not found.
            postEffect(ShowTickerEffect(TextResource(R.string.player_source_url_not_found)))
            sourceState.value = m
            return
        }

        // The channel tracker is updated only once a URL exists, so failed zaps leave it
        // untouched.
        seekHandler.channelTracker.updateChannel(null, channelNumber)
        val promoToken = (data.playerStreamType as? PlayerStreamType.PROMOS)?.promos?.currentTokenPromo
        // Only channels with the PROMOS stream type pass a promo token. Others pass null.
        val source = playerSourceProvider.getPlayerSource(timeMillis, sourceUrl, promoToken)
        // Set before the source is applied so that observers see playback as started while the
        // main-thread call is pending.
        sourceState.value = PlaybackSource

        withContext(mainDispatcher) {
            (playerHost as PlayerController3).setSource(source)
        }
    }

    /**
     * Moves the playback position back by deltaMs, clamped to [0, current position]. Example:
     * position 60000 and delta 10000 give target 50000. A delta of -10000 would give 70000,
     * clamped to 60000, so seeking never goes ahead of the current position.
     */
    fun seekRelative(deltaMs: Long) {
        val player = playerHost as PlayerController3
        val currentPosition = player.currentPositionMs().takeIf { it >= 0L } ?: 0L
        val target = (currentPosition - deltaMs).coerceIn(0L, currentPosition)
        val timeshiftMs = TimeProvider.currentTimeMillis - target
        updateTimeshift(timeshiftMs, resumeLive = false)
    }

    /**
     * Replaces the whole position, which makes epgFlow look up the program at the new time.
     */
    private fun updateTimeshift(timeshiftMs: Long, resumeLive: Boolean) {
        timeshiftPositionState.update {
            TimeshiftPosition(
                timeshiftMs = timeshiftMs,
                resumeLive = resumeLive
            )
        }

    }

    /**
     * Throws IllegalArgumentException when channelNumber is null. A null filter leaves the current
     * filter unchanged.
     */
    fun selectChannel(timeshiftMs: Long, channelNumber: Int?, filter: ChannelFilter?) {
      requireNotNull(channelNumber)
      if (filter != null) {
        // FAVORITE is rejected and replaced by INCLUDED when the login-type check returns true.
        val sanitizedFilter = filter.takeIf {
          it != ChannelFilter.FAVORITE || !loginTypeService.isOqeeForAllWithoutPremium()
        }
        channelFilterState.value = sanitizedFilter ?: ChannelFilter.INCLUDED
      }
      startPlayback(
        channelNumber = channelNumber,
        timeshiftMs = timeshiftMs
      )
    }

    /**
     * Earlier jobs are stopped first so that loads from a previous zap cannot overwrite this one.
     */
    fun startPlayback(channelNumber: Int, timeshiftMs: Long) {
      stopJobs()
      // These collectors keep the WhileSubscribed flows active, so their cached .value and replay
      // stay current during playback.
      val loadJob1 = scope.launch { channelDataFlow.collect() }
      jobs.add(loadJob1)

      val loadJob2 = scope.launch { channelListFlow.collect() }
      jobs.add(loadJob2)

      val loadJob3 = scope.launch { epgFlow.collect() }
      jobs.add(loadJob3)

      val loadJob4 = scope.launch { pendingChannelNumber.collect() }
      jobs.add(loadJob4)

      // Captured before the reset so the loaders can restore it if the new source fails.
      val current = sourceState.value
      if (current !is ActiveSource) {
          parentalTokenService.revokeParentalToken()
      }
      // Playback that was paused away from the live edge is reported as stopped before switching.
      if (current is PlaybackSource && !playerHost.isLive()) {
          setPlaybackState(isPlaying = false)
      }
      sourceState.value = StoppedSource
      pendingZap = false
      jobs.add(scope.launch {
          // Waits for the first non-empty channel list. If the number is not in it, the launch
          // ends silently and sourceState stays Stopped.
          val channel = channelDataFlow.first { it.isNotEmpty() }
              .firstOrNull { it.first == channelNumber }?.second ?: return@launch
          if (channel.vodChannelData != null) {
              loadVodSource(channel, channelNumber, current)
          } else {
              loadLiveStream(timeshiftMs, channel, channelNumber, current)
          }
      })
    }

    /**
     * Only channels whose access is PromoInfo with promos get a refresh. For others, the previous
     * refresh is still cancelled and none replaces it.
     */
    fun scheduleProgramRefresh(data: ChannelData, channelNumber: Int) {
        channelJob?.cancel()
        channelJob = null

        val access = data.access
        val promoInfo = access as? PromoInfo ?: return
        val promos = promoInfo.promos ?: return
        val nextDelay = promos.nextChangeDelay
        // Without a known promo change, re-check at the next local midnight
        val delayMs = if (nextDelay != null) {
            nextDelay
        } else {
            // Example: at 22:30 local time the delay is 5400000 ms (1.5 h). atStartOfDay uses the
            // zone's rules, so days with a clock change are still measured correctly.
            val now = TimeProvider.currentTimeMillis
            val zone = ZoneId.systemDefault()
            val localDay = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
            val nextDay = localDay.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
            nextDay - now
        }
        // Added to jobs as well, so stopping the jobs also cancels the pending refresh.
        val job = scope.launch {
            delay(delayMs)
            onChannelSelected(channelNumber)
        }
        jobs.add(job)
        channelJob = job
    }

    /**
     * Browsing and timeshift state is cleared only when idle. pendingZap and the player are reset
     * in every case.
     */
    fun resetPlayback(preservePrompt: Boolean, keepToken: Boolean) {
        if (isIdle()) {
            pendingChannelNumber.update { null }
            timeshiftPositionState.update { null }
            if (!keepToken) {
                parentalTokenService.revokeParentalToken()
            }
            // When preservePrompt is set, a non-playing state is reported instead of leaving the
            // last playing state.
            if (preservePrompt) {
                setPlaybackState(isPlaying = false)
            }
        }
        pendingZap = false
        stopPlayer()
    }

    companion object {

        /**
         * Hours, a literal h, then minutes, plus seconds when includeSeconds is true, in device
         * local time.
         */
        fun formatTime(timeMillis: Long, includeSeconds: Boolean): String {
            val format = if (includeSeconds) "kk'h'mm:ss" else "kk'h'mm"
            return android.text.format.DateFormat.format(format, timeMillis).toString()
        }

        /**
         * Builds the banner model. With no program, the channel name doubles as the title and
         * progress is zero.
         */
        fun buildBannerData(
          info: ChannelProgram?,
          withNumber: Boolean,
        ): PlayerMetadataState {
            // With both values and withNumber, the result is the formatted number, " - ", then the
            // name. With only one value it is that value alone, with neither it is empty, and with
            // withNumber false only the name is used.
            val channelName = buildString {
                val number = info?.number
                val name = info?.channel?.name
                if (number != null && name != null) {
                    if (withNumber) {
                        append(CollectionsUtil.formatChannelNumber(number))
                        append(" - ")
                    }
                    append(name)
                } else {
                    if (number != null) append(CollectionsUtil.formatChannelNumber(number))
                    if (name != null) append(name)
                }
            }
            val channelNumber = SegmentTitle(channelName)

            // A missing light icon gives an empty logo URL.
            val channelLogo = info?.channel?.iconLight?.let { url ->
                FormattedImgUrl(url, ImageSize.H88).value
            } ?: ""
            // The channel colour string is parsed with Color.parseColor. A missing colour falls
            // back to the default.
            val backgroundColor = (info?.channel?.color
                ?.let { ColorUtil.toColorLong(Color.parseColor(it)) })
                ?: ColorCodes.DEFAULT_COLOR
            val program = info?.program
                ?: return PlayerMetadataState(
                    channelName = channelNumber,
                    programTitle = channelNumber,
                    programSubtitle = null,
                    progress = ProgressData(0f),
                    backgroundColor = backgroundColor,
                    logoUrl = channelLogo,
                )
            // Program bounds are epoch seconds and are converted to milliseconds for Date.
            val start = program.start?.let { Date(it * 1000L) }
            val end = program.end?.let { Date(it * 1000L) }
            // A progress range is shown only while the current time lies within the program;
            // otherwise progress is zero.
            val progress = if (start != null && end != null) {
                val now = TimeProvider.currentTimeMillis
                if (DateUtils.isBetween(now,start.time,end.time)) {
                    ProgressRange(start, end)
                } else {
                    ProgressData(0f)
                }
            } else {
                ProgressData(0f)
            }
            val subtitle = SegmentTitle(program.title)
            val detail = program.subtitle?.let { SegmentTitle(it) }
            return PlayerMetadataState(
                channelName = channelNumber,
                programTitle = subtitle,
                programSubtitle = detail,
                progress = progress,
                backgroundColor = backgroundColor,
                logoUrl = channelLogo,
            )
        }
    }
}
