package net.soldenia.core.services.player.v2.ads

import android.util.Log
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.WhileSubscribed
import net.soldenia.core.services.player.ads.toScte35Markers
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ChannelRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.ads.Scte35Marker
import net.soldenia.core.services.providers.TimeProvider

class AntiAdSkippingHandler(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val channelRepository: ChannelRepository = ChannelRepository,
    private val channelEpgService: ChannelEpgService,
    private val sharedPrefService: SharedPrefService,
) {
  companion object {
    private const val TAG = "AntiAdSkippingHandlerV2"

    val UPDATE_MIN_DELAY_DURATION = 10.toDuration(DurationUnit.SECONDS)
    val STATE_OF_GRACE_DURATION_AFTER_SEEK = 1.toDuration(DurationUnit.SECONDS)
    val STATE_OF_GRACE_DURATION_AFTER_AD_BREAK = 5.toDuration(DurationUnit.MINUTES)
    val AD_BREAK_MIN_DURATION_FOR_STATE_OF_GRACE = 3.toDuration(DurationUnit.MINUTES)

    private val TIME_FORMATTER =
        DateTimeFormatterBuilder()
            .apply {
              appendValue(ChronoField.HOUR_OF_DAY, 2)
              appendLiteral(':')
              appendValue(ChronoField.MINUTE_OF_HOUR, 2)
              optionalStart()
              appendLiteral(':')
              appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            }
            .toFormatter()

    private fun getTimeString(timeMs: Long): String {
      if (timeMs == Long.MAX_VALUE) return "???"
      return LocalTime.from(Instant.ofEpochMilli(timeMs).atZone(ZoneId.systemDefault()))
          .format(TIME_FORMATTER)
    }
  }

  data class Markers(
      val debugInfo: String,
      val canSeek: Boolean,
      val markers: List<Scte35Marker>,
  )

  sealed interface SeekRights {
    data class Allowed(
        // The real time may be different to the player exposed position after a seek.
        // To get the real duration, it's necessary to adjust the playerPositionOffsetMs.
        // null means no adjustment is needed.
        val playerPositionOffsetMs: Long? = null
    ) : SeekRights
    data object Forbidden : SeekRights
  }

  sealed interface SeekType {
    // Seek to the live edge.
    data object LiveEdge : SeekType

    // Seek chosen by the user.
    data object ManualSeek : SeekType

    // Seek to the start of a program; without a diffusionId no program start is found.
    data class StartOver(val diffusionId: String?) : SeekType
  }

  data class PlayerPosition(val positionMs: Long, val isAtLiveEdge: Boolean)

  enum class Mode {
    Live,
    Vod,
    None
  }

  sealed class SeekState {
    data object Denied : SeekState()

    sealed class Allowed() : SeekState() {
      data object NoLimit : Allowed()

      sealed class StateOfGrace(val allowedUntilTimeMs: Long) : Allowed() {
        // Allowed for some time after an ad break.
        data class AfterAdBreak(val realTimeMs: Long) :
            StateOfGrace(STATE_OF_GRACE_DURATION_AFTER_AD_BREAK.inWholeMilliseconds + realTimeMs) {
          override fun toString(): String =
              "Allowed after ad break until " + getTimeString(allowedUntilTimeMs)
        }

        // Allowed for a short time after a seek.
        data class AfterSeek(val realTimeMs: Long) :
            StateOfGrace(STATE_OF_GRACE_DURATION_AFTER_SEEK.inWholeMilliseconds + realTimeMs) {
          override fun toString(): String =
              "Allowed after seek until " + getTimeString(allowedUntilTimeMs)
        }
      }
    }

    fun canSeek(realTimeMs: Long): Boolean {
      return when (this) {
        is Allowed.NoLimit -> true
        is Allowed.StateOfGrace -> allowedUntilTimeMs >= realTimeMs
        Denied -> false
      }
    }
  }

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
  private var pendingMarkersUpdate: Boolean = false
  var lastUpdatedMarkersTimeMs: Long = 0L
  var lastDeniedAdBreak: Scte35Marker.AdBreak? = null
  var seekState: SeekState = SeekState.Allowed.NoLimit
  private var mode = Mode.None

  private val enableMarkersUpdateFlow = MutableStateFlow(false)
  private val channelDataFlow = MutableStateFlow<ChannelData?>(null)
  // Emits whether the channel differs from the previous one.
  private val channelDataChangedFlow =
      channelDataFlow
          .scan(Pair<ChannelData?, ChannelData?>(null, null)) { previous, current ->
            Pair(previous.second, current)
          }
          .transform { (previous, current) -> emit(previous?.id != current?.id) }
  private val enabledFlow = channelDataFlow.map(::isAntiAdSkippingEnabled)
  val playerPositionFlow = MutableStateFlow<PlayerPosition?>(null)
  private val playbackInfoFlow = MutableStateFlow<PlaybackInfo?>(null)

  private val rawLiveMarkersFlow: Flow<List<Scte35Marker>?> =
      combineTransform(
          enabledFlow,
          enableMarkersUpdateFlow,
          channelDataChangedFlow,
          channelDataFlow,
          playerPositionFlow) {
              enabled,
              enableUpdate,
              channelChanged,
              channelData,
              playerPosition,
              ->
              if (!enabled) {
                emit(null)
                return@combineTransform
              }
              if (!enableUpdate) {
                return@combineTransform
              }
              maybeUpdateMarkers(
                  channelChanged = channelChanged,
                  nowMs = TimeProvider.currentTimeMillis,
                  position = playerPosition,
                  channelData = channelData,
              )
            }

  val liveMarkersFlow: StateFlow<Markers?> =
      combineTransform(
              rawLiveMarkersFlow, channelDataChangedFlow, channelDataFlow, playerPositionFlow) {
                  markers,
                  channelChanged,
                  _,
                  playerPosition,
                  ->
                  updateMarkersFlow(markers, playerPosition, channelChanged)
                }
          .stateIn(
              scope,
              SharingStarted.WhileSubscribed(stopTimeout = 5.seconds),
              null,
          )

  private val rawVodMarkersFlow: Flow<List<Scte35Marker>?> =
      combineTransform(enabledFlow, enableMarkersUpdateFlow, playbackInfoFlow) {
          enabled,
          enableUpdate,
          playbackInfo,
          ->
          if (!enabled) {
            emit(null)
            return@combineTransform
          }
          if (!enableUpdate) {
            return@combineTransform
          }
          val markers = withContext(defaultDispatcher) { playbackInfo?.antiAdSkippingPeriods.toScte35Markers() }
          emit(markers)
        }

  val vodMarkersFlow: StateFlow<Markers?> =
      combineTransform(rawVodMarkersFlow, playerPositionFlow) { markers, playerPosition ->
            updateMarkersFlow(markers, playerPosition, false)
          }
          .stateIn(
              scope,
              SharingStarted.WhileSubscribed(stopTimeout = 5.seconds),
              null,
          )

  // Re-evaluates the seek state for every position and emits the markers with it.
  private suspend fun FlowCollector<Markers?>.updateMarkersFlow(
      rawMarkers: List<Scte35Marker>?,
      position: PlayerPosition?,
      channelChanged: Boolean,
  ) {
    val nowMs = TimeProvider.currentTimeMillis
    val markers =
        if (rawMarkers != null && position != null) {
          seekState = getSeekState(seekState, rawMarkers, nowMs, channelChanged, position)
          Markers(
              debugInfo = getMarkersDebug(rawMarkers),
              canSeek = seekState.canSeek(position.positionMs),
              markers = rawMarkers,
          )
        } else {
          null
        }
    emit(markers)
  }

  fun clear() {
    mode = Mode.None
    scope.cancel()
  }

  fun enableMarkersUpdate(enable: Boolean) {
    enableMarkersUpdateFlow.update { enable }
  }

  private fun getMarkersDebug(markers: List<Scte35Marker>): String {
    return buildString {
      append("AAS\n")
      append("channel id: ${channelDataFlow.value?.id}\n")
      append(
          "last API update = ${if (lastUpdatedMarkersTimeMs == 0L) "-" else getTimeString(lastUpdatedMarkersTimeMs)}\n")
      append("state = ${seekState}\n")
      markers
          .filterIsInstance<Scte35Marker.AdBreak>()
          .asReversed()
          .forEach {
            val inRange =
                if (isInRange(
                    playerPositionFlow.value?.positionMs, it.startTimeMs, it.endTimeMs))
                    " <---"
                else ""
            append("${getTimeString(it.startTimeMs)}-${getTimeString(it.endTimeMs)}$inRange\n")
          }
    }
  }

  fun isAntiAdSkippingEnabled(channelData: ChannelData?): Boolean {
    return channelData?.enableAntiAdSkipping == true &&
        sharedPrefService.hasFeature(Feature.ANTI_AD_SKIPPING)
  }

  suspend fun FlowCollector<List<Scte35Marker>?>.maybeUpdateMarkers(
      channelChanged: Boolean,
      nowMs: Long,
      position: PlayerPosition?,
      channelData: ChannelData?,
  ) {
    if (pendingMarkersUpdate || channelData == null) {
      return
    }

    pendingMarkersUpdate = true
    try {
      val prevMarkers = liveMarkersFlow.value?.markers
      val shouldRequest =
          shouldRequestMarkers(
              markers = prevMarkers,
              channelNumberChanged = channelChanged,
              timeMs = nowMs,
              position = position,
          )
      if (!shouldRequest) {
        return
      }

      val markers = requestMarkers(channelData)
      if (markers != null) {
        lastUpdatedMarkersTimeMs = nowMs
        emit(markers)
      }
    } finally {
      pendingMarkersUpdate = false
    }
  }

  // Markers are always requested on channel change or without a position, otherwise at most
  // once per UPDATE_MIN_DELAY_DURATION.
  fun shouldRequestMarkers(
      markers: List<Scte35Marker>?,
      channelNumberChanged: Boolean,
      timeMs: Long,
      position: PlayerPosition?,
  ): Boolean {
    if (!channelNumberChanged && position != null) {
      val startTimeMs = markers?.firstOrNull()?.startTimeMs ?: Long.MIN_VALUE
      return timeMs - lastUpdatedMarkersTimeMs > UPDATE_MIN_DELAY_DURATION.inWholeMilliseconds &&
          position.positionMs > startTimeMs
    }
    return true
  }

  /** Returns null if it failed to fetch markers. */
  suspend fun requestMarkers(channelData: ChannelData): List<Scte35Marker>? {
    val amrkersResponse =
        withContext(ioDispatcher) {
          try {
            channelRepository.getAntiAdSkippingMarkers(channelData.id)
          } catch (e: Exception) {
            Log.e(TAG, "Failed to get markers", e)
            null
          }
        }
    return withContext(defaultDispatcher) { amrkersResponse?.toScte35Markers() }
  }

  fun performSeek(
      seekType: SeekType,
      liveMarkers: List<Scte35Marker>?,
      vodMarkers: List<Scte35Marker>?,
      nowMs: Long,
      playerPosition: PlayerPosition?,
  ): SeekRights {
    // No markers don't enable anti ad skipping rules.
    if (!liveMarkers.isNullOrEmpty() || !vodMarkers.isNullOrEmpty()) {
      when (seekType) {
        SeekType.ManualSeek -> {
          if (playerPosition != null) {
            val markers =
                when (mode) {
                  Mode.Live -> liveMarkers.orEmpty()
                  Mode.Vod -> vodMarkers.orEmpty()
                  Mode.None -> listOf()
                }
            seekState = getSeekState(seekState, markers, nowMs, false, playerPosition)
          }
          if (seekState.canSeek(nowMs)) {
            // It's necessary to keep the StateOfGrace.AfterAdBreak to perform
            // a state of grace period rather than the StateOfGrace.AfterSeek.
            if (seekState !is SeekState.Allowed.StateOfGrace.AfterAdBreak) {
              seekState = SeekState.Allowed.StateOfGrace.AfterSeek(nowMs)
            }
            return SeekRights.Allowed()
          }
          return SeekRights.Forbidden
        }
        SeekType.LiveEdge -> return SeekRights.Allowed()
        is SeekType.StartOver -> {
          val currentPosition = playerPosition?.positionMs
          val programStartMs = findProgramStartTimeMs(seekType, liveMarkers)
          val offset = currentPosition?.let { program -> programStartMs?.let { it - program } }
          return SeekRights.Allowed(playerPositionOffsetMs = offset)
        }
      }
    }
    return SeekRights.Allowed()
  }

  fun performSeek(seekType: SeekType): SeekRights {
    return performSeek(
        seekType,
        liveMarkersFlow.value?.markers,
        vodMarkersFlow.value?.markers,
        TimeProvider.currentTimeMillis,
        playerPositionFlow.value,
    )
  }

  fun updateChannel(channelId: String? = null, channelNumber: Int? = null) {
    if (channelId != null || channelNumber != null) {
      mode = Mode.Live
    }
    channelDataFlow.update { channelEpgService.getLocalChannel(channelId, channelNumber) }
    playerPositionFlow.update { null }
  }

  fun updateCurrentPosition(realTimePositionMs: Long, isAtLiveEdge: Boolean) {
    playerPositionFlow.update { PlayerPosition(realTimePositionMs, isAtLiveEdge) }
  }

  fun updatePlaybackInfo(playbackInfo: PlaybackInfo?) {
    mode = Mode.Vod
    playbackInfoFlow.update { playbackInfo }
  }

  fun findProgramStartTimeMs(
      seekType: SeekType,
      liveMarkers: List<Scte35Marker>?
  ): Long? {
    if (seekType !is SeekType.StartOver) return null
    val diffusionId = seekType.diffusionId ?: return null
    return liveMarkers
        ?.filterIsInstance<Scte35Marker.Program>()
        ?.firstOrNull { it.diffusionId == diffusionId }
        ?.startTimeMs
  }

  fun getSeekState(
      previousSeekState: SeekState,
      markers: List<Scte35Marker>,
      nowMs: Long,
      channelChanged: Boolean,
      position: PlayerPosition,
  ): SeekState {
    val currentAdBreak =
        markers
            .filterIsInstance<Scte35Marker.AdBreak>()
            .firstOrNull {
              isInRange(position.positionMs, it.startTimeMs, it.endTimeMs)
            }
    val lastAdBreak =
        markers
            .filterIsInstance<Scte35Marker.AdBreak>()
            .lastOrNull { it.endTimeMs < position.positionMs }
    val previousRules = previousSeekState.canSeek(nowMs)
    when {
      // If the channel changes, it's necessary to reset all rules.
      channelChanged -> {
        lastDeniedAdBreak = null
        lastUpdatedMarkersTimeMs = 0L
        return SeekState.Allowed.NoLimit
      }
      // If it's still in the grace time, keep the same one.
      previousSeekState is SeekState.Allowed.StateOfGrace && previousRules -> {
        return previousSeekState
      }
      // It's always possible to seek on the live edge.
      position.isAtLiveEdge -> {
        return SeekState.Allowed.NoLimit
      }
      // If it's not within an ad break, check if it's after one.
      currentAdBreak == null -> {
        if (lastAdBreak?.duration != null &&
            lastAdBreak.duration >= AD_BREAK_MIN_DURATION_FOR_STATE_OF_GRACE &&
            lastDeniedAdBreak == lastAdBreak &&
            previousSeekState is SeekState.Denied) {
          return SeekState.Allowed.StateOfGrace.AfterAdBreak(nowMs)
        }
        return SeekState.Allowed.NoLimit
      }
      // Seeking inside an ad break is forbidden.
      else -> {
        lastDeniedAdBreak = currentAdBreak
        return SeekState.Denied
      }
    }
  }
}

/** Whether [positionMs] lies in [startMs, endMs): a break is over at its end time. */
private fun isInRange(positionMs: Long?, startMs: Long, endMs: Long): Boolean =
    positionMs != null && positionMs >= startMs && positionMs < endMs
