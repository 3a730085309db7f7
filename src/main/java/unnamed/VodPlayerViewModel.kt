/*
 * Runs playback of replay, SVOD/VOD, trailer and recording content, and reports its statistics.
 * setupPlayer resets the player, shows a loader and launches loadPlaybackInfo for the target data
 * type. loadPlaybackInfo uses the given playback info or fetches it, then passes it to
 * startPlayback, which either posts an external-playback event or resolves a player source and
 * sets up the stream. playerDataFlow and playbackInfoFlow hold the current content and are read by
 * channel lookup, stats reporting and position saving. The next-content overlay comes from the
 * host's near-end and ended flags; playNextContent builds new player data from the stored
 * next-content pair and calls setupPlayer again.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.graphics.Color

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.soldenia.androidmobile.R
import unnamed.RawText as SegmentTitle
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.player.v2.Marker
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.ProviderData
import net.soldenia.core.model.player.v2.RecordingPlayerData
import net.soldenia.core.model.player.v2.ReplayPlayerData
import net.soldenia.core.model.player.v2.SvodPlayerData
import net.soldenia.core.model.player.v2.TrailerPlayerData
import net.soldenia.core.model.player.v2.VodPlayerData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.AdsInfo
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoMarker
import net.soldenia.core.repository.model.PlaybackInfoNextContent
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.repository.model.PlaybackPositionType
import net.soldenia.core.repository.model.PlaybackType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.diag.DiagHelper
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.core.services.player.v2.PlayerPipManager
import net.soldenia.core.services.player.v2.PlayerSourceException
import net.soldenia.core.services.player.v2.PlayerStatsReporter
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StatsManager

/**
 * The host must also be a PlayerController3, because the class casts it in several places; a host
 * of another type throws ClassCastException at the first cast, which happens during construction.
 */
class VodPlayerViewModel(
    private val analyticsCoroutineContext: CoroutineContext,
    private val coroutineContext: CoroutineContext,
    private val playbackPlatform: PlaybackPlatform,
    host: PlayerHost,
    private val vodHandler: PlayerSourceProvider,
    diagHelper: DiagHelper,
    deps: ViewModelDependencies,
    channelEpgService: ChannelEpgService,
    private val parentalTokenService: ParentalTokenService,
    private val replayRepository: ReplayRepository,
    private val userRepository: UserRepository,
    private val vodRepository: VodRepository,
    private val playerStatsReporter: PlayerStatsReporter,
    private val statsManager: StatsManager,
    private val playerPipManager: PlayerPipManager,
) : BasePlayerViewModel(diagHelper, host, deps, channelEpgService) {

    /**
     * Set by playNextContent before the next item loads and cleared by startPlayback. Because it
     * is a plain var, changing it emits nothing; the overlay flows only read it when isNearEnd or
     * isEnded changes, and force HIDDEN while it is true.
     */
    private var isNextContentPending = false

    /**
     * Carried from setupPlayer to loadPlaybackInfo. It is read once, replaces the fetched adsInfo
     * when it is non-null, and is then cleared, so it never applies to a second load.
     */
    private var pendingAdsInfo: AdsInfo? = null

    /**
     * Null until startPlayback publishes the info, and set back to null on the parental-code and
     * expired-token path.
     */
    private val playbackInfoFlow = MutableStateFlow<PlaybackInfo?>(null)
    /**
     * Holds the content being played or loaded; it is the main input for stats, channel lookup and
     * position saving.
     */
    private val playerDataFlow = MutableStateFlow<PlayerData?>(null)
    /**
     * Set to the target's metadata by setupPlayer and reset to DEFAULT_STATE when stopPlayback
     * runs on an idle player.
     */
    private val uiStateFlow = MutableStateFlow(DEFAULT_STATE)

    val playbackState = observeFlow(uiStateFlow.asStateFlow())

    /**
     * Always null here, because the source is a one-value flow.
     */
    val pipState = observeFlow(flowOf(null))

    /**
     * Always null here, as with pipState.
     */
    val castState = observeFlow(flowOf(null))

    /**
     * Recomputed on each playbackInfoFlow emission; only replay and recording content yields a
     * channel.
     */
    val channelState = observeFlow(playbackInfoFlow.map { getCurrentChannel() })

    /**
     * True only while content is loaded, the host is not idle, and the loaded id differs from the
     * next selected program id.
     */
    val combinedState: Flow<Boolean>

    /**
     * Signals that next content was requested; its only effect is a HIDDEN emission on the overlay
     * state.
     */
    private val nextContentTrigger: Channel<Unit>
    /**
     * Pair of the NEXT_CONTENT marker label and the next-content details, or null when either is
     * missing.
     */
    private val nextContentState: MutableStateFlow<Pair<String, PlaybackInfoNextContent>?>

    val nextContentOverlayState: StateFlow<NextContentOverlayState>

    /**
     * Exposes only the label half of nextContentState, or null when no next content is available.
     */
    val nextContentFlow: StateFlow<String?>

    init {
        // Throws ClassCastException if the host is not a PlayerController3.
        val playerState = (host as PlayerController3).playerState
        // Wraps the host state in a cold flow and shares it. It starts as IdlePlayerState and
        // stops 5 seconds after the last subscriber leaves.
        val hostState =
            flow { emitAll(playerState) }
                .stateIn(scope, SharingStarted.WhileSubscribed(5.seconds), IdlePlayerState)

        combinedState =
            observeFlow(
                combine(playerDataFlow, hostState, deps.nextSelectedProgramId) {
                    // Example: loaded id "A", host playing, selected id "B" gives true; selected
                    // id "A" gives false; no player data gives false.
                    playerData,
                    state,
                    selectedProgramId ->
                    playerData != null && state != IdlePlayerState && playerData.id != selectedProgramId
                }
            )

        // Nulls and repeated values are dropped, so the overlay is re-evaluated only when
        // isNearEnd flips.
        val nearEndFlow =
            playerState
                .map { it.isNearEnd }
                .filterNotNull()
                .distinctUntilChanged()
                .map { nearEnd ->
                    if (nearEnd && !isNextContentPending) NextContentOverlayState.VISIBLE
                    else NextContentOverlayState.HIDDEN
                }
        // Works like nearEndFlow, but also stays HIDDEN while the host is casting.
        val endedFlow =
            playerState
                .map { it.isEnded }
                .filterNotNull()
                .distinctUntilChanged()
                .map { ended ->
                    if (ended && !host.isCasting() && !isNextContentPending) NextContentOverlayState.VISIBLE
                    else NextContentOverlayState.HIDDEN
                }

        // Channel() is rendezvous, so trySend delivers only when a collector is waiting; otherwise
        // the signal is dropped.
        nextContentTrigger = Channel()
        nextContentState = MutableStateFlow(null)

        // Any trigger of the next content hides the overlay.
        nextContentOverlayState =
            merge(
                    nearEndFlow,
                    endedFlow,
                    nextContentTrigger.receiveAsFlow().map { NextContentOverlayState.HIDDEN },
                )
                .stateIn(scope, SharingStarted.WhileSubscribed(5.seconds), NextContentOverlayState.HIDDEN)

        // Shares the label with the same 5-second WhileSubscribed policy as the overlay state.
        nextContentFlow =
            nextContentState
                .map { it?.first }
                .stateIn(scope, SharingStarted.WhileSubscribed(5.seconds), null)
    }

    /**
     * Only replay and recording data carry a channel id; for other types, or when nothing is
     * loaded, this returns null.
     */
    override fun getCurrentChannel(): ChannelData? {
        val channelId =
            when (val playerData = playerDataFlow.value) {
                is ReplayPlayerData -> playerData.channelId
                is RecordingPlayerData -> playerData.channelId
                else -> null
            }
        return channelId?.let { channelEpgService.getLocalChannel(it) }
    }

    /**
     * Reports a seek from previousPosition to position. It is skipped during picture-in-picture,
     * when content or info is missing, or when the data maps to no event type.
     */
    override fun updatePosition(position: Long, previousPosition: Long) {
        if (playerPipManager.isPipEnteringOrActive) return
        val playerData = playerDataFlow.value ?: return
        val info = playbackInfoFlow.value ?: return
        val eventType = playerData.toEventType() ?: return
        // Recordings are reported even without a program id.
        val programId = resolveProgramId(info, playerData) ?: if (eventType == EventType.NPVR) "" else return
        // Replay channel id first, then recording; any other type gives null.
        val channelId =
            (playerDataFlow.value as? ReplayPlayerData)?.channelId
                ?: (playerDataFlow.value as? RecordingPlayerData)?.channelId
        // Only recordings fall back to an empty content id; other types without one are not
        // reported.
        val contentId = playerData.contentId ?: if (playerData is RecordingPlayerData) "" else return
        // The record id is sent only for NPVR events; portal id only for replays; provider fields
        // only for ProviderData.
        playerStatsReporter.reportPlaybackSeeking(
            eventType,
            programId,
            contentId,
            channelId,
            if (eventType == EventType.NPVR) info.recordId else null,
            playerData.metadata.title,
            (playerData as? ReplayPlayerData)?.portalId,
            (playerData as? ProviderData)?.providerId,
            (playerData as? ProviderData)?.providerName,
            previousPosition,
            position,
        )
    }

    /**
     * Uses the same gating as updatePosition, but reads the position from the host player rather
     * than from the position argument.
     */
    override fun setPlaybackState(isStarted: Boolean, fromTouch: Boolean, position: Long?, duration: Long?) {
        if (playerPipManager.isPipEnteringOrActive) return
        val playerData = playerDataFlow.value ?: return
        val info = playbackInfoFlow.value ?: return
        val eventType = playerData.toEventType() ?: return
        // Recordings are reported even without a program id.
        val programId = resolveProgramId(info, playerData) ?: if (eventType == EventType.NPVR) "" else return
        val channelId =
            (playerDataFlow.value as? ReplayPlayerData)?.channelId
                ?: (playerDataFlow.value as? RecordingPlayerData)?.channelId
        val currentPosition = (host as PlayerController3).currentPosition()
        val contentId = playerData.contentId ?: if (playerData is RecordingPlayerData) "" else return
        playerStatsReporter.reportPlayback(
            isStarted,
            eventType,
            programId,
            contentId,
            channelId,
            if (eventType == EventType.NPVR) info.recordId else null,
            playerData.metadata.title,
            (playerData as? ReplayPlayerData)?.portalId,
            (playerData as? ProviderData)?.providerId,
            (playerData as? ProviderData)?.providerName,
            currentPosition,
        )
    }

    /**
     * Publishes info and data before any early exit, so stats and channel lookup see the new
     * content even if the source fails.
     */
    private suspend fun startPlayback(info: PlaybackInfo, data: PlayerData) {
        val handler = deps.antiAdSkippingHandler
        playbackInfoFlow.value = info
        playerDataFlow.value = data
        handler.updateChannel((data as? RecordingPlayerData)?.channelId, null)
        // Only recordings hand their playback info to the handler.
        handler.updatePlaybackInfo(if (data is RecordingPlayerData) info else null)

        // External content plays outside this player, so no source is requested; a missing media
        // URL becomes an invalid-deeplink error.
        if (info.type == PlaybackType.EXTERNAL) {
            val url =
                info.mediaUrl
                    ?: run {
                        postCloudEvent(ErrorEvent(ResourceText(R.string.player_invalid_deeplink)))
                        isNextContentPending = false
                        return
                    }

            // Deeplink stats are sent only when the content id is present.
            data.contentId?.let {
                val manager: GAVideoStatsManager = VideoStatsProvider.getManager()
                manager.onVodEvent(
                    (data as? ProviderData)?.providerId,
                    (data as? ProviderData)?.providerName,
                    data.id,
                    data.metadata.title,
                )
                statsManager.onEvent(EventType.CONTENT_DEEPLINK, it, data.id, ProgramType.VOD)
            }

            postCloudEvent(ExternalPlaybackEvent(url))
            isNextContentPending = false
            return
        }

        // Source resolution for non-external content; success and failure are handled separately
        // below.
        val result = vodHandler.getPlayerSource(info, data)
        result.onSuccess { source ->
            internalState.value = ReadyState

            // The pair is stored only when both a NEXT_CONTENT marker label and next-content
            // details exist; otherwise it is null, and playNextContent then returns at once.
            nextContentState.update {
                val label =
                    info.markers.firstOrNull { it.type == PlaybackInfoMarker.Type.NEXT_CONTENT }?.label
                val nextContent = info.nextContent
                if (label != null && nextContent != null) Pair(label, nextContent) else null
            }

            // Stream setup runs on the injected coroutineContext rather than on the caller's
            // context.
            withContext(coroutineContext) { setupStream(source) }
        }

        // The failure is cast to PlayerSourceException and its reason is posted as an error.
        result.exceptionOrNull()?.let { error ->
            postCloudEvent(ErrorEvent((error as PlayerSourceException).reason))
        }
        // Reached after both success and failure, so a pending next-content load is cleared either
        // way.
        isNextContentPending = false
    }

    /**
     * Given info skips the fetch; otherwise fetchPlaybackInfo runs on analyticsCoroutineContext.
     */
    private suspend fun loadPlaybackInfo(
        info: PlaybackInfo?,
        data: PlayerData,
        fetchPlaybackInfo: suspend () -> PlaybackInfo,
    ) {
        val result =
            try {
                info ?: withContext(analyticsCoroutineContext) { fetchPlaybackInfo() }
            } catch (e: ApiException) {
                // Parental-code and expired-token errors clear the info, keep the data and set the
                // state to IdleState(false), with no error event. Any other code posts an error
                // and then a close event.
                when (e.code) {
                    "need_parental_code",
                    "expired_token",
                    -> {
                        playbackInfoFlow.value = null
                        playerDataFlow.value = data
                        internalState.value = IdleState(false)
                    }
                    else -> {
                        postCloudEvent(ErrorEvent(e.mapApiErrorToMessage()))
                        postCloudEvent(CloseEvent(false))
                    }
                }
                // Returns on both error paths, so startPlayback is not reached and pendingAdsInfo
                // is left as it was.
                return
            }
        // Example: if the same content is restarted with ads info X, the fetched info is copied
        // with adsInfo X; otherwise the fetched adsInfo stays.
        val newInfo = result.copy(adsInfo = pendingAdsInfo ?: result.adsInfo)
        pendingAdsInfo = null

        startPlayback(newInfo, data)
    }

    /**
     * Needs id, contentId, duration, title, thumbnail and type. If any is null, execution falls
     * through to the warning log without stopping playback.
     */
    fun playNextContent() {
        val nextContent = nextContentState.value ?: return
        val content = nextContent.second
        if (content.id != null && content.contentId != null && content.duration != null && content.title != null) {
            if (content.images?.thumbnail != null && content.type != null) {
                // Build next content.
                val nextContentMarker =
                    when (content.type!!) {
                        PlaybackInfoNextContent.Type.REPLAY ->
                            Marker.NextContent.Replay(
                                content.id!!,
                                content.contentId!!,
                                content.collectionId,
                                content.duration!!.milliseconds,
                                content.title!!,
                                content.images!!.thumbnail!!,
                            )
                        PlaybackInfoNextContent.Type.VOD ->
                            Marker.NextContent.Vod(
                                content.id!!,
                                content.contentId!!,
                                content.collectionId,
                                content.duration!!.milliseconds,
                                content.title!!,
                                content.images!!.thumbnail!!,
                                content.vod?.offerId,
                            )
                    }

                // Start loading next content.
                isNextContentPending = true
                // Hides the overlay at once, before the current playback is stopped.
                nextContentTrigger.trySend(Unit)
                // Passing fromTouch false also revokes the parental token when the player is idle.
                stopPlayback(false, false)
                (host as PlayerController3).pause()

                // A replay needs the current data to be a replay with a channel id; a VOD needs an
                // offer id. Each early return clears the pending flag, but playback has already
                // been stopped and paused.
                val nextContentData: PlayerData =
                    when (nextContentMarker) {
                        is Marker.NextContent.Replay -> {
                            val oldPlayerData = playerDataFlow.value as? ReplayPlayerData
                            if (oldPlayerData == null) {
                                isNextContentPending = false
                                return
                            }
                            val channelId = oldPlayerData.channelId
                            if (channelId == null) {
                                isNextContentPending = false
                                return
                            }
                            ReplayPlayerData(
                                nextContentMarker.id,
                                PlayerData.Metadata(
                                    nextContentMarker.title,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    nextContentMarker.duration,
                                    null,
                                    null,
                                    null,
                                    null,
                                ),
                                channelId,
                                nextContentMarker.contentId,
                                nextContentMarker.collectionId,
                                null,
                            )
                        }
                        is Marker.NextContent.Vod -> {
                            val offerId = nextContentMarker.offerId
                            if (offerId == null) {
                                isNextContentPending = false
                                return
                            }
                            SvodPlayerData(
                                offerId,
                                PlayerData.Metadata(
                                    nextContentMarker.title,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    nextContentMarker.duration,
                                    null,
                                    null,
                                    null,
                                    null,
                                ),
                                nextContentMarker.contentId,
                                nextContentMarker.collectionId,
                                null,
                                null,
                            )
                        }
                    }
                // With from null and to non-null, pendingAdsInfo becomes null; null toInfo forces
                // a fresh fetch.
                setupPlayer(null, null, null, nextContentData)
                return
            }
        }
        // Logged only when a required next-content field is null.
        Log.w("VodHandler", "missing required data for next content")
    }

    /**
     * Throws IllegalArgumentException when to is null, before any state changes.
     */
    fun setupPlayer(
        fromInfo: PlaybackInfo?,
        toInfo: PlaybackInfo?,
        from: PlayerData?,
        to: PlayerData?,
    ) {
        // Required values.
        requireNotNull(to)

        // Ads info is kept only when the same content is played again.
        pendingAdsInfo = if (from == to) fromInfo?.adsInfo else null

        // Reset
        stop()

        // Tracked in jobs with the load job below.
        jobs.add(scope.launch { prepareLog() })

        // Show loader
        internalState.value = LoadingState

        val metadata = to.metadata
        val subtitle = metadata.subtitle
        // An empty or null subtitle becomes null; the provider color falls back to transparent
        // when absent or when it does not parse.
        uiStateFlow.value =
            PlayerUiState(
                metadata =
                    PlayerMetadataState(
                        title = SegmentTitle(metadata.title),
                        subtitle = if (!subtitle.isNullOrEmpty()) SegmentTitle(subtitle) else null,
                        iconUrl = metadata.provider?.logoUrl,
                        iconBackgroundColor =
                            metadata.provider?.color?.let { parseColorOrNull(it) } ?: Color.Transparent,
                        mediaTitle = SegmentTitle(""),
                        progress = ProgressValue(0f),
                    ),
                isFullScreen = false,
            )

        // SVOD and VOD data share the same repository call; trailers and recordings use their own
        // endpoints. Any other type returns here without a load job, leaving the loader state set.
        val handler =
            when (to) {
                is ReplayPlayerData ->
                    scope.launch {
                        loadPlaybackInfo(toInfo, to) { replayRepository.getPlaybackInfo(to.id, playbackPlatform) }
                    }
                is SvodPlayerData ->
                    scope.launch {
                        loadPlaybackInfo(toInfo, to) { vodRepository.getPlaybackInfo(to.id, playbackPlatform) }
                    }
                is VodPlayerData ->
                    scope.launch {
                        loadPlaybackInfo(toInfo, to) { vodRepository.getPlaybackInfo(to.id, playbackPlatform) }
                    }
                is TrailerPlayerData ->
                    scope.launch {
                        loadPlaybackInfo(toInfo, to) {
                            vodRepository.getTrailerPlaybackInfo(to.id, playbackPlatform)
                        }
                    }
                is RecordingPlayerData ->
                    scope.launch {
                        loadPlaybackInfo(toInfo, to) {
                            userRepository.getRecordingPlaybackInfo(to.id, playbackPlatform)
                        }
                    }
                else -> return
            }
        // Added to jobs so it can be tracked with the log job.
        jobs.add(handler)
    }

    /**
     * Position saving, stats, token revocation and the UI reset run only when isIdle() returns
     * true; resetPlayer runs in every case.
     */
    fun stopPlayback(fromTouch: Boolean, notifyBackend: Boolean) {
        if (isIdle()) {
            val info = playbackInfoFlow.value
            val host = this.host

            // Save the playback position of the current content.
            run savePosition@{
                info ?: return@savePosition
                val playerData = playerDataFlow.value ?: return@savePosition
                // Recordings save under recordId; replay and VOD content save under programId. A
                // missing id skips the save.
                val id: String
                val type: PlaybackPositionType
                when (playerData) {
                    is ReplayPlayerData -> {
                        id = info.programId ?: return@savePosition
                        type = PlaybackPositionType.REPLAY
                    }
                    is SvodPlayerData,
                    is VodPlayerData,
                    -> {
                        id = info.programId ?: return@savePosition
                        type = PlaybackPositionType.VOD
                    }
                    is RecordingPlayerData -> {
                        id = info.recordId ?: return@savePosition
                        type = PlaybackPositionType.NPVR
                    }
                    else -> return@savePosition
                }
                val player = host as PlayerController3
                val position = player.currentPosition().toDouble()
                val duration = player.duration().toDouble()
                // A duration of zero or less skips the save; for example, a player with no loaded
                // media reporting 0 sends nothing.
                if (!(duration <= 0.0)) {
                    scope.launch { userRepository.updatePlaybackPosition(type, position, duration, id) }
                }
            }

            // The stop is reported only when the host is not casting.
            if (!host.isCasting()) {
                setPlaybackState(false)
            }
            // The token is revoked unless both flags are true; for example, (true, false) revokes
            // it and (true, true) keeps it.
            if (!fromTouch || !notifyBackend) {
                parentalTokenService.revokeParentalToken()
            }

            uiStateFlow.update { DEFAULT_STATE }
        }
        // Runs even when the player is not idle.
        resetPlayer()
    }

    companion object {

        /**
         * Uses empty strings, while setupPlayer uses a null subtitle when it is empty.
         */
        private val DEFAULT_STATE =
            PlayerUiState(
                metadata =
                    PlayerMetadataState(
                        title = SegmentTitle(""),
                        subtitle = SegmentTitle(""),
                        iconUrl = "",
                        iconBackgroundColor = Color.Transparent,
                        mediaTitle = SegmentTitle(""),
                        progress = ProgressValue(0f),
                    ),
                isFullScreen = false,
            )

        /**
         * Replay and VOD ids come from the playback info, recording ids from diffusionId, and
         * other types such as trailers give null.
         */
        @JvmStatic
        fun resolveProgramId(info: PlaybackInfo, data: PlayerData): String? =
            when (data) {
                is ReplayPlayerData,
                is SvodPlayerData,
                is VodPlayerData,
                -> info.programId
                is RecordingPlayerData -> data.diffusionId
                else -> null
            }
    }
}
