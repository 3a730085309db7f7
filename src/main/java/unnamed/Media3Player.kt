/*
 * Wraps a Media3 ExoPlayer as a BasePlaybackController: it wires the HTTP stack, track selection,
 * buffering, ads and live-ad replacement in init, and then reports player states as PlaybackState
 * values. updateMediaItem runs setMediaItemInternal in a coroutine, cancelling any earlier one.
 * setMediaItemInternal resets the previous item when needed, requests protected playback, applies
 * language preferences, configures the ads loader, picks a start mode and prepares the player.
 * currentMediaItem is the source of the current item and drives the live, capability and
 * default-position checks. Chapter markers become PlayerMessages held in loadingCallbacks until
 * cancelPendingLoads clears them.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.soldenia.core.services.player.v2.PlayerModule
import net.soldenia.player.core.Track
import net.soldenia.player.core.hdmi.HdmiPluggedTimeoutException
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import androidx.media3.common.util.Log as Media3Log
import okhttp3.OkHttpClient as TmsValidator
import unnamed.AuthHeaderProvider as CollectionParamsParser
import unnamed.CallContext as ErrorFactory
import unnamed.Clock as PlayerEventEmitter
import unnamed.DrmErrorHandler as PlayerTimeMonitor
import unnamed.ItemSource as PlayerNetworkState
import unnamed.LazyValueProvider as MediaSourceConfig
import unnamed.MultiRoleHolder as PlayerRequestLogger
import unnamed.PlayerNetworkSupplier as LoadUrlHandler
import unnamed.ProtectedPlaybackHandler as SslHandlerFactory
import unnamed.MediaItem as PlaybackItem
import unnamed.MediaItemType as MediaKind
import unnamed.MediaKind as StreamType
import unnamed.LiveEdgeSeek as StartAtLiveOffset
import unnamed.PositionSeek as StartAtPosition
import unnamed.TrackSelectionParamsManager as PlayerTrackSelector
import unnamed.DrmTrackManager as TrackOptionsProvider
import unnamed.PlayerControls as ITrackSelector
import unnamed.StreamSupport as TrackSelectionState
import unnamed.SupportFlag as KindCapability
import androidx.media3.datasource.okhttp.OkHttpDataSource.Factory as TmsDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory as PlayerRenderersFactory

class Media3Player(
    val context: Context,
    tmsValidator: TmsValidator,
    loadUrlHandler: LoadUrlHandler,
    urlParser: () -> Any?,
    collectionParamsParser: CollectionParamsParser,
    mediaSourceConfig: MediaSourceConfig,
    val sslHandlerFactory: SslHandlerFactory,
    val playerNetworkState: PlayerNetworkState,
    adEventLogger: PlayerRequestLogger,
    scte35EventTracker: PlayerRequestLogger,
    playerTimeMonitor: PlayerTimeMonitor,
    playerEventEmitter: PlayerEventEmitter,
    errorFactory: ErrorFactory
) : BasePlaybackController(playerTimeMonitor, scte35EventTracker, playerEventEmitter) {
    /**
     * False only after a StartPaused item is loaded; every other start mode in
     * setMediaItemInternal sets it to true.
     */
    var mediaItemLoaded = false
    /**
     * Coroutine running setMediaItemInternal; replaced by each updateMediaItem and cancelled by
     * stop, so at most one load is in flight.
     */
    var mediaItemJob: Job? = null
    /**
     * Created lazily by getPlayerView and cleared by releaseVideoView; every overlay reset is
     * skipped while it is null.
     */
    var videoView: Media3VideoView? = null
    /**
     * Writable holder of the loaded item; it is null after resetMediaItem and before the first
     * load.
     */
    val currentMediaItem: MutableStateFlow<PlaybackItem?>
    /**
     * Chapter messages sent to the player for the current item; cancelPendingLoads must run before
     * a new item's messages are added, or old chapters would still fire.
     */
    val loadingCallbacks: ArrayList<PlayerMessage>
    /**
     * Maps each item type to whether it is enabled; supportsPlayback reads it and
     * getAvailableVariants returns it.
     */
    val trackSelectionState: TrackSelectionState
    val mediaItemStateFlow: StateFlow<PlaybackItem?>
    val trackMapper: TrackMapper
    val trackOptionsProvider: TrackOptionsProvider
    val dataSourceFactory: TmsDataSourceFactory
    val upstreamDataSourceFactory: PlayerDataSourceFactory
    val player: ExoPlayer
    val debugInfo: DebugInfo
    val adsManager: AdsManager
    val liveAdsReplacer: LiveAdsReplacer
    val trackSelector: PlayerTrackSelector
    /**
     * Set to true in init, so getTracks reports each track with the selection and support flags of
     * its whole group.
     */
    val isSelectedFallback: Boolean
    /**
     * Records jump actions when a seek is started by seekTo or by a start position passed to
     * setMediaItemInternal.
     */
    val cdnSessionLogger = CDNSessionLog(logger)

    init {
        // Both listeners hold this instance, so they are created first but registered with the
        // player only at the end of init, after player exists.
        val playbackStateListener = PlaybackStateListener(this)
        val analyticsListener = PlaybackAnalyticsListener(this)
        val firstStateSupplier = PlayerStateSupplier(this)
        val secondStateSupplier = PlayerStateSupplier(this)
        currentMediaItem = MutableStateFlow(null)
        loadingCallbacks = ArrayList()
        // Of the three item types, only VIDEO_OTT is marked as supported, so supportsPlayback is
        // false for VIDEO_RASH and IMAGE items.
        trackSelectionState = TrackSelectionState(
            mapOf(
                MediaKind.VIDEO_RASH to KindCapability(false),
                MediaKind.VIDEO_OTT to KindCapability(true),
                MediaKind.IMAGE to KindCapability(false)
            )
        )
        mediaItemStateFlow = currentMediaItem.asStateFlow()
        // Routes Media3's internal logging through the shared forwarder; this is process-wide, not
        // per player.
        Media3Log.setLogger(Media3LogForwarder.INSTANCE)
        trackMapper = TrackMapper()
        trackOptionsProvider = TrackOptionsProvider(
            NetworkStateSupplier(playerNetworkState),
            TrackOptionsCallback(this),
            playerEventEmitter
        )
        // A derived client keeps the injected client's settings but adds a listener that logs each
        // request through errorFactory and playerEventEmitter.
        val validatorBuilder = tmsValidator.newBuilder()
        validatorBuilder.eventListenerFactory(PlayerRequestLogger(errorFactory, playerEventEmitter))
        val validator = validatorBuilder.build()
        // This factory serves main and ad media items built by MediaMapper and the upstream chain
        // below; the second factory built from the same client goes only to the media source
        // dependencies.
        dataSourceFactory = TmsDataSourceFactory(validator)
        val mediaSourceDataSourceFactory = TmsDataSourceFactory(validator)
        val upstreamFactory = PlayerDataSourceFactory(context, dataSourceFactory)
        // Transfer events are posted to the main looper so TransferEventHandler always runs on the
        // main thread.
        upstreamFactory.transferListener = MainThreadTransferListener(
            Handler(Looper.getMainLooper()),
            TransferEventHandler(playerEventEmitter, errorFactory, this)
        )
        upstreamDataSourceFactory = upstreamFactory
        val mediaSourceFactory = PlayerMediaSourceFactory(upstreamDataSourceFactory)
        // The media source factory gets its own two state suppliers, separate from the two passed
        // in its dependencies below.
        mediaSourceFactory.primaryStateSupplier = PlayerStateSupplier(this)
        mediaSourceFactory.secondaryStateSupplier = PlayerStateSupplier(this)
        mediaSourceFactory.setDependencies(
            MediaSourceDependencies(
                trackOptionsProvider,
                mediaSourceDataSourceFactory,
                firstStateSupplier,
                secondStateSupplier,
                trackOptionsProvider,
                collectionParamsParser
            )
        )
        mediaSourceFactory.setRequestLogger(adEventLogger)

        val playerBuilder = ExoPlayer.Builder(context)
        // The second argument lets the player manage audio focus itself, pausing and resuming as
        // focus is lost or regained.
        playerBuilder.setAudioAttributes(
            AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
            true
        )
        val defaultTrackSelector = DefaultTrackSelector(
            context,
            AdaptiveTrackSelectionFactory(trackOptionsProvider, playerNetworkState)
        )
        val parametersBuilder = defaultTrackSelector.parameters.buildUpon()
        // With both flags false, a track that exceeds renderer capabilities or the video
        // constraints is never chosen as a fallback.
        parametersBuilder.setExceedRendererCapabilitiesIfNecessary(false)
        parametersBuilder.setExceedVideoConstraintsIfNecessary(false)
        // On restricted devices the video size is capped below HD, so higher renditions are never
        // selected.
        if (DeviceCapabilities.isRestricted()) {
            parametersBuilder.setMaxVideoSizeSd()
        }
        defaultTrackSelector.setParameters(parametersBuilder.build())
        playerBuilder.setTrackSelector(defaultTrackSelector)
        // Arguments are min buffer, max buffer, buffer for playback and buffer after rebuffer in
        // ms: the player buffers up to 50 s, starts after 100 ms and resumes after a stall once
        // 700 ms are buffered.
        playerBuilder.setLoadControl(
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(50_000, 50_000, 100, 700)
                .build()
        )
        playerBuilder.setRenderersFactory(PlayerRenderersFactory(context))
        playerBuilder.setMediaSourceFactory(mediaSourceFactory)
        // All dependent objects below (debugInfo, ads, live ads replacement, track selector) take
        // this player, so they must be built after it.
        player = playerBuilder.build()
        debugInfo = DebugInfo(TAG, player)
        adsManager = AdsManager(
            context,
            player,
            AdsSettingsProvider(),
            AdsStateCallback(this),
            AdsEventCallback(this),
            VideoViewProvider(this)
        )
        liveAdsReplacer = LiveAdsReplacer(
            context,
            mediaSourceConfig,
            tmsValidator,
            player,
            LiveAdsEventCallback(this),
            playerEventEmitter,
            LiveAdsPlayerCallback(this)
        )
        // The track selector shares the same trackOptionsProvider given to the adaptive selection
        // factory and media sources, so key updates reach all of them.
        trackSelector = PlayerTrackSelector(
            loadUrlHandler,
            TrackSelectorCallback(this),
            urlParser,
            playerEventEmitter,
            player,
            trackOptionsProvider,
            debugInfo
        )
        isSelectedFallback = true

        player.addListener(playbackStateListener)
        // EventLogger writes every player event to logcat under TAG in addition to the app's own
        // analytics listener.
        player.addAnalyticsListener(EventLogger(TAG))
        player.addAnalyticsListener(analyticsListener)
        // Each video format the decoder gets is recorded for the current item's diagnostics.
        player.addAnalyticsListener(object : androidx.media3.exoplayer.analytics.AnalyticsListener {
            override fun onVideoInputFormatChanged(
                eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                format: Format,
                decoderReuseEvaluation: androidx.media3.exoplayer.DecoderReuseEvaluation?,
            ) {
                (playerNetworkState as? DrmDiagnosticItemSource)?.videoFormats?.add(VideoFormat(0, format.width, format.height))
            }
        })

        // This seeds playerState from the player's initial state, because the listener only
        // reports later changes.
        handlePlaybackState(player.playbackState, player.isPlaying)
    }

    /**
     * Cancels an in-flight load before resetting, so a running setMediaItemInternal cannot load an
     * item after the stop.
     */
    override fun stop() {
        synchronized(LogLock.lock) {
            Log.d(TAG, "stop", null)
        }
        mediaItemJob?.cancel()
        resetMediaItem()
    }

    override fun updateMediaItem(mediaItem: PlaybackItem?, startPositionMs: Long?) {
        // The base class is told about the item first; the load itself happens in the coroutine.
        super.updateMediaItem(mediaItem, startPositionMs)
        mediaItemJob?.cancel()
        // Cancelling the previous job only takes effect at its suspension points, so an earlier
        // load may still finish steps it has already started.
        mediaItemJob = launch {
            setMediaItemInternal(mediaItem, startPositionMs)
        }
    }

    /**
     * markAsProcessed releases anything blocked on delivery, and cancel stops future delivery;
     * cancel is skipped for messages already cancelled.
     */
    fun cancelPendingLoads() {
        loadingCallbacks.forEach {
            it.markAsProcessed(true)
            if (!it.isCanceled) {
                it.cancel()
            }
        }
        loadingCallbacks.clear()
    }

    /**
     * Builds one Track per format in every group of trackType, using the factory passed by the
     * audio, text and video getters.
     */
    fun getTracks(trackType: Int, factory: (id: String, format: Format, isSelected: Boolean, isSupported: Boolean) -> Track): List<Track> =
        buildList {
            player.currentTracks.groups
                .filter { it.mediaTrackGroup.type == trackType }
                .forEach { trackGroup ->
                    for (index in 0 until trackGroup.length) {
                        // Each track's id is its group's id, so tracks of one group share an id
                        // and differ only by format.
                        add(
                            factory(
                                trackGroup.mediaTrackGroup.id,
                                trackGroup.getTrackFormat(index),
                                if (isSelectedFallback) trackGroup.isSelected else trackGroup.isTrackSelected(index),
                                if (isSelectedFallback) trackGroup.isSupported else trackGroup.isTrackSupported(index)
                            )
                        )
                    }
                }
        }

    fun handlePlaybackState(playbackState: Int, isPlaying: Boolean) {
        val message = "handlePlaybackState: playbackState = $playbackState, isPlaying = $isPlaying"
        synchronized(LogLock.lock) {
            Log.d(TAG, message, null)
        }
        // Player states map one to one except BUFFERING, which can report ENDED near the end of a
        // live window.
        when (playbackState) {
            Player.STATE_IDLE -> playerState.value = PlaybackState.STOPPED
            Player.STATE_BUFFERING -> {
                // Unset player times become 0, so duration > 0 below excludes items whose duration
                // is not known yet.
                val currentPositionMs = MediaMapper.unsetTimeToZero(player.currentPosition)
                val duration = MediaMapper.unsetTimeToZero(player.duration)
                val bufferedPositionMs = MediaMapper.unsetTimeToZero(player.bufferedPosition)
                // Example: live, duration 60000, position 58000, buffered 61000: 60000 - 58000 =
                // 2000 < 3000, so the state is ENDED instead of BUFFERING.
                playerState.value =
                    if (isPlayingLive(bufferedPositionMs, duration) && duration > 0 && duration - currentPositionMs < BUFFERING_THRESHOLD_BEFORE_ENDING_MS)
                        PlaybackState.ENDED
                    else
                        PlaybackState.BUFFERING
            }
            // READY splits on isPlaying, so a ready player with playWhenReady false or suppressed
            // playback reports PAUSED.
            Player.STATE_READY -> playerState.value = if (isPlaying) PlaybackState.PLAYING else PlaybackState.PAUSED
            Player.STATE_ENDED -> playerState.value = PlaybackState.ENDED
        }
    }

    /**
     * True only for a live VIDEO_OTT item whose buffered position is past the reported duration.
     */
    fun isPlayingLive(bufferedPositionMs: Long, durationMs: Long): Boolean {
        return isLiveWindowEnabled() && mediaItemStateFlow.value?.mediaItemType == MediaKind.VIDEO_OTT && bufferedPositionMs > durationMs
    }

    suspend fun setMediaItemInternal(mediaItem: PlaybackItem?, startPositionMs: Long?) {
        val message = "setMediaItemInternal: mediaItem = $mediaItem, previousAbsolutePositionMs = $startPositionMs"
        synchronized(LogLock.lock) {
            Log.d(TAG, message, null)
        }

        // State and item are read before any reset, so the checks below describe the previous
        // load.
        val playbackState = player.playbackState
        val previousMediaItem = mediaItemStateFlow.value
        // Stop playback when an item of another kind replaces the current one
        if (playbackState != Player.STATE_IDLE && previousMediaItem != null && previousMediaItem.mediaItemType != mediaItem?.mediaItemType) {
            resetMediaItem()
        }

        if (mediaItem == null) {
            return
        }

        // Protected playback must be granted before the item is loaded; on an HDMI timeout the
        // error is logged and the previous item stays current.
        val drm = mediaItem.drm
        if (drm != null) {
            try {
                sslHandlerFactory.onProtectedPlaybackRequest(drm)
            } catch (e: HdmiPluggedTimeoutException) {
                logError(mediaItem.uri, e)
                return
            }
        }

        // Equal items are not reloaded, keeping position and buffers; only play() is called.
        if (previousMediaItem == mediaItem) {
            // Same item: only resume playback
            play()
            return
        }

        // Published before the player is touched, so isPlayingLive and supportsPlayback already
        // see the new item.
        currentMediaItem.update { mediaItem }
        // The cast requires playerNetworkState to be a DrmDiagnosticItemSource; samples and the
        // start time are reset so diagnostics cover only this item.
        val networkState = playerNetworkState as DrmDiagnosticItemSource
        networkState.samples.clear()
        networkState.startTimeMs = android.os.SystemClock.elapsedRealtime()
        networkState.mediaItem = mediaItem
        // The HDCP level the item is launched with, and the video formats it plays from now on
        // (PlayerErrorMapper reads both on an output-protection error).
        networkState.requiredLevel = networkState.drmInfoProvider.queryDrmStatus()
        networkState.videoFormats.clear()
        // The stored network changes only for a connected status that differs from the stored one;
        // other statuses leave it as it was.
        val networkType = networkState.currentNetworkState()
        if (networkType is ConnectedStatus && networkType != networkState.network) {
            networkState.network = networkType
        }

        // A missing mediaConfig or preference yields an empty language set, which clears any
        // earlier preferred audio languages.
        val audioPreference = mediaItem.mediaConfig?.preferredAudioLanguage
        val textPreference = mediaItem.mediaConfig?.preferredSubtitlesLanguage
        val previousParams = player.trackSelectionParameters
        val builder = previousParams.buildUpon()
        val preferredAudio = audioPreference?.languagesISO ?: emptySet<String>()
        val preferredText = textPreference?.languagesISO ?: emptySet<String>()
        // Audio languages are compared as sets, so a reorder of the same languages does not
        // rebuild them.
        if (previousParams.preferredAudioLanguages.toSet() != preferredAudio) {
            builder.setPreferredAudioLanguages(*preferredAudio.toTypedArray())
        }
        // Forced and absent text preferences both clear text languages and differ only in role
        // flags; any other preference sets its languages.
        when (textPreference) {
            is ForcedLanguagePreference -> {
                builder.setPreferredTextLanguages()
                builder.setPreferredTextRoleFlags(1088)
            }
            null -> {
                builder.setPreferredTextLanguages()
                builder.setPreferredTextRoleFlags(0)
            }
            else -> {
                builder.setPreferredTextLanguages(*preferredText.toTypedArray())
                builder.setPreferredTextRoleFlags(128)
            }
        }
        val newParams = builder.build()
        // Parameters are assigned only when changed, since each assignment makes the player select
        // tracks again.
        if (previousParams != newParams) {
            val paramsMessage = "will apply new track selection parameters => preferred audio : ${newParams.preferredAudioLanguages} | preferred text : ${newParams.preferredTextLanguages}"
            synchronized(LogLock.lock) {
                Log.d(TAG, paramsMessage, null)
            }
            player.trackSelectionParameters = newParams
        }

        // Chapter messages of the previous item are cancelled before the new item's messages are
        // added at the end of this method.
        cancelPendingLoads()

        // Pre- and post-roll ads are built from the same data source factory with start position
        // 0; a missing list becomes empty.
        val preRollItems = mediaItem.mediaConfig?.preAds?.map { adMedia ->
            MediaMapper.buildMediaItem(adMedia, dataSourceFactory, 0L, false)
        } ?: emptyList()
        val postRollItems = mediaItem.mediaConfig?.postAds?.map { adMedia ->
            MediaMapper.buildMediaItem(adMedia, dataSourceFactory, 0L, false)
        } ?: emptyList()
        // hasAds is passed to MediaMapper for the main item below and also decides whether a
        // tag-less item gets an ad tag URI.
        val hasAds = preRollItems.isNotEmpty() || postRollItems.isNotEmpty()

        val adsManager = this.adsManager
        val shortenImaAds = mediaItem.reportParams?.containsKey("shorten_ima_ads") == true
        val adsLoader = adsManager.adsLoader
        val adTag = mediaItem.mediaConfig?.prerollAd
        // Tags starting with "http" become URIs, XML tags are wrapped as a text/xml data URI and
        // any other tag gives null.
        val adTagUri: Uri? = if (adTag == null) {
            if (hasAds) Uri.parse("") else null
        } else if (adTag.startsWith("http") || adTag.startsWith("https")) {
            Uri.parse(adTag)
        } else if (adTag.startsWith("<?xml")) {
            androidx.media3.common.util.Util.getDataUriForString("text/xml", adTag)
        } else {
            null
        }
        // The loader is rebuilt only when the tag URI changes, so reloading with the same tag
        // keeps existing ad tag loaders.
        if (adsManager.adTagUri != adTagUri) {
            // Release the ads loader, then attach it to the player again
            val adTagLoadersById = adsLoader.adTagLoadersById
            val adTagLoadersBySource = adsLoader.adTagLoadersBySource
            val attachedPlayer = adsLoader.player
            if (attachedPlayer != null) {
                attachedPlayer.removeListener(adsLoader.playerListener)
                adsLoader.player = null
                adsLoader.updateCurrentAdTagLoader()
            }
            adsLoader.nextPlayer = null
            for (adTagLoader in adTagLoadersBySource.values) {
                adTagLoader.release()
            }
            adTagLoadersBySource.clear()
            for (adTagLoader in adTagLoadersById.values) {
                adTagLoader.release()
            }
            adTagLoadersById.clear()
            val adsPlayer = adsManager.player
            // These checks throw unless this runs on the main thread and the ads player uses the
            // main looper, so the coroutine must run on the main thread when the tag changes.
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkState(adsPlayer.applicationLooper == Looper.getMainLooper())
            // Setting nextPlayer and wasSetPlayerCalled directly prepares the loader to attach to
            // the ads player again on the next load.
            adsLoader.nextPlayer = adsPlayer
            adsLoader.wasSetPlayerCalled = true
            adsManager.adsLoaderAttached = true
            val emptyAdsState = AdsState(emptyList())
            // Listeners are told of the empty ads state only if the state actually changes,
            // avoiding a duplicate notification.
            if (adsManager.adsState != emptyAdsState) {
                adsManager.adsState = emptyAdsState
                adsManager.onAdsStateChanged.invoke(emptyAdsState)
            }
            // Old ad views are removed so the previous ad's UI does not stay over the new content.
            adsManager.playerCallback.player.videoView?.adViewGroup?.removeAllViews()
        }
        // Stored unconditionally so the next load compares against this item's URI.
        adsManager.adTagUri = adTagUri
        adsLoader.preRollItems = preRollItems
        adsLoader.postRollItems = postRollItems
        adsLoader.shortenImaAds = shortenImaAds

        // Needs all three: a LIVE stream, a VIDEO_RASH item and the enable_live_ads_replacement
        // report parameter.
        liveAdsReplacer.shouldReplace =
            mediaItem.mediaKind == StreamType.LIVE &&
            mediaItem.mediaItemType == MediaKind.VIDEO_RASH &&
            mediaItem.reportParams?.containsKey("enable_live_ads_replacement") == true
        if (liveAdsReplacer.shouldReplace) {
            liveAdsReplacer.disable("Disable: expected purposes are not consented or user consent string is null or empty")
        } else {
            liveAdsReplacer.disable("Disable: disabled by main player")
        }

        // Only live VIDEO_RASH items set the stream timeout; other items leave the last value in
        // place. Example: no parameter gives 2200 ms.
        if (mediaItem.mediaKind == StreamType.LIVE && mediaItem.mediaItemType == MediaKind.VIDEO_RASH) {
            upstreamDataSourceFactory.streamTimeOutDurationMs =
                mediaItem.reportParams?.get("stream_time_out_duration_ms")?.toLong() ?: 2200L
        }

        // Each start mode sets mediaItem, position, mediaItemLoaded and playWhenReady together.
        val playWhenReady: Boolean
        when (val startMode = mediaItem.mediaConfig?.seekTo) {
            is StartAtPosition -> {
                // Starts at the given position converted to an absolute player position and plays
                // when ready.
                val builtItem = MediaMapper.buildMediaItem(mediaItem, dataSourceFactory, 0L, hasAds)
                player.setMediaItem(builtItem, toAbsolutePositionMs(startMode.position))
                mediaItemLoaded = true
                playWhenReady = true
            }
            is StartPaused -> {
                // Loaded at 0 without playing; mediaItemLoaded stays false.
                val builtItem = MediaMapper.buildMediaItem(mediaItem, dataSourceFactory, 0L, hasAds)
                player.setMediaItem(builtItem, 0L)
                mediaItemLoaded = false
                playWhenReady = false
            }
            is StartAtLiveOffset -> {
                // The live offset is handed to the live item builder, so no explicit start
                // position is passed to the player.
                val builtItem = MediaMapper.buildLiveMediaItem(mediaItem, dataSourceFactory, startMode.position.offsetFromLiveEdge, hasAds)
                player.setMediaItem(builtItem)
                mediaItemLoaded = true
                playWhenReady = true
            }
            null -> {
                // C.TIME_UNSET starts at the item's default position, which for live streams is
                // the player's default live position.
                val builtItem = MediaMapper.buildMediaItem(mediaItem, dataSourceFactory, 0L, hasAds)
                player.setMediaItem(builtItem, C.TIME_UNSET)
                mediaItemLoaded = true
                playWhenReady = true
            }
        }

        // autoRepeat loops with REPEAT_MODE_ALL; a missing config or false turns repeat off.
        player.repeatMode = if (mediaItem.mediaConfig?.autoRepeat == true) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        player.playWhenReady = playWhenReady
        videoView?.resetOverlay(true)
        // prepare comes after repeat mode and playWhenReady are set, so loading starts with the
        // final settings.
        player.prepare()
        // A caller-supplied start position is tracked by a listener that reports when the seek
        // completes.
        if (startPositionMs != null) {
            player.addAnalyticsListener(SeekCompletionListener(this, startPositionMs))
            cdnSessionLogger.log(CDNSessionLog.ACTION_JUMP)
        }
        // Each marker becomes a message delivered when playback reaches the chapter's absolute
        // position.
        mediaItem.mediaConfig?.markers?.let { chapters ->
            chapters.forEach { chapter ->
                val chapterMessage = player.createMessage(ChapterMessageTarget(this, chapter))
                // Added to loadingCallbacks before sending so cancelPendingLoads can always reach
                // it.
                loadingCallbacks += chapterMessage
                chapterMessage.setPosition(toAbsolutePositionMs(chapter.position))
                // Kept after delivery, so the chapter fires again whenever playback passes its
                // position, for example after seeking back or repeating.
                chapterMessage.setDeleteAfterDelivery(false)
                chapterMessage.send()
            }
        }
    }

    /**
     * Used by stop and by setMediaItemInternal when the item kind changes.
     */
    fun resetMediaItem() {
        // The player is stopped before the item is cleared, so collectors of the state flow see
        // null only after playback has stopped.
        player.stop()
        currentMediaItem.update { null }
        cancelPendingLoads()
        videoView?.resetOverlay(true)
    }

    /**
     * Decides by the type's ordinal: ordinal 0 is always playable, ordinal 1 only without a start
     * mode, ordinal 3 always, and every other ordinal never.
     */
    override fun isPlayable(item: PlaybackItem): Boolean {
        return when (item.mediaItemType.ordinal) {
            0 -> true
            1 -> {
                val startMode = item.mediaConfig?.seekTo
                startMode == null
            }
            else -> item.mediaItemType.ordinal == 3
        }
    }

    /**
     * Needs a current item whose type is enabled in trackSelectionState and a known duration; with
     * the map above, only VIDEO_OTT items can pass.
     */
    override fun supportsPlayback(): Boolean {
        val kind = mediaItemStateFlow.value?.mediaItemType ?: return false
        val capability = trackSelectionState.capabilities[kind]
        return capability != null && capability.enabled && player.duration != C.TIME_UNSET
    }

    /**
     * On the mini 4K model, Dolby tracks are hidden when an AAC track exists; everywhere else all
     * audio tracks are returned.
     */
    override fun getAudioTracks(): List<Track>
        {
            val tracks = getTracks(C.TRACK_TYPE_AUDIO, MediaMapper::getTrackFromAudioFormat)
            return if (DeviceModel.isMini4k() && tracks.isNotEmpty()) {
                hideDolbyWhenAacAvailable(tracks)
            } else {
                tracks
            }
        }

    override fun getAvailableVariants(): TrackSelectionState
        = trackSelectionState

    /**
     * Builds multi-line debug text: a name line, the current URI, ad position, load error, player
     * state, video and audio formats, then subtitles and extra details.
     */
    override fun getStreamInfo() = buildString {
        val info = debugInfo
        // Each cast on debugInfo's fields throws if the field holds another type or null where a
        // non-null type is cast.
        append((info.tag as String) + "-1.21.3 AndroidXMedia3/1.5.1_PLAYER-1.15.1")
        append('\n')
        val exoPlayer = info.player as ExoPlayer
        append(exoPlayer.currentMediaItem?.localConfiguration?.uri)
        append('\n')
        // The ad index and count line appears only while an ad is playing.
        if (exoPlayer.isPlayingAd) {
            append("ad: ")
            append((info.adPosition as AdPositionInfo).index)
            append("/")
            append((info.adPosition as AdPositionInfo).count)
            append('\n')
        }

        (info.loadError as LoadErrorInfo).message?.let {
            append(it)
            append('\n')
        }

        // Unknown state codes print "-".
        append("state:")
        append(
            when (exoPlayer.playbackState) {
                Player.STATE_IDLE -> "idle"
                Player.STATE_BUFFERING -> "buffering"
                Player.STATE_READY -> "ready"
                Player.STATE_ENDED -> "ended"
                else -> "-"
            }
        )
        append(" playWhenReady:")
        append(exoPlayer.playWhenReady)
        append(" item:")
        append(exoPlayer.currentMediaItemIndex)

        // Video details appear only once a video format is known; bitrate is shown in kb/s, for
        // example 4500000 becomes 4500.
        exoPlayer.videoFormat?.let { videoFormat ->
            append('\n')
            append(videoFormat.sampleMimeType)
            append("(id:")
            append(videoFormat.id)
            append(" r:")
            append(videoFormat.width)
            append("x")
            append(videoFormat.height)
            append("@")
            append(videoFormat.frameRate)
            append(" par:")
            append(videoFormat.pixelWidthHeightRatio)
            append(" b:")
            append(videoFormat.bitrate / 1000)
            append("kb/s)")
            exoPlayer.videoDecoderCounters?.let { decoder ->
                DebugTextFormatter.appendDecoderCounters(decoder, this)
            }
        }
        // Audio details follow the same pattern with sample rate, channel count and language.
        exoPlayer.audioFormat?.let { audioFormat ->
            append('\n')
            append(audioFormat.sampleMimeType)
            append("(id:")
            append(audioFormat.id)
            append(" hz:")
            append(audioFormat.sampleRate)
            append(" ch:")
            append(audioFormat.channelCount)
            append(" l:")
            append(audioFormat.language)
            append(")")
            exoPlayer.audioDecoderCounters?.let { decoder ->
                DebugTextFormatter.appendDecoderCounters(decoder, this)
            }
        }

        (info.subtitles as String?)?.let { subtitles ->
            append('\n')
            append("subtitles: ")
            append(subtitles)
        }
        (info.details as String?)?.let { chunk ->
            append('\n')
            append(chunk)
        }
        (info.extraDetails as String?)?.let { chunk ->
            append('\n')
            append(chunk)
        }
    }

    /**
     * Unset duration is reported as 0.
     */
    override fun getDurationMs() = MediaMapper.unsetTimeToZero(player.duration)

    override fun getPlayerStateFlow(): StateFlow<PlaybackItem?> = mediaItemStateFlow

    /**
     * For a live item not playing live, the result is the distance from buffered position to
     * duration, not the playhead.
     */
    override fun getPositionMs(): Long {
        val currentPositionMs = MediaMapper.unsetTimeToZero(player.currentPosition)
        if (isLiveWindowEnabled()) {
            val bufferedPositionMs = MediaMapper.unsetTimeToZero(player.bufferedPosition)
            val durationMs = MediaMapper.unsetTimeToZero(player.duration)
            // Example: duration 3600000 and buffered 3500000 give 100000.
            if (!isPlayingLive(bufferedPositionMs, durationMs)) {
                return durationMs - bufferedPositionMs
            }
        }
        return currentPositionMs
    }

    /**
     * VIDEO_RASH items default to four hours, that is 14400000 ms; every other type starts at 0.
     */
    override fun getDefaultPositionMs(mediaItem: PlaybackItem) = when (mediaItem.mediaItemType) {
        MediaKind.VIDEO_RASH -> maxLiveDuration.inWholeMilliseconds
        else -> 0L
    }

    override fun getTrackSelector(): ITrackSelector {
        return trackSelector
    }

    override fun getTextTracks(): List<Track>
        = getTracks(C.TRACK_TYPE_TEXT, MediaMapper::getTrackFromTextFormat)

    override fun getVideoTracks(): List<Track>
        = getTracks(C.TRACK_TYPE_VIDEO, MediaMapper::getTrackFromVideoFormat)

    /**
     * Returns the cached view if one exists; otherwise it creates a view bound to the player and
     * stores it.
     */
    override fun getPlayerView(): View
        {
            synchronized(LogLock.lock) {
                Log.d(TAG, "getVideoView", null)
            }
            videoView?.let { return it }
            val view = Media3VideoView(trackMapper, context)
            view.setPlayer(player)
            val replacer = liveAdsReplacer
            val adsContainer = view.scte35LiveAdsReplacementViewGroup
            val overlay = replacer.overlayView
            // The live-ads overlay is moved out of its old container into the new view's group,
            // since a view can have only one parent.
            if (replacer.container != adsContainer) {
                replacer.container?.removeView(overlay)
                adsContainer.addView(overlay)
                replacer.container = adsContainer
            }
            videoView = view
            return view
        }

    /**
     * Seeks to the start of the current item and prepares again, which reloads after an error.
     */
    override fun retryPlayback() {
        with(player) {
            seekTo(0L)
            prepare()
        }
    }

    /**
     * Depends on the item now loaded in the player, not on mediaItemStateFlow.
     */
    override fun isLiveWindowEnabled() = player.isCurrentMediaItemLive

    /**
     * Only Sony and Philips devices allow resuming; the manufacturer is lowercased with the root
     * locale so the match does not depend on the device locale.
     */
    override fun canResumeAfterError(): Boolean {
        val manufacturer = android.os.Build.MANUFACTURER?.lowercase(Locale.ROOT)
        return manufacturer == "sony" || manufacturer == "philips"
    }

    /**
     * A null list becomes an empty set; duplicate tracks collapse in the set.
     */
    override fun onVariantsUnavailable(videoTracks: List<Any?>?) {
        trackOptionsProvider.updateKeys(null, videoTracks.orEmpty().toSet(), null)
    }

    override fun pause() {
        synchronized(LogLock.lock) {
            Log.d(TAG, "pause", null)
        }
        // Only clears playWhenReady, so the item stays loaded and buffered.
        player.playWhenReady = false
    }

    override fun play() {
        synchronized(LogLock.lock) {
            Log.d(TAG, "play", null)
        }
        setPendingRequest(null)
        val currentState = player.playbackState
        // An idle player, for example after stop or an error, must be prepared before it can play.
        if (currentState == Player.STATE_IDLE) {
            player.prepare()
        }
        // An ended item that is not live restarts from its default position
        if (!isLiveWindowEnabled() && currentState == Player.STATE_ENDED) {
            // The state read before prepare is used here; C.TIME_UNSET seeks to the item's default
            // position.
            player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
        }
        player.playWhenReady = true
    }

    /**
     * Detaching the surface stops video output; the next getPlayerView call creates a new view.
     */
    override fun releaseVideoView() {
        synchronized(LogLock.lock) {
            Log.d(TAG, "releaseVideoView", null)
        }
        player.setVideoSurface(null)
        videoView = null
    }

    override fun seekTo(playerPosition: PlayerPosition) {
        // When the target equals the current position, only the overlay is reset and no seek or
        // jump is logged.
        if (getPositionMs() == toAbsolutePositionMs(playerPosition)) {
            videoView?.resetOverlay(false)
            return
        }
        val message = "seekTo: $playerPosition"
        synchronized(LogLock.lock) {
            Log.d(TAG, message, null)
        }
        // The listener is given the position before the seek.
        player.addAnalyticsListener(SeekCompletionListener(this, getPositionMs()))
        cdnSessionLogger.log(CDNSessionLog.ACTION_JUMP)
        player.seekTo(toAbsolutePositionMs(playerPosition))
    }

    /**
     * Casts every track to Track.Audio, so it must only receive audio tracks.
     */
    private fun hideDolbyWhenAacAvailable(tracks: List<Track>): List<Track> {
        // Without an AAC track the list is returned unchanged, so Dolby is never hidden when it is
        // the only option.
        if (tracks.none { (it as Track.Audio).codec is AacCodec }) return tracks
        val filtered = tracks.filterNot { (it as Track.Audio).codec is DolbyCodec }
        val removed = tracks.size - filtered.size
        // Example: AAC, Dolby, Dolby gives a list of one and logs that 2 tracks were hidden.
        if (removed > 0) {
            PlayerEventEmitter.log(
                logger,
                "Media3Utils",
                "hideDolbyWhenAacAvailable: hid $removed Dolby audio track(s) because an AAC track is available on mini 4K"
            )
        }
        return filtered
    }

    companion object {
        private const val TAG = "PlayerMedia3"

        /**
         * handlePlaybackState uses this to report live buffering within 3000 ms of the end as
         * ENDED.
         */
        private const val BUFFERING_THRESHOLD_BEFORE_ENDING_MS = 3000L

        /**
         * getDefaultPositionMs uses this as the default position for VIDEO_RASH items.
         */
        val maxLiveDuration = 4.hours
    }
}
