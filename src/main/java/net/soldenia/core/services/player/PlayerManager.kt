package net.soldenia.core.services.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.Log
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.Track
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.core.services.player.stats.PlayerStatsReporter
import unnamed.BasePlayerListener
import unnamed.QualityOption
import unnamed.SeekType

/**
 * Hands out the view and the UI events of the player to the screen that plays.
 * Only one screen owns the player at a time: a new callback tells the previous one to let go.
 */
interface PlayerManagerCallback {
    /** Builds the view the player draws into, inside the caller's layout. */
    fun createVideoView(playerImpl: PlayerInterface): View

    /** The player was taken by another screen or released. */
    fun release() {}

    /** A cast session connected while the owner plays: it hands its content over to the session. */
    fun onCastSessionStarted() {}

    /** Another screen starts playing: the owner stops its own playback. */
    fun onStop() {}
}

/**
 * The one entry point of the app into playback: it picks the player for a source through the
 * [PlayerProvider] (the media3 [IExoPlayer] or the Canal+ player), gives it a view, the source
 * (stream URL, DRM licence callback, tokens) and the screen's listener, and reports the viewing
 * to [PlayerStatsReporter], which sends the events through the stats manager.
 */
object PlayerManager : CoroutineScope {
    private const val TAG = "PlayerManager"

    /** How far behind the live edge an OTT stream keeps its time shift buffer. */
    val OTT_TIME_SHIFT_BUFFER_DURATION_MS: Long = 2 * 60 * 60 * 1000L

    /** Below this distance from the live edge a live stream counts as live, not time shifted. */
    private const val LIVE_EDGE_TOLERANCE_MS = 10_000L

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** Handed to the media3 player at each init: it may lower the resolution to fit the view. */
    var allowResolutionDownsizing: Boolean = false
        set(value) {
            field = value
            IExoPlayer.allowResolutionDownsizing = value
        }

    private var playerProvider: PlayerProvider? = null
    private var qualityProvider: QualityProvider? = null

    /** The player that plays the current source. */
    var player: PlayerInterface? = null
        internal set

    /** The listener of the screen that plays the current source. */
    var callback: BasePlayerListener? = null
        private set

    private var playerManagerCallback: PlayerManagerCallback? = null
    private var currentDataSource: PlayerDataSource? = null
    private var enableAdReplacement = false
    private var enforcedOttFlavor: QualityOption? = null
    private var seekType: SeekType? = null
    private var playJob: Job? = null

    private var canReportStats = false
    private var statsReportStarted = false

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    @get:JvmName("isInPipModeValue")
    @set:JvmName("setInPipModeValue")
    var isInPipMode: Boolean = false

    fun isInPipMode(): Boolean = isInPipMode

    fun setInPipMode(value: Boolean) {
        isInPipMode = value
    }

    fun initProviders(playerProvider: PlayerProvider, qualityProvider: QualityProvider) {
        this.playerProvider = playerProvider
        this.qualityProvider = qualityProvider
    }

    fun setPlayerManagerCallback(playerManagerCallback: PlayerManagerCallback?) {
        val previous = this.playerManagerCallback
        this.playerManagerCallback = playerManagerCallback
        if (previous != null && previous !== playerManagerCallback) {
            previous.onStop()
            previous.release()
        }
    }

    fun logInfo(msg: String) {
        player?.logInfo(TAG, msg) ?: Log.i(TAG, msg)
    }

    // region state

    @get:JvmName("isPlayingValue")
    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun isPlaying(): Boolean = isPlaying

    fun isPause(): Boolean = player?.isPause == true

    fun isBuffering(): Boolean = player?.isBuffering == true

    @get:JvmName("isPlayingAdValue")
    val isPlayingAd: Boolean
        get() = player?.isPlayingAd == true

    fun isPlayingAd(): Boolean = isPlayingAd

    /** Start and end of the seekable window of the current stream, in milliseconds. */
    @get:JvmName("currentStreamInfosValue")
    val currentStreamInfos: Pair<Long, Long>
        get() = player?.getCurrentStreamInfos() ?: Pair(0L, 0L)

    fun getCurrentStreamInfos(): Pair<Long, Long> = currentStreamInfos

    /** How far the live stream plays behind its live edge. */
    val delayFromLive: Long
        get() {
            val (position, duration) = currentStreamInfos
            return (duration - position).coerceAtLeast(0L)
        }

    @get:JvmName("isLiveValue")
    val isLive: Boolean
        get() = currentDataSource is PlayerDataSource.LiveDataSource && delayFromLive < LIVE_EDGE_TOLERANCE_MS

    fun isLive(): Boolean = isLive

    val currentOttSourceUrl: String?
        get() = (player?.currentSourceUrl as? OttStreamPlayerSourceUrl)?.streamUrl

    val audio: List<Track.Audio>?
        get() = player?.getAudios()

    val subtitles: List<Track.Subtitles>?
        get() = player?.getSubtitles()

    fun isCurrentDataSource(dataSource: PlayerDataSource?): Boolean =
        dataSource != null && dataSource == currentDataSource

    fun hasOttFallback(): Boolean = player === IExoPlayer && IExoPlayer.canFallbackToOtt()

    // endregion

    // region playback

    /**
     * Plays [dataSource]: a live channel, or a replay, VOD or recording whose playback info gave
     * the stream URL and the DRM licence callback.
     */
    fun play(dataSource: PlayerDataSource, callback: BasePlayerListener, seekPastLiveOffset: Boolean = true) {
        val source = if (!seekPastLiveOffset && dataSource is PlayerDataSource.LiveDataSource) {
            dataSource.copy(seekOffsetFromLiveMs = null)
        } else {
            dataSource
        }
        playJob?.cancel()
        // Started at once on the caller's (main) thread, so the player is set when play returns.
        playJob = launch(start = CoroutineStart.UNDISPATCHED) {
            playDataSource(source, callback, requestAudioFocus = true)
        }
    }

    internal suspend fun playInternal(
        playerDataSource: PlayerDataSource,
        callback: BasePlayerListener,
        requestAudioFocus: Boolean
    ) {
        val old = currentDataSource
        if (old != null && old != playerDataSource) {
            reportEnd()
        }
        seekType = null
        when (playerDataSource) {
            is PlayerDataSource.LiveDataSource -> {
                if (!initLive(
                        dataSource = playerDataSource,
                        checkPermissions = true,
                        callback = callback,
                        switchToOtt = false,
                        enforcedOttFlavor = enforcedOttFlavor
                    )
                ) return
            }
            is PlayerDataSource.VodBarkerDataSource -> {
                val selected = selectPlayer(playerDataSource.url, playerDataSource.channelNumber, false) ?: return
                preparePlayer(selected, callback, playerDataSource)
                selected.player.updateSource(selected.playerSourceUrl, canPrepareSource = true)
            }
            is PlayerDataSource.PlaybackDataSource -> {
                val selected = selectPlayer(playerDataSource.url, null, true) ?: return
                val exo = selected.player as? IExoPlayer
                if (exo == null) {
                    Log.e(TAG, "playInternal: no media3 player for ${playerDataSource.url}")
                    callback.onError()
                    return
                }
                preparePlayer(selected, callback, playerDataSource)
                // The licence of a replay, VOD or recording is fetched by the callback built from
                // its playback info; without one the licence URL of the source is used.
                exo.customMediaDrmCallback = playerDataSource.oqeeMediaDrmCallBack
                exo.updateSource(
                    playerSourceUrl = selected.playerSourceUrl,
                    format = playerDataSource.format,
                    subtitlesUrls = playerDataSource.subtitlesUrls,
                    type = playerDataSource.type,
                    canPrepareSource = true,
                    mediaHeaders = playerDataSource.mediaHeaders,
                    adsPayload = playerDataSource.adsPayload,
                    seekToPosition = playerDataSource.streamPosition.takeIf { it > 0 }?.toLong()
                )
            }
        }
        currentDataSource = playerDataSource
        callback.onDataSourceChange(old, playerDataSource)
        if (requestAudioFocus) requestAudioFocus()
        tryPlay()
        if (playerDataSource is PlayerDataSource.LiveDataSource) tryReportLive()
    }

    /**
     * Selects the player of a live source, gives it the listener, its view and the source.
     * With [checkPermissions], a channel the user has no rights on is not played: the listener
     * is told that a subscription is needed.
     */
    internal fun initLive(
        dataSource: PlayerDataSource.LiveDataSource,
        checkPermissions: Boolean,
        callback: BasePlayerListener?,
        switchToOtt: Boolean,
        enforcedOttFlavor: QualityOption?
    ): Boolean {
        if (checkPermissions) {
            val channel = ChannelEpgService.getLocalChannel(channelNumber = dataSource.channelNumber)
            if (channel != null && !channel.isAccessible()) {
                logInfo("initLive: no rights on channel ${dataSource.channelNumber}")
                callback?.onNeedSubscription()
                return false
            }
        }
        this.enforcedOttFlavor = enforcedOttFlavor
        val selected = selectPlayer(dataSource.url, dataSource.channelNumber, switchToOtt) ?: return false
        preparePlayer(selected, callback, dataSource)
        val newPlayer = selected.player
        newPlayer.token5 = dataSource.tokenCat5
        newPlayer.tokenPromo = dataSource.tokenPromo
        newPlayer.updateSource(
            selected.playerSourceUrl,
            canPrepareSource = true,
            seekOffsetFromLiveMs = dataSource.seekOffsetFromLiveMs
        )
        currentDataSource = dataSource
        return true
    }

    private fun selectPlayer(
        url: PlayerSourceUrl,
        channelNumber: Int?,
        forceOtt: Boolean
    ): PlayerProvider.PlayerWithSource? {
        val provider = playerProvider
        if (provider == null) {
            Log.e(TAG, "selectPlayer: providers not initialised")
            return null
        }
        return provider.selectPlayerWithSource(url, channelNumber, forceOtt = forceOtt)
    }

    /** Makes [selected] the current player, with the listener, a view and an initialised engine. */
    private fun preparePlayer(
        selected: PlayerProvider.PlayerWithSource,
        callback: BasePlayerListener?,
        dataSource: PlayerDataSource
    ) {
        val newPlayer = selected.player
        val current = player
        if (current != null && current !== newPlayer) {
            current.stopAndRelease()
        }
        player = newPlayer
        enableAdReplacement = selected.enableAdReplacement
        this.callback = callback
        newPlayer.callback = StatsPlayerListener(callback, dataSource)
        val view = newPlayer.playerView?.takeIf { newPlayer.canUsePlayerView(it) }
            ?: playerManagerCallback?.createVideoView(newPlayer)
        // the player plays into the view it is handed (IExoPlayer builds its source for it)
        newPlayer.playerView = view
        val context = view?.context
        if (context == null) {
            Log.w(TAG, "preparePlayer: no view to play into")
            return
        }
        if (audioManager == null) {
            audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        }
        val quality = qualityProvider ?: return
        newPlayer.initIfNeeded(
            context,
            qualityProvider = quality,
            tunneling = false,
            enableAdReplacement = enableAdReplacement,
            enforcedOttFlavor = enforcedOttFlavor
        )
    }

    /** Starts the current player on its source. */
    internal fun tryPlay() {
        val current = player ?: return
        if (current.currentSourceUrl == null) {
            logInfo("tryPlay: no source")
            return
        }
        current.play()
    }

    internal fun setSeekType(seekType: SeekType?) {
        this.seekType = seekType
    }

    fun pause(silent: Boolean = false) {
        player?.pause(silent)
    }

    fun resume(requestAudioFocus: Boolean = false) {
        if (requestAudioFocus) requestAudioFocus()
        player?.resume()
    }

    fun stop() {
        reportEnd()
        abandonAudioFocus()
        player?.stop()
    }

    fun stopAndRelease() {
        reportEnd()
        abandonAudioFocus()
        player?.stopAndRelease()
        currentDataSource = null
    }

    fun stopAndReleaseAllPlayers() {
        stopAndRelease()
        playerProvider?.stopAndReleaseAllPlayers(null)
        player = null
    }

    fun seekTo(timeMs: Long, seekType: SeekType) {
        this.seekType = seekType
        val exo = player as? IExoPlayer ?: return
        if (currentDataSource is PlayerDataSource.LiveDataSource) {
            val (_, duration) = currentStreamInfos
            tryReportLive(duration - timeMs)
        }
        exo.seekToWhenReady(positionFromStart = timeMs)
    }

    fun backToLive() {
        val live = currentDataSource as? PlayerDataSource.LiveDataSource ?: return
        val selected = selectPlayer(live.url, live.channelNumber, false) ?: return
        seekType = null
        launch { backToLiveWithPlayer(selected.player, selected, live) }
    }

    /** Plays the current live channel again on its OTT stream, in the given quality. */
    fun switchToOtt(quality: QualityOption? = null) {
        val live = currentDataSource as? PlayerDataSource.LiveDataSource ?: return
        launch { switchLiveToOtt(live, quality, positionFromEnd = null, isStartOver = false) }
    }

    fun setVolume(value: Int, requestAudioFocus: Boolean = false) {
        if (requestAudioFocus) requestAudioFocus()
        player?.setVolume(value)
    }

    fun showController() {
        player?.showController()
    }

    fun clearAds() {
        (player as? IExoPlayer)?.clearAds()
    }

    /**
     * The display lost its protected output: playback stops until the HDMI/HDCP check of the
     * device has run again, then starts over on the same source.
     */
    fun notifyDisplayDisconnected() {
        logInfo("notifyDisplayDisconnected")
        player?.stop()
        launch(Dispatchers.Default) { runHdmiHdcpCheck() }
    }

    /** Playback goes on on the cast device: the screen playing hands its content over, the local player stops. */
    fun onChromecastSessionStarted() {
        playerManagerCallback?.onCastSessionStarted()
        stop()
    }

    // endregion

    // region stats

    fun setCanReportStats(canReportStats: Boolean) {
        this.canReportStats = canReportStats
    }

    fun removeStatsListener() {
        reportEnd()
        canReportStats = false
    }

    @JvmStatic
    fun getSharedStatsReporter(): PlayerStatsReporter = PlayerStatsReporter

    /** Reports the live viewing of the current channel, seeking [positionFromEnd] behind live. */
    internal fun tryReportLive(positionFromEnd: Long? = null) {
        val live = currentDataSource as? PlayerDataSource.LiveDataSource ?: return
        val channelNumber = live.channelNumber ?: return
        val current = player ?: return
        if (!canReportStats) return
        statsReportStarted = true
        PlayerStatsReporter.reportLive(
            streamType = current.getStatsStreamType(),
            isPlaying = true,
            seekAboutToBeAppliedMillis = positionFromEnd,
            channelNumber = channelNumber,
            seekType = seekType,
        )
    }

    private fun reportPlaying(dataSource: PlayerDataSource, isPlaying: Boolean, endStream: Boolean) {
        if (!canReportStats) return
        val current = player ?: return
        when (dataSource) {
            is PlayerDataSource.LiveDataSource -> {
                val channelNumber = dataSource.channelNumber ?: return
                PlayerStatsReporter.reportLive(
                    streamType = current.getStatsStreamType(),
                    isPlaying = isPlaying,
                    channelNumber = channelNumber,
                    seekType = seekType,
                    endStream = endStream,
                )
            }
            is PlayerDataSource.PlaybackDataSource -> {
                val eventType = dataSource.eventType ?: return
                val programId = dataSource.programId ?: return
                val contentId = dataSource.contentId ?: return
                PlayerStatsReporter.reportPlayback(
                    isPlaying = isPlaying,
                    eventType = eventType,
                    programId = programId,
                    contentId = contentId,
                    channelId = dataSource.channelId,
                    recordId = dataSource.recordId,
                    title = dataSource.title,
                    portalId = dataSource.portalId,
                    providerId = dataSource.providerId,
                    providerName = dataSource.providerName,
                    currentPositionMillis = currentStreamInfos.first,
                )
                // The audience measurement of a replay (EvdevioService.probeReplay) follows its plays and stops.
                EvdevioService.manualPlayback(isPlaying, newStream = false, endOfStream = endStream)
            }
            is PlayerDataSource.VodBarkerDataSource -> return
        }
        statsReportStarted = isPlaying
    }

    /** Closes the viewing report of the current source, once. */
    private fun reportEnd() {
        val dataSource = currentDataSource ?: return
        if (!statsReportStarted) return
        reportPlaying(dataSource, isPlaying = false, endStream = true)
        statsReportStarted = false
    }

    /** Hands the player events on to the screen's listener and reports plays and pauses. */
    private class StatsPlayerListener(
        private val target: BasePlayerListener?,
        private val dataSource: PlayerDataSource,
    ) : BasePlayerListener() {
        override fun onError(error: PlayerError?, apiException: ApiException?) {
            target?.onError(error, apiException)
        }

        override fun onReady(ready: Boolean) {
            target?.onReady(ready)
        }

        override fun onEnded() {
            if (dataSource == currentDataSource) reportEnd()
            target?.onEnded()
        }

        override fun onIsPlayingChanged(playing: Boolean) {
            // A pause closes only a viewing that was reported as started.
            if (dataSource == currentDataSource && (playing || statsReportStarted)) {
                reportPlaying(dataSource, playing, endStream = false)
            }
            target?.onIsPlayingChanged(playing)
        }

        override fun onBufferingStateChanged(buffering: Boolean) {
            target?.onBufferingStateChanged(buffering)
        }

        override fun onSeekCompleted(globalPosition: Long, positionInPeriod: Long) {
            target?.onSeekCompleted(globalPosition, positionInPeriod)
        }

        override fun onDataSourceChange(old: PlayerDataSource?, new: PlayerDataSource) {
            target?.onDataSourceChange(old, new)
        }

        override fun onNeedSubscription() {
            target?.onNeedSubscription()
        }

        override fun onParentalCodeRequest() {
            target?.onParentalCodeRequest()
        }

        override fun onAdBreakStarted() {
            target?.onAdBreakStarted()
        }

        override fun onAdBreakCompleted() {
            target?.onAdBreakCompleted()
        }

        override fun onAdContentPauseRequested() {
            target?.onAdContentPauseRequested()
        }

        override fun onBeforeFirstFrame() {
            target?.onBeforeFirstFrame()
        }

        override fun onDolby(enabled: Boolean) {
            target?.onDolby(enabled)
        }

        override fun onAdBreaks(cuePointsMs: List<Long>) {
            target?.onAdBreaks(cuePointsMs)
        }

        /** The RASH stream could not play: reported, then the channel plays on its OTT stream. */
        override fun onFallbackOtt(streamId: String?, fallbackReason: String?) {
            IExoPlayer.logWarning("fallbackOtt for $streamId - reason $fallbackReason")
            PlayerErrorReporterService.reportOttFallback(streamId ?: "", fallbackReason ?: "")
            if (dataSource == currentDataSource) switchToOtt(quality = QualityOption.FALLBACK)
            target?.onFallbackOtt(streamId, fallbackReason)
        }
    }

    // endregion

    // region audio focus

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> pause()
            AudioManager.AUDIOFOCUS_GAIN -> {
                val source = currentDataSource
                val listener = callback
                if (source is PlayerDataSource.PlaybackDataSource && listener != null && player?.isPause == true) {
                    launch { resumeAfterAudioFocusChange(source, listener) }
                } else if (player?.isPause == true) {
                    player?.resume()
                }
            }
        }
    }

    private fun requestAudioFocus() {
        if (player?.shouldHandleAudioFocus == false) return
        val manager = audioManager ?: return
        val request = audioFocusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setOnAudioFocusChangeListener(audioFocusListener)
            .build()
            .also { audioFocusRequest = it }
        manager.requestAudioFocus(request)
    }

    private fun abandonAudioFocus() {
        val request = audioFocusRequest ?: return
        audioManager?.abandonAudioFocusRequest(request)
    }

    // endregion
}
