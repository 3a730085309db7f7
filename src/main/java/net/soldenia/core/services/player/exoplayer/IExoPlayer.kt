/*
 * Drives one shared media3 ExoPlayer for live, replay and VOD streams delivered over DASH, RTSP or
 * progressive HTTP, with optional DRM, subtitles, client-side IMA ads and SCTE-35 replacement ads.
 * Callers set it up with initIfNeeded, hand it a source through updateSource, attach a view and
 * start with play, then stop or release it; updateSource uses buildMediaSource and
 * buildDrmSessionManager to assemble the media source it installs on the player. Player and
 * analytics callbacks update the shared fields and report out through `callback`. Playback errors
 * go to ExoPlayerRetryHandler, whose outcomes schedule a retry, restart the item, request an OTT
 * fallback or raise a fatal error. Background work runs as children of one SupervisorJob on
 * Dispatchers.Default and switches to Main for callbacks, and switching to a new URL cancels all
 * of it.
 */
package net.soldenia.core.services.player.exoplayer

import android.content.Context
import net.soldenia.androidmobile.R
import android.graphics.Color
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.RashStreamPlayerSourceUrl
import net.soldenia.core.model.Track
import net.soldenia.core.repository.OqeeMediaDrmCallBack
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.interceptor.LogErrorInterceptor
import net.soldenia.core.repository.model.Format
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.drm.DrmHelper
import net.soldenia.core.services.drm.PlayReadyDrmHelper
import net.soldenia.core.services.drm.WidevineDrmHelper
import net.soldenia.core.services.hdmi.HdcpLevel
import net.soldenia.core.services.player.FreeboxServerStateManager
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerManager
import unnamed.ErrorText
import unnamed.StringResource
import net.soldenia.core.services.player.PlayerSeekInterface
import net.soldenia.core.services.player.QualityProvider
import net.soldenia.core.services.providers.TimeProvider
import androidx.media3.common.AdViewProvider as AdViewGroupProvider
import unnamed.AdsLoaderConfiguration
import androidx.media3.exoplayer.source.ads.AdsLoader.Provider as AdsLoaderSupplier
import androidx.media3.exoplayer.source.ads.AdsMediaSource as AdsSource
import androidx.media3.exoplayer.analytics.AnalyticsListener as AnalyticsEventsListener
import com.google.common.base.Ascii as AsciiCase
import androidx.media3.exoplayer.DefaultLoadControl as BufferLoadControl
import androidx.media3.exoplayer.source.BundledExtractorsAdapter as BundledExtractorAdapter
import androidx.media3.ui.CaptionStyleCompat as CaptionStyle
import unnamed.InterceptorConditions as ClientOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.google.firebase.crashlytics.CustomKeysAndValues.Builder as CustomKeysBuilder
import unnamed.DataSourceFactory
import androidx.media3.datasource.DataSpec as DataSpecification
import androidx.media3.exoplayer.DecoderReuseEvaluation as DecoderReuseInfo
import androidx.media3.extractor.DefaultExtractorsFactory as DefaultExtractors
import unnamed.DefaultImaFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy as DefaultLoadErrorPolicy
import androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener as DrmEventListener
import androidx.media3.exoplayer.drm.ExoMediaDrm.OnExpirationUpdateListener as DrmExpirationListener
import androidx.media3.common.C as DrmSchemes
import unnamed.DurationFormat
import unnamed.ErrorLog
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime as EventTime
import unnamed.Failures
import unnamed.FbxRtspEventListener
import androidx.media3.exoplayer.drm.FrameworkMediaDrm as FrameworkDrm
import net.soldenia.core.repository.OkHttpClientConfig as HttpClientBuilder
import androidx.media3.datasource.okhttp.OkHttpDataSource.Factory as HttpDataSourceFactory
import com.google.common.collect.ImmutableList as ImmutableLists
import unnamed.InteractiveAdsLoader
import androidx.media3.common.MediaItem.LiveConfiguration.Builder as LiveSettingsBuilder
import androidx.media3.exoplayer.drm.DrmSessionManager as MediaDrmSessionManager
import androidx.media3.common.MediaItem.Builder as MediaItemBuilder
import androidx.media3.common.util.Log as MediaLog
import androidx.media3.common.util.Log.Logger as MediaLogger
import androidx.media3.ui.PlayerView as MediaPlayerView
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory as MediaSourceFactory
import androidx.media3.common.util.Util as MediaUtil
import androidx.media3.common.MimeTypes as MimeTypeUtil
import unnamed.ConditionalInterceptor as NetworkInterceptor
import androidx.media3.exoplayer.source.MediaSource as PlayableSource
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import unnamed.PlayerCallback
import androidx.media3.common.Player.Listener as PlayerListener
import androidx.media3.common.Timeline as PlayerTimeline
import androidx.media3.common.Tracks as PlayerTracks
import androidx.media3.exoplayer.source.ProgressiveMediaSource as ProgressiveSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as QualityTrackSelector
import unnamed.RtspEventDispatcher
import unnamed.Scte35MetadataHandler
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager as StandardDrmSessionManager
import androidx.media3.common.util.Assertions as StateChecks
import unnamed.QualityOption
import androidx.media3.common.MediaItem.SubtitleConfiguration.Builder as SubtitleConfigBuilder
import androidx.media3.common.Timeline.Period as TimelinePeriod
import androidx.media3.common.Timeline.Window as TimelineWindow
import androidx.media3.common.Format as TrackFormat
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder as TrackSelectorParametersBuilder
import unnamed.bothNotNull
import unnamed.deriveHttpClient
import unnamed.formatDuration

/**
 * As a Kotlin object there is exactly one player state per process, so every field below is shared
 * by all callers and is reset only where stop() and release() reset it. It is its own
 * Player.Listener, NetworkService callback and CoroutineScope: initIfNeeded registers it with the
 * player and the network service, and release() unregisters it.
 */
@OptIn(ExperimentalStdlibApi::class)
object IExoPlayer : PlayerInterface(), PlayerSeekInterface, PlayerListener, CoroutineScope,
    NetworkService.NetworkCallback {

    /**
     * Smallest duration getCurrentStreamInfos reports for a live item, so a live player reporting
     * a 4000 ms duration is reported as 9500 ms.
     */
    private const val BUFFER_OFFSET = 9500L
    /**
     * Non-live buffering within this many ms of the end counts as the end of content: duration
     * 600000 and position 598500 leave a gap of 1500, which is under 3000, so
     * onPlaybackStateChanged calls onEnded().
     */
    private const val END_BUFFERING_MARGIN = 3000
    /**
     * Delay before keepPlayerOnViewChange stops and releases the player; a play() or a new URL
     * within this window cancels the pending release.
     */
    private const val SECURITY_STOP_TIME = 3000L
    /**
     * Safety margin subtracted from a requested live offset in buildMediaSource; a request at or
     * below this value sets no live configuration at all.
     */
    private const val SEEK_OFFSET_FROM_LIVE_SECURITY_DURATION_MS = 6000L

    override val LOG_TAG = "IExoPlayer"

    /**
     * Reused across sources by initAdsLoader and dropped only in clearAds; the media source
     * factory's ads loader provider reads this field each time it is asked, so it sees whichever
     * loader is current.
     */
    private var adsLoader: InteractiveAdsLoader? = null
    var allowResolutionDownsizing = false
    /**
     * Set when the first non-ad period decodes or renders a frame; stop() resets it, and so does
     * updateSource when it switches to a new URL, so onBeforeFirstFrame fires at most once per
     * content stream.
     */
    private var contentFirstFrameRendered = false
    /**
     * Last state handled by onPlaybackStateChanged, or null before the first one, letting that
     * method act only on changes; it is resynced from the player on error, stop and release.
     */
    private var currentPlaybackState: Int? = null

    // The currently playing view
    private var currentPlayerView: MediaPlayerView? = null
    /**
     * URL of the source now installed; updateSource compares the next URL with it and does not
     * rebuild an identical stream, and stop/release clear it so the same URL is built again
     * afterwards.
     */
    private var currentUrl: String? = null
    /**
     * When set, buildDrmSessionManager uses it instead of building a new license callback;
     * release() clears it, so it must be set again before each use after a release.
     */
    var customMediaDrmCallback: OqeeMediaDrmCallBack? = null
    private var debugViewHelper: ExoPlayerDebugHelper? = null
    private lateinit var defaultDataSourceFactory: DataSourceFactory
    private lateinit var defaultMediaSourceFactory: MediaSourceFactory
    /**
     * Pending stop-and-release started by keepPlayerOnViewChange; play() cancels it.
     */
    private var delayedStopAndReleaseJob: Job? = null
    private var drmHelper: DrmHelper? = null
    private var ended = false
    /**
     * RTP discontinuity counter and the time of the first discontinuity in the current window,
     * both used by fbxRtspEventListener and zeroed by stop().
     */
    private var fbxRtspLanRtpDiscontinuityCounter: Int = 0
    private var fbxRtspLanRtpDiscontinuityFirstTimeMs: Long = 0L
    private var firstFrameRendered = false
    var forceChannelId: Int? = null
    private var freeboxServerStateManager: FreeboxServerStateManager? = null
    private lateinit var httpDataSourceFactory: HttpDataSourceFactory
    var isCanalPlusGroup = false
    private var isWidevineL3Enforced = false
    /**
     * License callback actually in use for the current DRM source; stop() calls onCleared() on it.
     */
    private var mediaDrmCallback: OqeeMediaDrmCallBack? = null
    private var mediaFormat: Format? = null
    private var mediaSource: PlayableSource? = null
    /**
     * Set by stop() and cleared by play() and release(); otherwise it only appears in the
     * idle-state log.
     */
    private var pendingStop: Boolean = false
    private var playReadyDrmHelper: PlayReadyDrmHelper? = null
    var player: ExoPlayer? = null
    private var playerLanguagesHelper: PlayerLanguagesHelper? = null
    private var playerQualityHelper: PlayerQualityHelper? = null
    override var playerView: View? = null
    /**
     * Delayed retry scheduled through the retry handler; each new request cancels the previous
     * one, and stop() cancels it too.
     */
    private var retryJob: Job? = null
    /**
     * Content position captured in onPlayerError; retry() reinstalls the source starting at this
     * position.
     */
    private var retryLastContentPosition: Long = 0L
    private var scte35MetadataHandler: Scte35MetadataHandler? = null
    /**
     * One-shot seek waiting for the ready state: callBackReady invokes it and seekTo clears it,
     * and while it is set onRenderedFirstFrame does not report onReady(true).
     */
    private var seekCallbackReady: PlayerCallback? = null
    private var speedTestJob: Job? = null
    /**
     * Read by buildMediaSource to choose between DASH and progressive loading, which is why
     * updateSource sets it before building.
     */
    private var streamType: PlaybackStreamType? = null
    /**
     * Coroutine that posts onFallbackOtt; each new fallback cancels one that has not run yet, and
     * stop() cancels it.
     */
    private var waitFallbackOttJob: Job? = null
    private var widevineDrmHelper: WidevineDrmHelper? = null

    /**
     * The ads layer needs a ViewGroup, so this yields null whenever the current view is not a
     * PlayerView.
     */
    private val adViewProvider: () -> MediaPlayerView? = { playerView as? MediaPlayerView }

    private val adErrorListener = AdErrorEvent.AdErrorListener { event ->
        logError("on adErrorEvent -> ${event.error}")
        Log.e(LOG_TAG, "adEvent error -> ${event.error}")
    }

    /**
     * Collapses runs of AD_PROGRESS events: the first one after any other event passes the check,
     * lands in the empty else branch and sets wasProgress, and later ones are dropped until a
     * different type arrives. wasProgress changes only for events that pass the check.
     */
    private val adEventListener: AdEvent.AdEventListener = object : AdEvent.AdEventListener {
        private var wasProgress = false

        override fun onAdEvent(adEvent: AdEvent) {
            val isProgress = adEvent.type == AdEvent.AdEventType.AD_PROGRESS
            if (!(isProgress && wasProgress)) {
                when (adEvent.type) {
                    AdEvent.AdEventType.LOG -> {
                        Log.i(LOG_TAG, "AdEvent LOG -> ${adEvent.adData}")
                    }
                    AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> callback?.onAdContentPauseRequested()
                    AdEvent.AdEventType.STARTED -> callback?.onAdBreakStarted()
                    AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> callback?.onAdBreakCompleted()
                    else -> {
                    }
                }
                wasProgress = isProgress
            }
        }
    }

    /**
     * When false, layout changes of the video surface stop pushing size limits to the quality
     * helper.
     */
    var updateVideoSizeConstraint = true

    /**
     * Lazy, so it is created at its first DRM or track-selection use; its second argument asks the
     * quality helper to refresh the accepted track ids. buildDrmSessionManager clears it for each
     * new session manager, and retry-handler errors feed it key ids.
     */
    private val exoPlayerTracksDrmInfoProvider by lazy {
        ExoPlayerTracksDrmInfoProvider(::logInfo, { playerQualityHelper?.updateDrmAcceptedTrackIds() })
    }

    /**
     * Captured at each play() from the DRM helper, UNKNOWN without one, and handed to the retry
     * handler with every handled error.
     */
    private var currentHdcpLevel: HdcpLevel = HdcpLevel.UNKNOWN

    /**
     * True while the player holds no prepared source for the current mediaSource; play() prepares
     * only when it is set, updateSource and retry() clear it after preparing, and stop()/release()
     * set it again.
     */
    private var needToPrepareSource = true

    private val rashPlayTimeoutSecurityService = RashPlayTimeoutSecurityService()

    /**
     * Per-UUID caches: support is checked once per scheme, and a single FrameworkDrm instance per
     * scheme is reused by every later session manager for that scheme.
     */
    private val cryptoSchemeSupported = HashMap<UUID, Boolean>()
    private val frameworkMediaDrmNewInstance = HashMap<UUID, FrameworkDrm>()

    /**
     * Base HTTP client for media requests, derived from the app's global client with its own
     * timeouts and interceptors; each full init in initIfNeeded derives the player's client from
     * it.
     */
    private val baseOkHttpClient = HttpClientBuilder(RetrofitClient.globalOkHttpClient).apply {
        callTimeout = 0L
        connectTimeout = 10L
        readTimeout = 10L
        interceptors = listOf(
            NetworkInterceptor(ClientOptions.PLAYER),
            NetworkInterceptor(NetworkService::isNativeIpv6),
            LogErrorInterceptor()
        )
    }.build()

    /**
     * Every video input format seen since the last URL change or release, handed to the retry
     * handler whenever an error is handled.
     */
    private val videoFormatsHistory: MutableList<TrackFormat> = ArrayList()

    /**
     * Analytics listener added to each new player in initIfNeeded and removed in release().
     */
    private val eventsListener: AnalyticsEventsListener = object : AnalyticsEventsListener {
        override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) {
            val mediaPeriodId = eventTime.mediaPeriodId
            logInfo("onRenderedFirstFrame: ${mediaPeriodId?.isAd()} $contentFirstFrameRendered")
            // Ad periods are skipped so that an ad's first frame never marks content as started.
            if (!contentFirstFrameRendered && mediaPeriodId != null) {
                if (!mediaPeriodId.isAd()) contentFirstFrameRendered = true
            }
        }

        override fun onVideoDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
            val mediaPeriodId = eventTime.mediaPeriodId
            logInfo("onVideoDecoderInitialized: ${mediaPeriodId?.isAd()} $contentFirstFrameRendered")
            // Whichever of decoder init or first render reaches this point first for content sets
            // the flag, so onBeforeFirstFrame is called at most once per stream and only when the
            // decoder init comes first.
            if (!contentFirstFrameRendered && mediaPeriodId != null) {
                if (!mediaPeriodId.isAd()) {
                    // here we mean "first frame is about to be displayed"
                    callback?.onBeforeFirstFrame()
                    contentFirstFrameRendered = true
                }
            }
        }

        override fun onVideoInputFormatChanged(
            eventTime: EventTime,
            format: TrackFormat,
            decoderReuseEvaluation: DecoderReuseInfo?
        ) {
            // Only appended here; updateSource with a new URL and release() are the places that
            // clear it.
            videoFormatsHistory.add(format)
        }
    }

    /**
     * Reports the surface's new size; bounds left 0, right 1920, top 0, bottom 1080 give 1920 by
     * 1080.
     */
    private val videoSurfaceLayoutChangeListener =
        View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            if (updateVideoSizeConstraint) {
                playerQualityHelper?.updateVideoSizeConstraint(right - left, bottom - top)
            }
        }

    /**
     * Parent of every coroutine launched in this scope; as a SupervisorJob, one failing child
     * leaves the others running, and updateSource cancels all its children when it switches URL.
     */
    private val job = SupervisorJob()

    private val exoPlayerExceptionHandler = ExoPlayerExceptionHandler(::logWarning)

    /**
     * Wires the retry handler's outcomes to this player. In order, the lambdas: run retry() on
     * Main after a delay, replacing any pending retry; restart the current item from position 0;
     * request a parental code; request a subscription; fall back to OTT for a RashStream source,
     * optionally tagging the reason with server reachability; handle insufficient output
     * protection; record key ids; raise a fatal error; report a display disconnect.
     */
    private val exoPlayerRetryHandler = ExoPlayerRetryHandler(
        exoPlayerExceptionHandler,
        ::logInfo,
        ::logError,
        { delayMs ->
            retryJob?.cancel()
            retryJob = launch(Dispatchers.Main) {
                delay(delayMs)
                retry()
            }
        },
        {
            player?.let {
                it.seekTo(0L)
                it.prepare()
            }
        },
        { callback?.onParentalCodeRequest() },
        { callback?.onNeedSubscription() },
        { reason, checkFreeboxServerReachability ->
            rashPlayTimeoutSecurityService.stopFallback()
            (currentSourceUrl as? RashStreamPlayerSourceUrl)?.let { sourceUrl ->
                launch {
                    // The play timeout is stopped first so it cannot trigger a second fallback for
                    // the same source; sources other than RashStream get no fallback here.
                    if (!checkFreeboxServerReachability) {
                        fallbackOtt(sourceUrl.streamId, sourceUrl.streamUrl, reason)
                    } else {
                        val isReachable = freeboxServerStateManager?.checkReachability()
                        val fallbackReason =
                            reason + if (isReachable == true) "_server_reachable" else "_server_unreachable"
                        fallbackOtt(sourceUrl.streamId, sourceUrl.streamUrl, fallbackReason)
                    }
                }
            }
        },
        { error, reason, canFallbackToOtt ->
            onInsufficientOutputProtectionLevel(error, reason, canFallbackToOtt)
        },
        { keyIds -> exoPlayerTracksDrmInfoProvider.updateKeyIds(null, keyIds.toSet()) },
        ::onError,
        { PlayerManager.notifyDisplayDisconnected() }
    )

    private val fbxRtspEventListener: FbxRtspEventListener = object : FbxRtspEventListener {

        // Eleven discontinuities within 10 seconds of the first one raise the error on the
        // eleventh. If the eleventh comes later, the counter goes back to 0 and the next
        // discontinuity opens a new window. After an error the counter stays above 10, so each
        // further discontinuity is checked against the same first time until stop() zeroes it.
        override fun onFbxRtspLanRtpDiscontinuity(expectedSequence: Int, actualSequence: Int) {
            Log.w(LOG_TAG, "onFbxRtspLanRtpDiscontinuity")

            // each time we detect a RTP discontinuity we increment a counter
            // when counter > 10 we report an error only if it happens in less than 10s

            if (fbxRtspLanRtpDiscontinuityCounter == 0) {
                fbxRtspLanRtpDiscontinuityFirstTimeMs = TimeProvider.getCurrentTimeMillis()
            }
            fbxRtspLanRtpDiscontinuityCounter += 1
            if (fbxRtspLanRtpDiscontinuityCounter <= 10) return

            val discontinuityTimeSpan =
                (TimeProvider.getCurrentTimeMillis() - fbxRtspLanRtpDiscontinuityFirstTimeMs)
                    .toDuration(DurationUnit.MILLISECONDS)
            if (discontinuityTimeSpan < 10.toDuration(DurationUnit.SECONDS)) {
                onError(ExoPlayerExceptionHandler.ERROR_FBX_RTSP_LAN_DISCONTINUITY)
            } else
                fbxRtspLanRtpDiscontinuityCounter = 0
        }

        // Marks the server as available in the state manager, which the fallback path later asks
        // about reachability.
        override fun onFbxRtspServerFound() {
            freeboxServerStateManager?.setStateAvailable()
        }

        override fun onFbxRtspWanDiscontinuity() {
            Log.w(LOG_TAG, "onFbxRtspWanDiscontinuity")
        }
    }

    /**
     * Runs once, on first access to this object; media3 keeps a single process-wide logger, so
     * from then on all media3 logging goes through this object's log methods.
     */
    init {
        // route the media library logs through the player logs
        run {
            MediaLog.setLogger(object : MediaLogger {
                override fun d(tag: String, message: String, throwable: Throwable?) {
                    logInfo(tag, message, throwable)
                }

                override fun e(tag: String, message: String, throwable: Throwable?) {
                    logError(tag, message, throwable)
                }

                override fun i(tag: String, message: String, throwable: Throwable?) {
                    logInfo(tag, message, throwable)
                }

                override fun w(tag: String, message: String, throwable: Throwable?) {
                    logWarning(tag, message, throwable)
                }
            })
        }
    }

    /**
     * Only logs: DRM session events and expiration updates do not change any playback state here.
     */
    private val onDrmEventListener = DrmEventListener { _, sessionId, event, extra, data ->
        logInfo(
            "New event received: sessionId = ${sessionId?.toHexString()}, event = $event, extra = $extra, " +
                "data = ${data?.toHexString()}"
        )
    }

    private val onDrmKeyExpirationUpdateListener = DrmExpirationListener { _, sessionId, expirationTimeMs ->
        logInfo("Expiration update: sessionId = ${sessionId.toHexString()}, expirationTimeMs = ${Date(expirationTimeMs)}")
    }

    /**
     * Coroutines run on Dispatchers.Default unless told otherwise; code that touches the player or
     * the callbacks switches to Main explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    /**
     * Short player name derived from the source URL for errors and crash keys: rtsp URLs give
     * "Rash2", URLs ending in ".mpd" give "Dash", and any other URL or none gives "Player".
     */
    override val PLAYER_TAG: String
        get() {
            val sourceUrl = currentSourceUrl
            val url = ((sourceUrl as? OttStreamPlayerSourceUrl)?.streamUrl
                ?: (sourceUrl as? RashStreamPlayerSourceUrl)?.streamUrl)
            return when {
                url == null -> "Player"
                url.startsWith("rtsp://") -> "Rash2"
                url.endsWith(".mpd") -> "Dash"
                else -> "Player"
            }
        }

    /**
     * Builds one subtitle configuration per language/URL pair, with the MIME type taken from the
     * extension: "a.vtt" gives text/vtt, "a.ttml" gives application/ttml+xml, and any other
     * extension is dropped with a warning. The list replaces any subtitle configurations already
     * on the builder.
     */
    private fun addSubtitles(mediaItemBuilder: MediaItemBuilder, subtitlesUrls: Map<String, String>) {
        val subtitles = subtitlesUrls.mapNotNull { (language, url) ->
            val mimeType = when {
                url.endsWith(".vtt") -> "text/vtt"
                url.endsWith(".ttml") -> "application/ttml+xml"
                else -> {
                    logWarning("Expecting .vtt or .ttml subtitle extension but have : $url")
                    null
                }
            }
            mimeType?.let {
                val builder = SubtitleConfigBuilder(Uri.parse(url))
                builder.setMimeType(MimeTypeUtil.normalizeMimeType(it))
                builder.setLanguage(language)
                builder.build()
            }
        }
        mediaItemBuilder.setSubtitleConfigurations(ImmutableLists.copyOf(subtitles))
    }

    /**
     * Returns a session manager for the license scheme named by the callback, or null when the
     * name is none of playready, widevine or clearkey in any case and not a parseable UUID, when
     * the device lacks support, or when no FrameworkDrm can be created. mediaDrmCallback is
     * updated before any of these checks, so it changes even when null is returned.
     */
    private fun buildDrmSessionManager(streamUrl: String, drmLicenseUrl: String): MediaDrmSessionManager? {
        // we must clear ExoPlayerTracksDrmInfoProvider when calling buildDrmSessionManager
        exoPlayerTracksDrmInfoProvider.clear()

        val exoMediaDrmCallBack = customMediaDrmCallback
            ?: OqeeMediaDrmCallBack(streamUrl, drmLicenseUrl, ::token5, ::tokenPromo)
        mediaDrmCallback = exoMediaDrmCallBack

        val drm = exoMediaDrmCallBack.drm ?: ""
        val drmUuid = when (AsciiCase.toLowerCase(drm)) {
            "playready" -> DrmSchemes.PLAYREADY_UUID
            "widevine" -> DrmSchemes.WIDEVINE_UUID
            "clearkey" -> DrmSchemes.CLEARKEY_UUID
            else -> try {
                UUID.fromString(drm)
            } catch (_: RuntimeException) {
                null
            }
        }
        // "Widevine" lowercases to "widevine" and maps to WIDEVINE_UUID; a string in UUID form is
        // used as the scheme id directly.
        if (drmUuid != null) {
            // Support is queried from the platform only on the first request for each UUID; later
            // requests, including a negative answer, come from the cache.
            val isSupported = cryptoSchemeSupported.getOrPut(drmUuid) {
                FrameworkDrm.isCryptoSchemeSupported(drmUuid)
            }
            if (!isSupported) {
                logError("Crypto scheme '$drmUuid' is not supported")
                return null
            }

            // A failed creation is not cached, so the next call for this scheme tries again.
            val frameworkDrm = try {
                frameworkMediaDrmNewInstance.getOrPut(drmUuid) { FrameworkDrm.newInstance(drmUuid) }
            } catch (ex: Exception) {
                logError("Unable to create ExoMediaDrm instance for crypto scheme '$drmUuid'", ex)
                null
            }

            if (frameworkDrm != null) {
                val mediaDrm = frameworkDrm
                val exoPlayerTracksDrmInfoProvider = exoPlayerTracksDrmInfoProvider

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Failures.unsupportedOperation()
                } else {
                    mediaDrm.setOnKeyStatusChangeListener(
                        exoPlayerTracksDrmInfoProvider
                    )

                    frameworkDrm.setOnEventListener(onDrmEventListener)
                    val onDrmKeyExpirationUpdateListener = onDrmKeyExpirationUpdateListener
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Failures.unsupportedOperation()
                        return null
                    } else {
                        mediaDrm.setOnExpirationUpdateListener(
                            onDrmKeyExpirationUpdateListener
                        )

                        // Widevine and PlayReady helpers are created once and reused across
                        // sources, while other schemes get a new helper each time; the chosen
                        // helper is opened and stored in drmHelper, which release() closes.
                        drmHelper = when (drmUuid) {
                            DrmSchemes.WIDEVINE_UUID -> {
                                // Read on each build, so a change to the stored preference applies
                                // from the next DRM source; setting securityLevel to L3 before
                                // sessions open selects that level, and a failure is only logged.
                                isWidevineL3Enforced = SharedPrefService.readEnforceWidevineL3()
                                if (isWidevineL3Enforced) {
                                    try {
                                        mediaDrm.setPropertyString("securityLevel", "L3")
                                    } catch (ex: Exception) {
                                        Log.e(LOG_TAG, "buildDrmSessionManager", ex)
                                    }
                                }
                                widevineDrmHelper ?: WidevineDrmHelper().also {
                                    widevineDrmHelper = it
                                }
                            }
                            DrmSchemes.PLAYREADY_UUID -> {
                                playReadyDrmHelper ?: PlayReadyDrmHelper().also {
                                    playReadyDrmHelper = it
                                }
                            }
                            else -> {
                                DrmHelper(drmUuid)
                            }
                        }.apply {
                            open()
                        }

                        // Each time the session manager asks for a MediaDrm it gets the cached
                        // instance with acquire() called, keeping its reference count balanced
                        // with the manager's own releases. Sessions are multi-session, clear
                        // samples play without waiting for keys, and no track type uses DRM
                        // sessions for clear content; the result is wrapped in
                        // OqeeDrmSessionManager.
                        val drmSessionManager = StandardDrmSessionManager.Builder()
                            .setUuidAndExoMediaDrmProvider(drmUuid) { _ -> frameworkDrm.also { it.acquire() } }
                            .setKeyRequestParameters(HashMap<String, String>())
                            .setMultiSession(true)
                            .setUseDrmSessionsForClearContent(*IntArray(0))
                            .setPlayClearSamplesWithoutKeys(true)
                            .setLoadErrorHandlingPolicy(object : DefaultLoadErrorPolicy() {})
                            .build(exoMediaDrmCallBack)
                        return OqeeDrmSessionManager(drmSessionManager)
                    }
                }
            }
        }
        return null
    }

    /**
     * Precondition: a full initIfNeeded has run, because it sets the lateinit factories read here.
     * DASH, the default type, goes through the shared default media source factory and anything
     * else through a progressive source; an ads payload wraps either result in an ads media
     * source.
     */
    private fun buildMediaSource(
        streamUrl: String,
        drmLicenseUrl: String?,
        mediaHeaders: Map<String, String>?,
        subtitlesUrls: Map<String, String>?,
        adsPayload: String?,
        adsLoader: InteractiveAdsLoader,
        rashStreamTimeoutMs: Long?,
        seekOffsetFromLiveMs: Long?
    ): PlayableSource {
        // Headers go onto the shared HTTP factory, so they apply to all later requests until the
        // next call; null replaces them with an empty map.
        httpDataSourceFactory.setDefaultRequestProperties(mediaHeaders ?: emptyMap())

        val mediaItemBuilder = MediaItemBuilder().apply { setUri(streamUrl) }
        // A seekOffsetFromLiveMs of 20000 gives a target live offset of 14000 ms; 6000 or null
        // leaves the item without a live configuration.
        if (seekOffsetFromLiveMs != null && seekOffsetFromLiveMs > SEEK_OFFSET_FROM_LIVE_SECURITY_DURATION_MS) {
            val liveSettingsBuilder = LiveSettingsBuilder()
            liveSettingsBuilder.setTargetOffsetMs(seekOffsetFromLiveMs - SEEK_OFFSET_FROM_LIVE_SECURITY_DURATION_MS)
            mediaItemBuilder.setLiveConfiguration(liveSettingsBuilder.build())
        }

        val proxyMediaSource: PlayableSource = when (streamType) {
            PlaybackStreamType.DASH -> {
                // rtsp URLs and the test stream host get no DASH MIME type, leaving the factory to
                // infer the type from the URI.
                if (!streamUrl.startsWith("rtsp://")
                    && !streamUrl.startsWith("https://stream-test.example")
                ) {
                    mediaItemBuilder.setMimeType("application/dash+xml")
                }
                // The provider is set on the shared factory, so it stays in effect for later
                // sources until replaced; with no license URL, or when building returns null, the
                // previous provider remains.
                drmLicenseUrl?.let {
                    buildDrmSessionManager(streamUrl, drmLicenseUrl)?.let { drmSessionManager ->
                        defaultMediaSourceFactory.setDrmSessionManagerProvider { _ -> drmSessionManager }
                    }
                }
                // The RashStream source's timeout, or 2200 ms for other sources, is written to the
                // shared data source factory used for DASH loading.
                val subtitleParsingTimeout = rashStreamTimeoutMs ?: 2200L
                defaultDataSourceFactory.timeoutMs = subtitleParsingTimeout
                subtitlesUrls?.let {
                    addSubtitles(mediaItemBuilder, subtitlesUrls)
                }
                defaultMediaSourceFactory.createMediaSource(mediaItemBuilder.build())
            }
            else -> {
                // A type other than HTTP is reported through onError, yet a progressive source is
                // still built and returned.
                if (streamType != PlaybackStreamType.HTTP) {
                    onError(ExoPlayerExceptionHandler.ERROR_UNEXPECTED_STREAM_TYPE("unexpected stream type: $streamType"))
                }
                val extractorsFactory = DefaultExtractors()
                val lock = Any()
                val loadErrorPolicy = DefaultLoadErrorPolicy()
                val mediaItem = mediaItemBuilder.build()
                val drmConfiguration = mediaItem.localConfiguration!!.drmConfiguration
                val drmSessionManager = if (drmConfiguration == null) {
                    MediaDrmSessionManager.DRM_UNSUPPORTED
                } else {
                    synchronized(lock) {
                        DefaultDrmSessionManagerProvider().get(mediaItem)
                    }
                }
                // Progressive loading that checks whether to continue loading every 1,048,576
                // bytes (1 MiB).
                ProgressiveSource.Factory(httpDataSourceFactory, { _ -> BundledExtractorAdapter(extractorsFactory) })
                    .setDrmSessionManagerProvider { _ -> drmSessionManager }
                    .setLoadErrorHandlingPolicy(loadErrorPolicy)
                    .setContinueLoadingCheckIntervalBytes(1_048_576)
                    .createMediaSource(mediaItem)
            }
        }
        // The payload reaches the ads loader as a text/xml data URI; the ads id is the item's
        // configured ads id when present, else that data URI.
        return adsPayload?.let {
            val uri = MediaUtil.getDataUriForString("text/xml", it)
            val mediaItem = mediaItemBuilder.build()
            val localConfiguration = mediaItem.localConfiguration
            val adsConfiguration = localConfiguration?.adsConfiguration
            AdsSource(
                proxyMediaSource,
                DataSpecification(uri),
                listOf(
                    mediaItem.mediaId,
                    localConfiguration?.uri,
                    adsConfiguration?.adsId ?: uri
                ),
                defaultMediaSourceFactory,
                adsLoader,
                { adViewProvider() as ViewGroup? }
            )
        } ?: proxyMediaSource
    }

    /**
     * Reports readiness to the main callback and to any pending seek, passing false; the pending
     * seek clears itself inside seekTo.
     */
    private fun callBackReady() {
        Log.i(LOG_TAG, "callBackReady")
        callback?.onReady(false)
        seekCallbackReady?.onReady(false)
    }

    /**
     * Schedules a player message at the event's position that runs its action; it is kept after
     * delivery, so it fires again each time playback reaches that position. Returns null when
     * there is no player.
     */
    private fun createMediaEvent(mediaEvent: PlayerInterface.MediaEvent) =
        player?.let { player ->
            val message = player.createMessage { _, _ -> mediaEvent.action() }
            message.setPosition(mediaEvent.positionMs)
            message.setDeleteAfterDelivery(false)
            message.send()
            message
        }

    /**
     * Only passes the stream id and reason to `callback` on Main; rashStreamUrl is not used.
     */
    private fun fallbackOtt(streamId: String?, rashStreamUrl: String?, fallbackReason: String?) {
        waitFallbackOttJob?.cancel(CancellationException("Fallback OTT now"))
        waitFallbackOttJob = launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                callback?.onFallbackOtt(streamId, fallbackReason)
            }
        }
    }

    /**
     * While an ad is playing, an error is absorbed by re-preparing and resuming playback, and true
     * tells onPlayerError to stop there; content errors return false and go through normal
     * handling.
     */
    private fun handleAdsPlayerError(): Boolean {
        val player = player?.takeIf { it.isPlayingAd }
        if (player != null) {
            player.playWhenReady = true
            player.prepare()
            return true
        }
        return false
    }

    /**
     * Must run on the main thread with a player whose application looper is the main looper, since
     * checkState throws IllegalStateException otherwise. The existing loader is reused if present
     * and receives the player as nextPlayer.
     */
    private fun initAdsLoader(player: ExoPlayer?, context: Context): InteractiveAdsLoader {
        val adsLoader = adsLoader ?: InteractiveAdsLoader(
            context.applicationContext,
            AdsLoaderConfiguration(false, adErrorListener, adEventListener),
            DefaultImaFactory()
        )
        StateChecks.checkState(Looper.myLooper() == Looper.getMainLooper())
        StateChecks.checkState(player == null || player.applicationLooper == Looper.getMainLooper())
        adsLoader.nextPlayer = player
        adsLoader.wasSetPlayerCalled = true
        this.adsLoader = adsLoader
        return adsLoader
    }

    /**
     * Later calls only move the overlay view from the old parent to the current view, without
     * reading consent again. The first call needs both a player and a ViewGroup view; without them
     * nothing is created and a later call tries again.
     */
    private fun initOrUpdateScte35() {
        if (scte35MetadataHandler != null) {
            logInfo("scte35MetadataHandler is already init just update the views")
            val view = playerView as? ViewGroup
            if (view != null) {
                val oldScte35MetadataHandler = scte35MetadataHandler
                if (oldScte35MetadataHandler != null) {
                    val oldParentVideoPlayer = oldScte35MetadataHandler.parentView
                    val scte35OverlayView = oldScte35MetadataHandler.overlayView
                    oldParentVideoPlayer.removeView(scte35OverlayView)
                    view.addView(scte35OverlayView)
                    oldScte35MetadataHandler.parentView = view
                }
            }
        } else {
            bothNotNull(player, playerView as? ViewGroup)?.let { (newPlayer, parentPlayerView) ->
                val handler = Scte35MetadataHandler(
                    parentPlayerView.context,
                    RetrofitClient.scte35OkHttpClient,
                    newPlayer,
                    parentPlayerView,
                    { extraData: String -> debugViewHelper?.updateAndPostExtraData(extraData) },
                    Dispatchers.IO
                )
                val hasCleanMetadataConsent = ConsentService.hasConsented(Scte35MetadataHandler.REQUIRED_PURPOSES)
                val consentString = ConsentService.getConsentString()
                val additionalConsentString = ConsentService.additionalConsent

                handler.consent.let {
                    it.hasConsented = hasCleanMetadataConsent
                    it.consentString = consentString
                    it.additionalConsent = additionalConsentString
                }
                val metadataListener = handler.metadataListener
                // The metadata listener is attached only when the required purposes are consented
                // and a consent string exists; otherwise it is removed from the player.
                if (hasCleanMetadataConsent && consentString != null) {
                    newPlayer.addListener(metadataListener)
                } else {
                    Log.i("Scte35MetadataHandler", "Expected purposes are not consented or user consent string is null")
                    newPlayer.removeListener(metadataListener)
                }
                scte35MetadataHandler = handler
            }
        }
    }

    /**
     * True only for live content with a promo token or with isCanalPlusGroup set; passed to the
     * load error policy and to the retry handler on each error.
     */
    private fun maybeNeedSubscription(): Boolean {
        return mediaFormat == Format.LIVE && (tokenPromo != null || isCanalPlusGroup)
    }

    /**
     * Logging, the error report, the crash key and the error log depend on error.reportError, but
     * the fatal PlayerError always reaches `callback` on Main, tagged with PLAYER_TAG.
     */
    private fun onError(error: ExoPlayerExceptionHandler.Result.Error) {
        if (error.reportError) {
            logError(error.toString())
            sendErrorReport(error.code, error.msg, error.throwable)
            CrashReporter.getInstance().setCustomKey("exo_error_code", error.code.toString())
            ErrorLog.report(LOG_TAG, "[ERR] $LOG_TAG EXO ERROR #${error.code}: ${error.msg}", error.throwable)
        }
        launch(Dispatchers.Main) {
            callback?.onError(
                PlayerError(
                    tag = PLAYER_TAG,
                    isFatal = true,
                    code = error.code,
                    title = StringResource(error.userTitle),
                    message = error.userMsg,
                    showDiagnosticButton = error.showDiagnosticButton
                )
            )
        }
    }

    /**
     * With canFallbackToOtt and a RashStream source it falls back to OTT with the given reason; in
     * every other case the error is raised as fatal on Main.
     */
    private fun onInsufficientOutputProtectionLevel(
        error: ExoPlayerExceptionHandler.Result.Error,
        reason: String,
        canFallbackToOtt: Boolean,
    ) {
        launch(Dispatchers.Default) {
            val sourceUrl = currentSourceUrl as? RashStreamPlayerSourceUrl
            if (canFallbackToOtt && sourceUrl != null) {
                fallbackOtt(sourceUrl.streamId, sourceUrl.streamUrl, reason)
            } else {
                withContext(Dispatchers.Main) {
                    onError(error)
                }
            }
        }
    }

    /**
     * Reinstalls the same media source at the position saved in onPlayerError, prepares and
     * resumes it; without both a player and a mediaSource nothing happens.
     */
    private fun retry() {
        bothNotNull(player, mediaSource)?.let { (newPlayer, mediaSourceForRetry) ->
            logInfo("Retry $mediaSourceForRetry")
            newPlayer.setMediaSource(mediaSourceForRetry, retryLastContentPosition)
            newPlayer.prepare()
            needToPrepareSource = false
            newPlayer.playWhenReady = true
            super.play()
        }
    }

    /**
     * Target priority: positionFromStart, then duration minus positionFromEnd, then
     * relativePosition in ten-thousandths of the duration. With duration 600000 ms,
     * relativePosition 2500 gives 150000 ms and positionFromEnd 30000 gives 570000 ms. The refresh
     * callback runs and the pending seek is cleared even without a player or a target.
     */
    private fun seekTo(
        positionFromStart: Long?,
        positionFromEnd: Long?,
        relativePosition: Int?,
        refreshTimerCallback: (() -> Unit)?
    ) {
        player?.also { player ->
            val targetPositionMs: Long? = positionFromStart
                ?: if (positionFromEnd != null) {
                    getContentDuration() - positionFromEnd
                } else {
                    if (relativePosition != null) {
                        getContentDuration() * relativePosition / 10000L
                    } else {
                        null
                    }
                }
            if (targetPositionMs != null) {
                logInfo("seekTo: ready to seek to " + formatDuration(targetPositionMs, DurationFormat.TIMING))
                val contentPosition = getContentPosition()
                // One-shot listener that logs the position held before the seek and removes itself
                // at the first seek start.
                val listener = object : AnalyticsEventsListener {
                    override fun onSeekStarted(eventTime: EventTime) {
                        logInfo("seekTo: seek started from $contentPosition")
                        player.removeAnalyticsListener(this)
                    }
                }
                player.addAnalyticsListener(listener)
                player.seekTo(targetPositionMs)
            } else {
                logWarning("seekTo: seek position cannot be computed because both positionFromEnd and relativePosition are null")
            }
        }
        refreshTimerCallback?.invoke()
        seekCallbackReady = null
    }

    /**
     * Builds the error category from the URL scheme and media format: an rtsp live stream gives
     * "exo-rash-live", an .mpd VOD gives "exo-ott-vod", and an unknown format ends in "-other". A
     * missing stream id or message is sent as an empty string.
     */
    private fun sendErrorReport(errorCode: Int, errorMsg: String?, errorThrowable: Throwable?) {
        val sourceUrl = currentSourceUrl
        val url = ((sourceUrl as? OttStreamPlayerSourceUrl)?.streamUrl
            ?: (sourceUrl as? RashStreamPlayerSourceUrl)?.streamUrl)

        val errorType = when (url != null && url.startsWith("rtsp://")) {
            true -> "exo-rash"
            false -> "exo-ott"
        }
        val errorVodType = when (mediaFormat) {
            Format.LIVE -> "$errorType-live"
            Format.REPLAY -> "$errorType-replay"
            Format.VOD -> "$errorType-vod"
            Format.RECORDING -> "$errorType-recording"
            else -> "$errorType-other"
        }

        val streamId = when (sourceUrl) {
            is OttStreamPlayerSourceUrl -> sourceUrl.streamId
            is RashStreamPlayerSourceUrl -> sourceUrl.streamId
            else -> null
        }

        reportError(errorVodType, streamId ?: "", errorCode, errorMsg ?: "", errorThrowable)
    }

    private fun setFirstFrameRendered(firstFrameRendered: Boolean) {
        this.firstFrameRendered = firstFrameRendered
        updateBufferingState()
    }

    /**
     * State 2 always counts as buffering, and before the first frame state 3 does too, so a ready
     * player that has not shown a picture still reports buffering.
     */
    private fun updateBufferingState() {
        val updatedIsBuffering = if (player?.playbackState == 2) {
            true
        } else if (!firstFrameRendered) {
            player?.playbackState == 3
        } else false
        setBuffering(updatedIsBuffering)
    }

    /**
     * Builds a track selection parameters manager for the quality the provider picks for the
     * current network; the languages helper is copied onto it so language choices persist, while
     * the quality helper is rebuilt each time.
     */
    private fun updatePlayerQuality(newPlayer: ExoPlayer, qualityProvider: QualityProvider, context: Context) {
        val streamQuality = qualityProvider.getStreamQuality(NetworkService.getCurrentNetworkState())
        val trackSelector = ExoPlayerTrackSelectionParametersManager(
            streamQuality,
            context,
            newPlayer,
            exoPlayerTracksDrmInfoProvider,
            { drmHelper },
            ::logInfo,
            ::logWarning
        )
        playerLanguagesHelper = playerLanguagesHelper?.copy(trackSelector) ?: PlayerLanguagesHelper(trackSelector)
        playerQualityHelper = PlayerQualityHelper(
            trackSelector,
            qualityProvider,
            allowResolutionDownsizing,
            this@IExoPlayer
        )
    }

    /**
     * Seeks to the value getContentDuration returns and resumes; without a player it does nothing.
     */
    fun backToLive() {
        player?.also { player ->
            val contentDuration = getContentDuration()
            player.seekTo(contentDuration)
            player.playWhenReady = true
        }
    }

    /**
     * True only for a RashStream source that has an OTT variant.
     */
    fun canFallbackToOtt(): Boolean {
        return (currentSourceUrl as? RashStreamPlayerSourceUrl)?.hasOttVariant == true
    }

    override fun canUsePlayerView(view: View): Boolean {
        return view is MediaPlayerView
    }

    /**
     * Detaches the ads loader from its player, releases every ad tag loader it holds and forgets
     * the loader, so the next initAdsLoader creates a new one.
     */
    fun clearAds() {
        adsLoader?.also { adsLoader ->
            adsLoader.player?.also { player ->
                player.removeListener(adsLoader.playerListener)
                adsLoader.player = null
                adsLoader.maybeUpdateCurrentAdTagLoader()
            }
            adsLoader.nextPlayer = null
            adsLoader.adTagLoaderByAdsMediaSource.run { values.forEach { it.release() }; clear() }
            adsLoader.adTagLoaderByAdsId.run { values.forEach { it.release() }; clear() }
        }
        this.adsLoader = null
    }

    /**
     * Inflates a PlayerView with a fresh view id and gives it the same setup as usePlayerView.
     */
    override fun createVideoView(context: Context, allowScreenCapture: Boolean): View {
        super.createVideoView(context, allowScreenCapture)
        return (LayoutInflater.from(context).inflate(R.layout.player_video_view, null) as MediaPlayerView).also {
            it.id = View.generateViewId()
            usePlayerView(it, allowScreenCapture)
        }
    }

    /**
     * For rtsp URLs the flavour query parameter, null when absent; "auto" for any other URL; null
     * with no URL.
     */
    override val audienceStreamQuality: String? get() {
        val sourceUrl = currentSourceUrl
        val url = ((sourceUrl as? OttStreamPlayerSourceUrl)?.streamUrl
            ?: (sourceUrl as? RashStreamPlayerSourceUrl)?.streamUrl) ?: return null
        return when {
            url.startsWith("rtsp://") -> {
                Uri.parse(url).getQueryParameter("flavour")
            }
            else -> {
                "auto"
            }
        }
    }

    /**
     * "iptv" for rtsp URLs and "dash" for every other URL; null with no URL.
     */
    override val audienceStreamType: String? get() {
        val sourceUrl = currentSourceUrl
        val url = ((sourceUrl as? OttStreamPlayerSourceUrl)?.streamUrl
            ?: (sourceUrl as? RashStreamPlayerSourceUrl)?.streamUrl) ?: return null
        return when {
            url.startsWith("rtsp://") -> "iptv"
            url.endsWith(".mpd") -> "dash"
            else -> "dash"
        }
    }

    override fun getAudios(): List<Track.Audio> {
        super.getAudios()
        return playerLanguagesHelper?.getAudios() ?: emptyList()
    }

    /**
     * A non-positive duration, including an unknown one, becomes 0.
     */
    fun getContentDuration(): Long {
        return player?.duration?.let { if (it <= 0L) 0L else it } ?: 0L
    }

    /**
     * Returns 0 whenever the duration is 0, so a position appears only once a duration is known;
     * negative positions also become 0.
     */
    fun getContentPosition(): Long {
        if (getContentDuration() == 0L) return 0
        return player?.currentPosition?.let { return if (it <= 0L) 0L else it } ?: 0L
    }

    /**
     * An idle player (state 1), a missing player or a non-positive duration gives (0, 0);
     * positions below 0 are raised to 0.
     */
    override fun getCurrentStreamInfos(): Pair<Long, Long> {
        val player = player
        if (player != null && player.playbackState != 1) {
            val position = player.currentPosition.coerceAtLeast(0L)
            val duration = player.duration
            if (duration <= 0L) {
                return Pair(0L, 0L)
            }
            // a live stream always reports at least the buffer offset as duration
            val minDuration = if (player.isCurrentMediaItemLive) BUFFER_OFFSET else 0L
            // Raises a short live duration to BUFFER_OFFSET; non-live items use their own
            // duration.
            return Pair(position, if (duration < minDuration) minDuration else duration)
        }
        return Pair(0L, 0L)
    }

    /**
     * "rash" for rtsp URLs and "dash" for every other URL; null with no URL.
     */
    override fun getStatsStreamType(): String? {
        val sourceUrl = currentSourceUrl
        val url = ((sourceUrl as? OttStreamPlayerSourceUrl)?.streamUrl
            ?: (sourceUrl as? RashStreamPlayerSourceUrl)?.streamUrl) ?: return null
        return when {
            url.startsWith("rtsp://") -> "rash"
            url.endsWith(".mpd") -> "dash"
            else -> "dash"
        }
    }

    override fun getSubtitles(): List<Track.Subtitles> {
        super.getSubtitles()
        return playerLanguagesHelper?.getSubtitles() ?: emptyList()
    }

    /**
     * Until this is called the fallback path cannot check reachability and RTSP server discovery
     * does not update any state.
     */
    fun init(freeboxServerStateManager: FreeboxServerStateManager) {
        this.freeboxServerStateManager = freeboxServerStateManager
    }

    /**
     * Without force and with an existing player, only the quality helpers and the SCTE-35 overlay
     * are refreshed. Otherwise it builds the HTTP stack and both source factories, releases any
     * old player, builds a new one with the track selector, load control and renderers, and
     * registers listeners. A full run must precede updateSource, which reads the lateinit
     * factories.
     */
    override fun initIfNeeded(
        context: Context,
        force: Boolean,
        qualityProvider: QualityProvider,
        tunneling: Boolean,
        enableAdReplacement: Boolean,
        enforcedOttFlavor: QualityOption?
    ) {
        super.initIfNeeded(context, force, qualityProvider, tunneling, enableAdReplacement, enforcedOttFlavor)
        Log.d(LOG_TAG, "initIfNeeded: force = $force")
        if (!force && player != null) {
            Log.d(LOG_TAG, "No need to init")
            updatePlayerQuality(player!!, qualityProvider, context)
            if (enableAdReplacement) {
                initOrUpdateScte35()
            }
        } else {
            logInfo("Init player")
            val exoOkHttpClient = deriveHttpClient(baseOkHttpClient, null)
            httpDataSourceFactory = HttpDataSourceFactory(exoOkHttpClient)

            // create custom default DataSource.Factory
            defaultDataSourceFactory = DataSourceFactory(context, httpDataSourceFactory).apply {
                // RTSP events are dispatched on the main looper, so fbxRtspEventListener runs on
                // the main thread.
                rtspEventDispatcher = RtspEventDispatcher(
                    Handler(Looper.getMainLooper()),
                    fbxRtspEventListener
                )
            }

            // create MediaSourceFactory
            defaultMediaSourceFactory = MediaSourceFactory(defaultDataSourceFactory).apply {
                setAdsLoaderProvider(AdsLoaderSupplier { _ -> adsLoader })
                setAdViewProvider(AdViewGroupProvider { this@IExoPlayer.adViewProvider() as ViewGroup? })
            }.apply {
                // Load errors from every source this factory builds go through the retry handler,
                // with the subscription and OTT fallback checks evaluated at error time.
                setLoadErrorHandlingPolicy(
                    ExoPlayerLoadErrorHandlingPolicy(
                        exoPlayerRetryHandler,
                        ::maybeNeedSubscription,
                        ::canFallbackToOtt,
                        NetworkService,
                        ::logInfo
                    )
                )
            }

            // A player left from a previous init is stopped and released before being replaced.
            if (player != null) {
                logWarning("player not closed before init")
                player!!.stop()
                player!!.release()
            }
            drmHelper?.open()
            val playerBuilder = PlayerBuilder(context)
            val parametersBuilder = TrackSelectorParametersBuilder(context).apply {
                // Enable or disable tunneling if available
                setTunnelingEnabled(tunneling)
            }
            val parameters = parametersBuilder.build()
            val qualityTrackSelectionOverride = OqeeTrackSelection.Factory(
                exoPlayerTracksDrmInfoProvider,
                { isWidevineL3Enforced },
                { drmHelper }
            )
            val trackSelector = QualityTrackSelector(context, parameters, qualityTrackSelectionOverride)
            playerBuilder.setTrackSelector(trackSelector)
            // Buffers between 50 s minimum and 50 s maximum, starts playback after 100 ms of
            // media, and resumes after a rebuffer once 700 ms are buffered.
            playerBuilder.setLoadControl(
                BufferLoadControl.Builder().setBufferDurationsMs(50000, 50000, 100, 700).build()
            )
            playerBuilder.setRenderersFactory(OqeeRenderersFactory(context, null))
            val newPlayer = playerBuilder.build()

            updatePlayerQuality(newPlayer, qualityProvider, context)
            // set player info
            newPlayer.playWhenReady = true
            // Positions the new player at item index 0, time 0, before any source is set.
            newPlayer.seekTo(0, 0L)
            newPlayer.addListener(this)
            newPlayer.addAnalyticsListener(eventsListener)
            player = newPlayer
            NetworkService.addListener(this)
            if (SharedPrefService.readShowPlayerDebug() && debugViewHelper == null) {
                debugViewHelper = ExoPlayerDebugHelper()
            }
            if (enableAdReplacement) {
                initOrUpdateScte35()
            }
        }
    }

    override val isPlayingAd: Boolean get() {
        return player?.isPlayingAd ?: false
    }

    override val isPlayingReplacementAd: Boolean get() {
        return scte35MetadataHandler?.isPlayingReplacementAd ?: false
    }

    /**
     * Despite the name, schedules stop() and release() on Main after SECURITY_STOP_TIME; the
     * player is kept only if play() or a new URL in updateSource cancels the job first.
     */
    override fun keepPlayerOnViewChange() {
        delayedStopAndReleaseJob?.cancel()
        delayedStopAndReleaseJob = launch(Dispatchers.Default) {
            delay(SECURITY_STOP_TIME)
            withContext(Dispatchers.Main) {
                stop()
                release()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        callback?.onIsPlayingChanged(isPlaying)
    }

    override fun onNetworkChanged(connectivityState: NetworkService.ConnectivityState, isNativeIpv6: Boolean) {
        logInfo("onNetworkChanged: connectivityState = $connectivityState, isNativeIpv6 = $isNativeIpv6")
        playerQualityHelper?.onNetworkChanged(connectivityState, isNativeIpv6)
    }

    /**
     * Acts only on the first state or on a change from the recorded one, and always records the
     * new state at the end.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.d(LOG_TAG, "onPlaybackStateChanged state:$playbackState")
        val crashReporter = CrashReporter.getInstance()
        val previousPlaybackState = currentPlaybackState
        if (previousPlaybackState == null || playbackState != previousPlaybackState) {
            updateBufferingState()
            when (playbackState) {
                1 -> { // idle
                    crashReporter.setCustomKey("exo_state", "idle")
                    Log.d(
                        LOG_TAG,
                        "onPlaybackStateChanged: IDLE: currentPlaybackState = $currentPlaybackState, " +
                            "pendingStop = $pendingStop, ended = $ended"
                    )
                    // Idle moves the interface state to RELEASE, which makes onPlayerError ignore
                    // errors.
                    setState(PlayerInterface.State.RELEASE)
                }
                2 -> { // buffering
                    crashReporter.setCustomKey("exo_state", "buffering")
                    logInfo("buffering at ${getContentPosition()} for duration ${getContentDuration()}")
                    // Live content is excluded so that endless buffering at the live edge never
                    // ends playback.
                    if (mediaFormat != Format.LIVE) //Let live doing infinite buffering
                    {
                        if (getContentDuration() > 0 && getContentDuration() - getContentPosition() < END_BUFFERING_MARGIN) {
                            Log.i(LOG_TAG, "buffering at end, callbacks onEnded()")
                            callback?.onEnded()
                        }
                    }
                }
                3 -> { // ready
                    crashReporter.setCustomKey("exo_state", "ready")
                    logInfo("stream ready")
                    // Reaching ready resets the retry handler's state for the current URI.
                    exoPlayerRetryHandler.reset(mediaSource?.mediaItem?.localConfiguration?.uri)
                    callBackReady()
                }
                4 -> { // ended
                    crashReporter.setCustomKey("exo_state", "ended")
                    logInfo("stream ended, callbacks onEnded()")
                    // Marks the end and drops the ads loader; play() clears the flag again.
                    ended = true
                    callback?.onEnded()
                    clearAds()
                }
            }
        }
        currentPlaybackState = playbackState
    }

    /**
     * Ignored once stopped or released and absorbed while an ad plays; otherwise the position and
     * state are saved for retry() and the error goes to the retry handler with the stream context.
     */
    override fun onPlayerError(error: PlaybackException) {
        logInfo(
            "onPlayerError: stream = ${mediaSource?.mediaItem?.localConfiguration?.uri}, " +
                "content position = ${player?.currentPosition}, playback exception = $error"
        )
        if (state == PlayerInterface.State.STOP || state == PlayerInterface.State.RELEASE) {
            logInfo("onPlayerError: not handling error because state = $state")
            return
        }
        if (handleAdsPlayerError()) {
            return
        }
        // Saving the state here keeps onPlaybackStateChanged from missing the transition the
        // player makes after the error.
        retryLastContentPosition = player?.currentPosition ?: 0L
        currentPlaybackState = player?.playbackState
        exoPlayerRetryHandler.handle(
            mediaSource?.mediaItem?.localConfiguration?.uri ?: Uri.EMPTY,
            error,
            maybeNeedSubscription(),
            videoFormatsHistory,
            currentHdcpLevel,
            (currentSourceUrl as? RashStreamPlayerSourceUrl)?.hasOttVariant ?: false,
            drmHelper,
            NetworkService
        )
    }

    /**
     * First-frame callback from the player: it cancels the RashStream play timeout, updates
     * buffering, and reports onReady(true) unless a pending seek will report readiness instead.
     */
    override fun onRenderedFirstFrame() {
        logInfo("current HDCP level: ${drmHelper?.getConnectedHdcpLevel()}")

        if (currentSourceUrl is RashStreamPlayerSourceUrl) {
            rashPlayTimeoutSecurityService.stopFallback()
        }
        setFirstFrameRendered(true)
        updateBufferingState()
        if (seekCallbackReady == null) {
            callback?.onReady(true)
        }
    }

    /**
     * Only reason 1 with a non-empty timeline recomputes ad breaks; any other change reports an
     * empty list. A group counts when one of its ads has state 0 or 1 or its count is -1, and its
     * time is given in ms from the window start. A group at 30,000,000 us in a period at window
     * offset 0 gives 30000 ms.
     */
    override fun onTimelineChanged(timeline: PlayerTimeline, reason: Int) {
        if (!timeline.isEmpty() && reason == 1) {
            player?.also { player ->
                val window = TimelineWindow()
                timeline.getWindow(player.currentMediaItemIndex, window)
                val period = TimelinePeriod()
                val adBreakTimes = buildList {
                    for (periodIndex in window.firstPeriodIndex..window.lastPeriodIndex) {
                        timeline.getPeriod(periodIndex, period, false)
                        val adGroupCount = period.adPlaybackState.adGroupCount
                        for (adGroupIndex in 0 until adGroupCount) {
                            val adGroup = period.adPlaybackState.getAdGroup(adGroupIndex)
                            var hasUnplayedAd = adGroup.count == -1

                            for (adIndexInAdGroup in 0 until adGroup.count) {
                                val adState = adGroup.states[adIndexInAdGroup]
                                if (adState == 0 || adState == 1) {
                                    hasUnplayedAd = true
                                    break
                                }
                            }
                            if (hasUnplayedAd) {
                                val adGroupTimeInPeriodUs = period.getAdGroupTimeUs(adGroupIndex)
                                if (adGroupTimeInPeriodUs != 0L && adGroupTimeInPeriodUs != Long.MIN_VALUE) {
                                    // We don't count content at time 0 as a mid-stream ad break.
                                    add(MediaUtil.usToMs(adGroupTimeInPeriodUs + period.positionInWindowUs))
                                }
                            }
                        }
                    }
                }
                callback?.onAdBreaks(adBreakTimes)
            }
        } else {
            callback?.onAdBreaks(emptyList())
        }
    }

    override fun onTracksChanged(tracks: PlayerTracks) {
        playerQualityHelper?.onTracksChanged()
        playerLanguagesHelper?.onTracksChanged(tracks)
    }

    /**
     * Only clears playWhenReady, so the source and position are kept for resume().
     */
    override fun pause(silent: Boolean) {
        super.pause(silent)
        logInfo("pause")
        player?.playWhenReady = false
    }

    /**
     * Needs a media source from updateSource, else a fatal error is raised. It prepares the source
     * only when not yet prepared, moves the player from the previous view to this one, arms the
     * RashStream play timeout that falls back to OTT, resets crash keys and wires surface size
     * tracking. An already-ready player reports readiness at once.
     */
    override fun play() {
        super.play()
        currentHdcpLevel = drmHelper?.getConnectedHdcpLevel() ?: HdcpLevel.UNKNOWN
        delayedStopAndReleaseJob?.cancel()
        delayedStopAndReleaseJob = null
        val mediaSource = mediaSource
        if (mediaSource == null) {
            onError(ExoPlayerExceptionHandler.ERROR_NULL_MEDIA_SOURCE)
            return
        }
        val url = mediaSource.mediaItem.localConfiguration?.uri.toString()
        logInfo("play: media source url = $url, HDCP level: $currentHdcpLevel")
        (currentSourceUrl as? RashStreamPlayerSourceUrl)?.let { sourceUrl ->
            rashPlayTimeoutSecurityService.onStartPlaying(
                source = sourceUrl,
                coroutineScope = this@IExoPlayer,
                fallbackCallback = { timedOutUrl: RashStreamPlayerSourceUrl ->
                    fallbackOtt(timedOutUrl.streamId, timedOutUrl.streamUrl, "play_timeout")
                }
            )
        }
        // Crash keys are reset on every play so values from a previous stream do not carry over.
        val customKeys = CustomKeysBuilder().apply {
            putString("player_version", "player_v1")
            putString("player", PLAYER_TAG)
            putString("stream_url", url)
            putString("http_url", "")
            putString("exception_renderer", "")
            putString("exo_state", "")
            putString("exo_audio", "")
            putString("exo_subtitle", "")
            putString("exo_error_code", "")
        }
        CrashReporter.getInstance().setCustomKeys(customKeys.build())
        callback?.onDolby(false)
        pendingStop = false
        ended = false
        (playerView as? MediaPlayerView)?.also { view ->
            player?.also { player ->
                // Set the player
                if (needToPrepareSource) {
                    // The player-view branch below runs only for a PlayerView, so a source is
                    // prepared here only when such a view is attached.
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    needToPrepareSource = false
                }
                //return last view if exist
                val backupView = currentPlayerView
                // Reference comparison: the player moves, and the old view is detached, only when
                // a different view is used.
                if (backupView !== view) {
                    view.setPlayer(player)
                    backupView?.setPlayer(null)
                }
                //play
                player.playWhenReady = true
            }
            currentPlayerView = view
            debugViewHelper?.start(view, { drmHelper }, isWidevineL3Enforced)

            // Size tracking starts when the surface attaches and stops when it detaches; a surface
            // that already has a size sends it at once.
            view.videoSurfaceView?.let { videoSurfaceView ->
                videoSurfaceView.doOnAttach {
                    videoSurfaceView.addOnLayoutChangeListener(videoSurfaceLayoutChangeListener)
                    if (videoSurfaceView.width != 0 && videoSurfaceView.height != 0) {
                        playerQualityHelper?.updateVideoSizeConstraint(videoSurfaceView.width, videoSurfaceView.height)
                    }
                }
            }
            view.videoSurfaceView?.let { videoSurfaceView ->
                videoSurfaceView.doOnDetach {
                    videoSurfaceView.removeOnLayoutChangeListener(videoSurfaceLayoutChangeListener)
                }
            }
            // When the player is already ready, no state change will follow, so readiness is
            // reported here.
            if (view.player?.playbackState == 3) {
                callBackReady()
            }
        }
    }

    /**
     * Full teardown: unregister listeners, detach the view, stop and release the player, then drop
     * helpers, the DRM helper, callbacks and per-stream flags. Afterwards initIfNeeded must run
     * again before a source can be played.
     */
    override fun release() {
        super.release()
        logInfo("release")
        NetworkService.removeListener(this)
        player?.removeListener(this)
        player?.removeAnalyticsListener(eventsListener)
        videoFormatsHistory.clear()
        player?.playWhenReady = false
        currentPlayerView?.setPlayer(null)
        currentPlayerView = null
        player?.stop()
        player?.release()
        currentPlaybackState = player?.playbackState
        player = null
        playerLanguagesHelper = null
        drmHelper?.close()
        drmHelper = null
        callback = null
        seekCallbackReady = null
        customMediaDrmCallback = null
        mediaDrmCallback = null
        pendingStop = false
        forceChannelId = null
        currentUrl = null
        needToPrepareSource = true
        isCanalPlusGroup = false
        scte35MetadataHandler?.release()
        scte35MetadataHandler = null
    }

    /**
     * A negative position is moved to 0 before resuming.
     */
    override fun resume() {
        super.resume()
        logInfo("resume")
        player?.also { player ->
            if (player.currentPosition < 0L) {
                player.seekTo(0L)
            }
            player.playWhenReady = true
        }
        player?.playWhenReady = true
    }

    /**
     * Seeks at once when the player is ready; otherwise stores a one-shot callback that the next
     * callBackReady triggers, replacing any earlier pending seek.
     */
    override fun seekToWhenReady(
        positionFromStart: Long?,
        positionFromEnd: Long?,
        relativePosition: Int?,
        refreshTimerCallback: (() -> Unit)?
    ) {
        logInfo("seekToWhenReady: add callback")
        if (player?.playbackState == 3) { // if state is ready
            seekTo(positionFromStart, positionFromEnd, relativePosition, refreshTimerCallback)
        } else {
            seekCallbackReady = object : PlayerCallback {
                override fun onReady(isHDCPError: Boolean) {
                    seekTo(positionFromStart, positionFromEnd, relativePosition, refreshTimerCallback)
                }
            }
        }
    }

    /**
     * The chosen languages are recorded as crash keys before the languages helper applies them.
     */
    override fun setAudio(
        view: View?,
        preferredAudioLanguageIsoCode: String,
        selectedAudioLanguageIsoCode: String,
        trackId: String?
    ) {
        super.setAudio(view, preferredAudioLanguageIsoCode, selectedAudioLanguageIsoCode, trackId)
        val customKeys = CustomKeysBuilder().apply {
            putString("exo_audio_preferred", preferredAudioLanguageIsoCode)
            putString("exo_audio_selected", selectedAudioLanguageIsoCode)
        }
        CrashReporter.getInstance().setCustomKeys(customKeys.build())

        playerLanguagesHelper?.setAudio(
            preferredAudioLanguageIsoCode,
            selectedAudioLanguageIsoCode,
            trackId
        )
    }

    /**
     * Each event becomes a position-triggered player message; nothing here removes earlier ones.
     */
    fun setMediaEvents(mediaEvents: List<PlayerInterface.MediaEvent>) {
        mediaEvents.forEach { createMediaEvent(it) }
    }

    fun setRepeatMode(mode: Int) {
        player?.repeatMode = mode
    }

    override fun setSubtitle(
        view: View?,
        preferredSubtitleLanguageIsoCode: String,
        selectedSubtitleLanguageIsoCode: String,
        trackId: String?
    ) {
        super.setSubtitle(view, preferredSubtitleLanguageIsoCode, selectedSubtitleLanguageIsoCode, trackId)
        val customKeys = CustomKeysBuilder().apply {
            putString("exo_subtitle_preferred", preferredSubtitleLanguageIsoCode)
            putString("exo_subtitle_selected", selectedSubtitleLanguageIsoCode)
        }
        CrashReporter.getInstance().setCustomKeys(customKeys.build())

        playerLanguagesHelper?.setSubtitles(
            preferredSubtitleLanguageIsoCode,
            selectedSubtitleLanguageIsoCode,
            trackId
        )
    }

    override fun setVolume(value: Int) {
        super.setVolume(value)
        player?.volume = value.toFloat()
    }

    override fun showController() {
        super.showController()
        currentPlayerView?.also {
            it.showController()
        }
    }

    /**
     * Guarded, so calls after stop or release do nothing. It halts playback but keeps the player,
     * resets per-stream flags, cancels retry and fallback jobs and releases the SCTE-35 handler;
     * needToPrepareSource makes the next play() prepare again.
     */
    override fun stop() {
        if (state != PlayerInterface.State.STOP && state != PlayerInterface.State.RELEASE) {
            super.stop()
            logInfo("stop")
            rashPlayTimeoutSecurityService.stopFallback()
            contentFirstFrameRendered = false
            firstFrameRendered = false
            pendingStop = true
            needToPrepareSource = true
            player?.playWhenReady = false
            player?.stop()
            currentPlaybackState = player?.playbackState
            currentPlayerView = null
            debugViewHelper?.stop()
            currentUrl = null
            mediaDrmCallback?.onCleared()
            isCanalPlusGroup = false
            fbxRtspLanRtpDiscontinuityCounter = 0
            fbxRtspLanRtpDiscontinuityFirstTimeMs = 0L
            waitFallbackOttJob?.cancel()
            waitFallbackOttJob = null
            retryJob?.cancel()
            retryJob = null
            scte35MetadataHandler?.release()
            scte35MetadataHandler = null
        }
    }

    /**
     * Installs a source whose URL comes from an Ott or RashStream source; other types clear
     * mediaSource and return. Because buildMediaSource runs only here, streamType and mediaFormat
     * are set before building, and nothing is built unless both a player and a view context exist.
     */
    fun updateSource(
        playerSourceUrl: PlayerSourceUrl,
        format: Format?,
        subtitlesUrls: Map<String, String>? = null,
        type: PlaybackStreamType = PlaybackStreamType.DASH,
        canPrepareSource: Boolean,
        mediaHeaders: Map<String, String>? = null,
        adsPayload: String? = null,
        seekToPosition: Long? = null,
        seekOffsetFromLiveMs: Long? = null
    ) {
        super.updateSource(playerSourceUrl, canPrepareSource, seekOffsetFromLiveMs)
        val streamUrl: String?
        val drmLicenseUrl: String?
        val streamTimeoutMs: Long?
        when (playerSourceUrl) {
            is OttStreamPlayerSourceUrl -> {
                streamUrl = playerSourceUrl.streamUrl
                drmLicenseUrl = playerSourceUrl.drmLicenseUrl
                streamTimeoutMs = null
            }
            is RashStreamPlayerSourceUrl -> {
                streamUrl = playerSourceUrl.streamUrl
                streamTimeoutMs = playerSourceUrl.streamTimeoutMs
                drmLicenseUrl = playerSourceUrl.drmLicenseUrl
            }
            else -> {
                streamUrl = null
                drmLicenseUrl = null
                streamTimeoutMs = null
            }
        }
        if (streamUrl == null) {
            mediaSource = null
            logError("updateSource: unable to play $playerSourceUrl")
            return
        }
        logInfo("updateSource: streamUrl = $streamUrl, drmLicenseUrl = $drmLicenseUrl, format = $format, type = $type")
        playerLanguagesHelper?.also {
            it.setTracksPreferredLanguages(
                preferredAudioLanguageIsoCode,
                selectedAudioLanguageIsoCode,
                preferredSubtitleLanguageIsoCode,
                selectedSubtitleLanguageIsoCode
            )
        }
        streamType = type
        mediaFormat = format
        // The same URL is not rebuilt: readiness is re-reported when the player is ready, and
        // otherwise nothing happens.
        if (streamUrl == currentUrl) {
            if (player?.playbackState == 3) {
                callBackReady()
                return
            }
        } else {
            player?.stop()
            contentFirstFrameRendered = false
            videoFormatsHistory.clear()
            exoPlayerRetryHandler.reset(mediaSource?.mediaItem?.localConfiguration?.uri)
            bothNotNull(player, playerView?.context)?.let { (newPlayer, context) ->
                val finalMediaSource = buildMediaSource(
                    streamUrl,
                    drmLicenseUrl,
                    mediaHeaders,
                    subtitlesUrls,
                    adsPayload,
                    initAdsLoader(newPlayer, context),
                    streamTimeoutMs,
                    seekOffsetFromLiveMs
                )
                val cancellation = CancellationException("Play ask to keep player playing")
                // Cancels every coroutine launched in this scope, including pending retries,
                // fallbacks and delayed stops.
                job.children.forEach { it.cancel(cancellation) }
                newPlayer.setMediaSource(finalMediaSource)
                seekToPosition?.also {
                    newPlayer.seekTo(it)
                }
                // When the source is not prepared here, play() prepares it later through
                // needToPrepareSource.
                if (canPrepareSource) {
                    newPlayer.prepare()
                    needToPrepareSource = false
                }
                mediaSource = finalMediaSource
                currentUrl = streamUrl
                if (newPlayer.playbackState == 3) {
                    logInfo("updateSource: stream already ready for url $streamUrl ")
                    callBackReady()
                }
            }
        }
    }

    /**
     * When capture is not allowed the surface is made secure; captions are white with black
     * outlined edges, and the built-in controller is turned off.
     */
    override fun usePlayerView(playerView: View, allowScreenCapture: Boolean) {
        super.usePlayerView(playerView, allowScreenCapture)
        if (playerView is MediaPlayerView) {
            val videoSurfaceView = playerView.videoSurfaceView
            if (videoSurfaceView is SurfaceView) {
                videoSurfaceView.setSecure(!allowScreenCapture)
                // Fixes the surface buffer size at 16 by 9 on its holder.
                videoSurfaceView.holder.setFixedSize(16, 9)
            }
            playerView.subtitleView?.setStyle(
                CaptionStyle(
                    Color.WHITE,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    2, // outlined edges
                    Color.BLACK,
                    null
                )
            )
            playerView.setUseController(false)
        }
    }

    /**
     * Entry point from the generic player interface: Ott and RashStream sources are played as live
     * DASH, with headers only from Ott sources; other source types clear mediaSource and log an
     * error.
     */
    override fun updateSource(
        playerSourceUrl: PlayerSourceUrl,
        canPrepareSource: Boolean,
        seekOffsetFromLiveMs: Long?
    ) {
        logInfo("updateSource: playerSourceUrl = $playerSourceUrl, seekOffsetFromLiveMs = $seekOffsetFromLiveMs")
        super.updateSource(playerSourceUrl, canPrepareSource, seekOffsetFromLiveMs)

        speedTestJob?.let { speedTestJob ->
            val cancellation = CancellationException("Update source")
            speedTestJob.children.forEach { it.cancel(cancellation) }
        }
        when (playerSourceUrl) {
            is OttStreamPlayerSourceUrl, is RashStreamPlayerSourceUrl -> {
                updateSource(
                    playerSourceUrl = playerSourceUrl,
                    format = Format.LIVE,
                    canPrepareSource = canPrepareSource,
                    mediaHeaders = (playerSourceUrl as? OttStreamPlayerSourceUrl)?.mediaHeaders,
                    seekOffsetFromLiveMs = seekOffsetFromLiveMs
                )
            }
            else -> {
                mediaSource = null
                logError("updateSource: unable to play $playerSourceUrl")
            }
        }
    }
}
