/*
 * Drives playback of DASH and progressive streams through one ExoPlayer owned by a process-wide
 * object, with DRM licences, side-loaded subtitles, IMA ad breaks, audio and subtitle language
 * choice and quality limits. The expected order is initIfNeeded to build the player and
 * data-source factories, a view from createVideoView or setPlayerView, updateSource to build and
 * prepare a MediaSource, and then play to bind the view and start; stop and release undo these
 * steps. Player, DRM and analytics callbacks feed state back into the object. Errors are turned
 * into numeric codes and are either retried after a delay from the IDLE state or passed through
 * onError to the PlayerCallback. DRM key-status events update a shared TrackSelectionLimiter,
 * which both track selection and the retry decision read.
 */
package net.soldenia.core.services.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaDrm
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach

import callback.PlayerCallback

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.Format as ExoFormat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderException
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashChunkSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidContentTypeException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics

import debug.DashDebugViewHelper

import encoding.bytesToHex

import helper.LimitedTrackSelection
import helper.PlayerLanguagesHelper
import helper.PlayerQualityHelper

import interceptor.MediaIpInterceptor
import interceptor.MonitorInterceptor

import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.soldenia.androidmobile.R
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.TrackData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.HttpError
import net.soldenia.core.repository.OqeeMediaDrmCallBack
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.Format
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

import network.rebuild

import pssh.parseKeyIds

import util.bothNotNull
import util.languageCodeToName
import util.reportNonFatal

/**
 * A singleton, so every field below is shared by all callers and survives across sources; it
 * listens to its own player and is the CoroutineScope for delayed retries and background checks.
 */
@SuppressLint("StaticFieldLeak")
object IDashPlayer : PlayerInterface(), Player.Listener, CoroutineScope {
    private var displayProtectionErrorShown = false

    /**
     * Custom player exception
     */
    class DashPlayerException(msg: String) : Exception(msg)

    // contants //

    private const val END_BUFFERING_MARGIN = 3000
    /**
     * Wait in milliseconds between an unexpected IDLE state and the next retry() call.
     */
    private const val RETRY_DELAY = 2000L
    /**
     * Reset into remainingRetryCount by each play(), so one play allows up to 3 delayed retries;
     * also the minimum load retry count of the DRM load-error policy.
     */
    private const val MAX_RETRY = 3

    private const val SECURITY_STOP_TIME = 3000L

    /**
     * Floor in milliseconds for the duration reported by getCurrentStreamInfos in one of its
     * cases.
     */
    private const val BUFFER_OFFSET = 9500L

    const val NPVR_TOKEN_HEADER_KEY = "X-Fbx-Npvr-Token"

    // variables //

    private val TAG = "Dash"
    private var player: ExoPlayer? = null
    /**
     * Last state handled by onPlaybackStateChanged; a repeat of the same state is not handled
     * again.
     */
    private var currentPlaybackState: Int? = null
    private var defaultDataSourceFactory: DefaultDataSource.Factory? = null
    private lateinit var httpDataSourceFactory: OkHttpDataSource.Factory
    private lateinit var defaultMediaSourceFactory: DefaultMediaSourceFactory
    private lateinit var dashChunkSourceFactory: DashChunkSource.Factory
    /**
     * Set by updateSource before buildMediaSource runs; DASH selects DashMediaSource and any other
     * value falls to the progressive branch.
     */
    private var streamType: PlaybackStreamType? = null
    /**
     * Chooses the report prefix and stream-id regex in sendErrorReport, and turns off the
     * end-of-stream buffering check for LIVE.
     */
    private var mediaFormat: Format? = null
    /**
     * Owned by this object: released before buildDrmSessionManager creates a replacement and again
     * in release().
     */
    private var mediaDrm: FrameworkMediaDrm? = null
    private var playerView: View? = null
    private var currentPlayerView: StyledPlayerView? = null
    /**
     * The callback actually handed to the DRM session manager; stop() calls onCleared on it.
     */
    private var mediaDrmCallback: OqeeMediaDrmCallBack? = null
    /**
     * When set, buildDrmSessionManager uses it instead of building a new callback for the stream
     * URL.
     */
    private var customMediaDrmCallback: OqeeMediaDrmCallBack? = null
    private var adsLoader: ImaAdsLoader? = null
    /**
     * Last source built by updateSource; play() and retry() reuse it, so neither works before a
     * successful updateSource.
     */
    private var mediaSource: MediaSource? = null

    // local variables //

    private var playerLanguagesHelper: PlayerLanguagesHelper? = null
    private var playerQualityHelper: PlayerQualityHelper? = null
    private var debugViewHelperDash: DashDebugViewHelper? = null
    /**
     * Read from preferences on each DRM build and passed to the debug view in play().
     */
    private var isL3Enforced = false

    /**
     * Cleared by stop(), release() and at the start of onPlayerError; the error branches set it
     * again, and the IDLE handler only retries while it is true.
     */
    private var canRetry = true
    /**
     * Set only on STATE_ENDED; with pendingStop it stops an IDLE state from counting as a failure.
     */
    private var ended = false
    /**
     * Set by stop() so the IDLE state that follows a stop is not retried; play() clears it.
     */
    private var pendingStop = false
    /**
     * True after stop() and release(); play() then sets the stored source and prepares it again,
     * while updateSource and retry prepare on their own and clear it.
     */
    private var needToPrepareSource = true
    private var isCanalPlusGroup = false
    /**
     * Counts down in the IDLE handler; several onPlayerError branches return early without
     * reporting while it is above 0.
     */
    private var remainingRetryCount = 0
    /**
     * URL of the prepared source. An equal URL in updateSource skips rebuilding, and
     * sendErrorReport extracts the stream id from it.
     */
    private var currentUrl: String? = null
    /**
     * One-shot seek request stored by seekToWhenReady; callBackReady triggers it and seekTo clears
     * it.
     */
    private var seekCallbackReady: PlayerCallback? = null

    private var forceChannelId: Int? = null
    /**
     * Only chooses which no-connectivity message and string resource onPlayerError reports, and
     * what it broadcasts.
     */
    private var requiresIPv6 = false

    /**
     * Gives the ads machinery the view bound by play(); requireNotNull throws
     * IllegalArgumentException if ads ask for a view before any play().
     */
    private val adViewProvider: () -> StyledPlayerView = {
        requireNotNull(currentPlayerView)
    }

    private val adErrorListener =
            AdErrorEvent.AdErrorListener { adErrorEvent ->
                logError(
                        "on adErrorEvent -> ${adErrorEvent.error}"
                )
                Log.e(TAG, "adEvent error -> ${adErrorEvent.error}")
            }

    /**
     * Forwards ad break start and completion to the current callback and logs LOG events; every
     * other event type is ignored.
     */
    private val adEventListener: AdEvent.AdEventListener = object : AdEvent.AdEventListener {
        // Whether the previous event was AD_PROGRESS, so only the first of a run of progress
        // events passes the filter, and that one then reaches the empty else branch.
        private var wasProgress: Boolean = false

        override fun onAdEvent(adEvent: AdEvent) {
            val isProgress = (adEvent.type == AdEvent.AdEventType.AD_PROGRESS)
            if (!isProgress || !wasProgress) {
                when (adEvent.type) {
                    AdEvent.AdEventType.LOG -> Log.i(TAG, "AdEvent LOG -> ${adEvent.adData}")
                    AdEvent.AdEventType.STARTED -> callback?.onAdBreakStarted()
                    AdEvent.AdEventType.COMPLETED -> callback?.onAdBreakCompleted()
                    else -> {}
                }
            }

            wasProgress = isProgress
        }
    }

    /**
     * Shared by the track selector built in initIfNeeded, the quality helper, the DRM key-status
     * listener and haveVideoTrackPlayable; its usableKeyIds is null until key statuses arrive for
     * a new URL.
     */
    private val trackSelectionLimiter = LimitedTrackSelection.TrackSelectionLimiter()

    private val mediaIpInterceptor = MediaIpInterceptor()

    /**
     * Base client with MediaIpInterceptor added; every data-source factory in this object is built
     * from a rebuild of this client.
     */
    private val baseOkHttpClient = RetrofitClient.getGlobalOkHttpClient()
            .rebuild { addInterceptor(mediaIpInterceptor) }

    /**
     * SupervisorJob, so one failing child coroutine does not cancel the others; play() cancels all
     * children at once, including a pending delayed retry.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    /**
     * Captures the digits after /live/, e.g. a URL containing /live/42/ gives the stream id 42;
     * the whole URL must match.
     */
    private val liveStreamRegex = Regex(".*/live/([0-9]+)/.*")
    /**
     * Captures two digit groups with the slash between them, e.g. 12/34, after the replay prefix.
     */
    private val replayStreamRegex = Regex(".*/oqee-replay-([0-9]+/[0-9]+)/.*")
    /**
     * Background connectivity check started for decoder errors; updateSource cancels it, and so
     * does play() through cancelChildren.
     */
    private var speedTestJob: Job? = null

    private fun addSubtitles(
            exoSource: MediaSource, subtitlesUrls: Map<String, String>?,
    ): MediaSource {
        // Each usable subtitle wraps the previous result in a new MergingMediaSource, so with two
        // subtitles the stream is nested two merges deep.
        var mergedSource = exoSource
        val subtitleDataSourceFactory = OkHttpDataSource.Factory(baseOkHttpClient.rebuild(null))
        // Keys are language codes and values are subtitle URLs; a null map leaves the source as it
        // is.
        subtitlesUrls?.forEach { (language, url) ->
            val mediaSubtitleType = when {
                url.endsWith(".vtt") -> MimeTypes.TEXT_VTT
                url.endsWith(".ttml") -> MimeTypes.APPLICATION_TTML
                else -> {
                    logWarning("Expecting .vtt or .ttml subtitle extension but have : $url")
                    null
                }
            }
            val ext = mediaSubtitleType?.let {
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(url))
                        .setMimeType(it)
                        .setLanguage(language)
                        .build()
            }

            ext?.let {
                // Load errors count as end of stream, so a missing subtitle file ends that text
                // track instead of failing playback; C.TIME_UNSET leaves the duration to the main
                // source.
                mergedSource = MergingMediaSource(
                        mergedSource,
                        SingleSampleMediaSource.Factory(subtitleDataSourceFactory)
                                .setTreatLoadErrorsAsEndOfStream(true)
                                .createMediaSource(it, C.TIME_UNSET)
                )
            }
        }
        return mergedSource
    }

    /**
     * Two lowercase hex digits per byte with no separator; a byte of -1 formats as ff because the
     * formatter treats negative bytes as unsigned.
     */
    private fun toHexString(bytes: ByteArray): String =
            bytes.joinToString(separator = "") { "%02x".format(it) }

    /**
     * Returns null, and so leaves DASH without a DRM session manager, when the callback names no
     * DRM that Util.getDrmUuid recognises, the device lacks the crypto scheme, or the MediaDrm
     * cannot be created.
     */
    private fun buildDrmSessionManager(streamUrl: String): DefaultDrmSessionManager? {
        // Only one framework MediaDrm is kept, so the previous one is released before any early
        // return.
        mediaDrm?.release()
        mediaDrm = null

        // The callback gets lambdas rather than flags so it can read whether the stream is playing
        // or active at the time each licence request is made.
        val mediaDrmCallback = customMediaDrmCallback
                ?: OqeeMediaDrmCallBack(
                        streamUrl,
                        { isStreamPlaying() },
                        { isStreamActive() }
                )
        this.mediaDrmCallback = mediaDrmCallback

        // getDrmUuid accepts a known scheme name or a UUID string; an unknown or null name gives
        // null and no DRM manager.
        val uuid = Util.getDrmUuid(mediaDrmCallback.getDrm() ?: "") ?: return null

        if (!FrameworkMediaDrm.isCryptoSchemeSupported(uuid)) {
            logError("Crypto scheme '$uuid' is not supported")
            return null
        }

        val mediaDrm = try {
            FrameworkMediaDrm.newInstance(uuid)
        } catch (e: Exception) {
            logError("Unable to create ExoMediaDrm instance for crypto scheme '$uuid'", e)
            return null
        }

        // Key-status changes feed trackSelectionLimiter, so which tracks are usable follows the
        // licence responses.
        mediaDrm.setOnKeyStatusChangeListener(onKeyStatusChangeListener)
        mediaDrm.setOnEventListener(onDrmEventListener)
        mediaDrm.setOnExpirationUpdateListener(onDrmKeyExpirationListener)

        // When the preference is set, the Widevine property securityLevel is forced to L3 before
        // any session opens on this instance.
        isL3Enforced = SharedPrefService.readEnforceWidevineL3()
        if (isL3Enforced) {
            mediaDrm.setPropertyString("securityLevel", "L3")
        }
        this.mediaDrm = mediaDrm
        // Multi-session lets separate sessions serve different keys; AppManagedProvider hands over
        // this MediaDrm, which stays owned by this object.
        return DefaultDrmSessionManager.Builder()
                .setMultiSession(true)
                .setUuidAndExoMediaDrmProvider(uuid, ExoMediaDrm.AppManagedProvider(mediaDrm))
                .setLoadErrorHandlingPolicy(object :
                        DefaultLoadErrorHandlingPolicy(MAX_RETRY) {
                    // Only licence request failures are changed; every other load error keeps the
                    // default fallback choice.
                    override fun getFallbackSelectionFor(
                            fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions,
                            loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo
                    ): LoadErrorHandlingPolicy.FallbackSelection? {
                        val response = loadErrorInfo.exception

                        if (response is MediaDrmCallbackException) {
                            logError(
                                    "MediaDrmCallbackException, return default backup fallback",
                                    response
                            )
                            // Excludes the failing track for 20000 ms so selection can move to
                            // another track instead of failing the whole load.
                            return LoadErrorHandlingPolicy.FallbackSelection(
                                    LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK,
                                    20000L
                            )
                        }

                        return super.getFallbackSelectionFor(
                                fallbackOptions,
                                loadErrorInfo
                        )
                    }
                })
                .build(mediaDrmCallback)
    }

    /**
     * Precondition: initIfNeeded has set the lateinit factories. The header becomes a default
     * request property on the shared HTTP factory, so it also applies to later requests through
     * that factory until the next call replaces it.
     */
    private fun buildMediaSource(
            mediaSourceUri: Uri, header: Pair<String, String>?,
            subtitlesUrls: Map<String, String>?,
            adsPayload: String?,
            adsLoader: ImaAdsLoader,
    ): MediaSource {
        // A null header resets the properties to empty, so a header from an earlier source is not
        // carried over.
        httpDataSourceFactory.setDefaultRequestProperties(
                if (header != null) mapOf(header) else emptyMap()
        )

        val streamMediaItem = MediaItem.Builder().setUri(mediaSourceUri).build()

        val streamMediaSource = when (streamType) {
            PlaybackStreamType.DASH -> {
                val dashMediaSourceFactory = DashMediaSource.Factory(
                        dashChunkSourceFactory,
                        httpDataSourceFactory
                )

                // An anonymous subclass that overrides nothing, so manifest loads use the default
                // retry and fallback rules.
                dashMediaSourceFactory.setLoadErrorHandlingPolicy(object : DefaultLoadErrorHandlingPolicy() {})

                // A new DRM manager is built for each DASH source; when none can be built, no
                // provider is set on the factory.
                buildDrmSessionManager(mediaSourceUri.toString())
                        ?.let { manager ->
                            dashMediaSourceFactory.setDrmSessionManagerProvider { manager }
                        }

                val dashSource = dashMediaSourceFactory.createMediaSource(streamMediaItem)
                if (subtitlesUrls != null) {
                    addSubtitles(dashSource, subtitlesUrls)
                } else {
                    dashSource
                }
            }

            else -> {
                // Any type other than DASH or HTTP is reported as error 4000, but a progressive
                // source is still built and returned.
                if (streamType != PlaybackStreamType.HTTP) {
                    val error = "unexpected stream type: $streamType"
                    onError(
                            4000, error, 0, isRemoteError = false,
                            error = DashPlayerException(error)
                    )
                }
                ProgressiveMediaSource.Factory(
                        httpDataSourceFactory,
                        DefaultExtractorsFactory()
                ).createMediaSource(streamMediaItem)
            }
        }

        // Without an ads payload the stream source is returned with no ad wrapping.
        if (adsPayload == null) {
            return streamMediaSource
        }

        // The VAST XML is served inline as a data URI, so IMA reads the ad response without a
        // network request.
        val adsResponseUri = Util.getDataUriForString("text/xml", adsPayload)

        // The ads id list combines media id, stream URI and ad response URI, so the same stream
        // with a different ad response gets a separate ad playback state.
        return AdsMediaSource(
                streamMediaSource,
                DataSpec(adsResponseUri), listOf(
                streamMediaItem.mediaId,
                streamMediaItem.localConfiguration?.uri, adsResponseUri
        ), defaultMediaSourceFactory,
                adsLoader,
                AdViewProvider { adViewProvider() }
        )
    }

    // listeners //

    private fun initAdsLoader(
            player: ExoPlayer,
            currentActivity: Context,
    ): ImaAdsLoader {
        // Reuses the existing loader when there is one, so its listeners are attached only when it
        // is first built; clearAds drops it so the next source gets a new one.
        val adsLoaderBuilder = adsLoader
                ?: ImaAdsLoader.Builder(currentActivity)
                        .setAdErrorListener(adErrorListener)
                        .setAdEventListener(adEventListener)
                        .build()
        // The loader is bound again to whichever player is current, and stored so
        // DefaultMediaSourceFactory's provider can return it.
        return adsLoaderBuilder.apply {
            setPlayer(player)
            adsLoader = this
        }
    }

    // functions //

    override fun initIfNeeded(
            context: Context,
            force: Boolean,
            qualityProvider: QualityProvider,
            fastSpeedTest: Boolean
    ) {
        // The base class runs first on every call, even when the early return below skips the
        // rebuild.
        super.initIfNeeded(context, force, qualityProvider, fastSpeedTest)
        Log.d(TAG, "initIfNeeded: force = $force")

        // Without force, an existing player is kept as it is; the factories and helpers below are
        // built only on a forced call or when no player exists.
        if (!force && player != null) {
            Log.d(TAG, "No need to init")
            return
        }

        logInfo("Init player")

        // Plain HTTP factory for manifests and progressive media; buildMediaSource changes its
        // default request properties.
        httpDataSourceFactory = OkHttpDataSource.Factory(
                baseOkHttpClient.rebuild(null)
        )
        defaultDataSourceFactory = DefaultDataSource.Factory(
                context,
                httpDataSourceFactory
        )
        // The providers are lambdas, so they return whatever adsLoader and view exist when an ad
        // source is built, not at init.
        defaultMediaSourceFactory = DefaultMediaSourceFactory(
                defaultDataSourceFactory!!,
                DefaultExtractorsFactory()
        ).setAdsLoaderProvider { adsLoader }
                .setAdViewProvider { adViewProvider() }
        // Media segments go through their own client with MonitorInterceptor as a network
        // interceptor, apart from the manifest factory.
        dashChunkSourceFactory = DefaultDashChunkSource.Factory(
                OkHttpDataSource.Factory(
                        baseOkHttpClient.rebuild {
                            addNetworkInterceptor(MonitorInterceptor())
                        }
                )
        )

        // Track selections are created through LimitedTrackSelection with the shared limiter,
        // which lets the quality helper and DRM key statuses narrow the tracks.
        val audioTrackSelector = DefaultTrackSelector(
                context,
                LimitedTrackSelection.Factory(trackSelectionLimiter)
        )
        val audioTrackSelectionParameters = audioTrackSelector.buildUponParameters()
        audioTrackSelectionParameters.B = true
        audioTrackSelectionParameters.F = true
        audioTrackSelector.setParameters(audioTrackSelectionParameters.build())

        // A forced re-init can find an old player; it is stopped and released before being
        // replaced.
        if (this.player != null) {
            logWarning("player not closed before init")
            this.player?.stop()
            this.player?.release()
        }

        // Starts with playWhenReady and position 0 of item 0; this object gets player events and
        // eventsListener records video format changes.
        this.player = ExoPlayer.Builder(context)
                .setTrackSelector(audioTrackSelector).build().apply {
                    playWhenReady = true
                    seekTo(0, 0L)
                    addListener(this@IDashPlayer)
                    addAnalyticsListener(eventsListener)
                }

        // The helpers are created against this selector and limiter, so replacing the player here
        // also replaces the helpers.
        playerLanguagesHelper = PlayerLanguagesHelper(audioTrackSelector)
        // Network type is applied now and again from the network listener, so the quality limit
        // follows connection changes.
        playerQualityHelper =
                PlayerQualityHelper(trackSelectionLimiter, qualityProvider).apply {
                    networkType = NetworkService.getCurrentNetworkType()
                    fetchAndSetMediaDebt(networkType = networkType)
                }

        NetworkService.addListener {
            onStateChanged = {
                playerQualityHelper?.apply {
                    networkType = NetworkService.getCurrentNetworkType()
                    fetchAndSetMediaDebt(networkType = networkType)
                }
            }
        }

        // Created once per process and only when the debug preference is on at init time.
        if (SharedPrefService.readShowPlayerDebug() && debugViewHelperDash == null) {
            debugViewHelperDash = DashDebugViewHelper()
        }
    }

    override fun keepPlayerOnViewChange() {
        // Runs on Dispatchers.Default; the listener is added only if the surface is attached at
        // that moment.
        launch(Dispatchers.Default) {
            (playerView as? StyledPlayerView)?.videoSurfaceView?.let {
                if (ViewCompat.isAttachedToWindow(it)) {
                    logInfo("onAppResumed: view is visible")
                    it.addOnLayoutChangeListener(videoSurfaceLayoutChangeListener)
                }
            }
        }
    }

    /**
     * Central error sink. When canRetry is false it calls stopAndRelease first.
     * isPlayerStateHandled gates sendErrorReport and the non-fatal report; noRetry skips logging,
     * the Crashlytics key and the callback. The callback is told on the main thread.
     */
    fun onError(
            code: Int,
            realReason: String?,
            errorResId: Int,
            isRemoteError: Boolean,
            error: Exception,
            noRetry: Boolean = false,
            isPlayerStateHandled: Boolean = true,
    ) {
        // Captured before stopAndRelease runs, so the main-thread post uses the callback that was
        // present on entry.
        val currentCallBack = callback

        if (!canRetry) {
            stopAndRelease()
        }

        if (isPlayerStateHandled) {
            sendErrorReport(code, realReason, error)
        }

        if (!noRetry) {
            logError(error.toString())
            FirebaseCrashlytics.getInstance().setCustomKey(
                    "dash_error_code",
                    code
            )

            if (isPlayerStateHandled) {
                reportNonFatal(TAG, "[ERR] $TAG DASH ERROR #$code: $realReason", error)
            }

            // onError can be reached from player, DRM or background threads, so the UI callback is
            // posted to Dispatchers.Main.
            launch(Dispatchers.Main) {
                currentCallBack?.onError(true, isRemoteError, errorResId, code)
            }
        }
    }

    /**
     * Needs a source from updateSource; a null mediaSource is reported as error 0 with
     * isPlayerStateHandled false, so no report is sent and no non-fatal is logged, but the
     * callback is still told.
     */
    override fun play(callbacks: PlayerCallback?) {
        super.play(callbacks)

        // Cancels any delayed retry, pending display-protection notice or connectivity check from
        // the previous session before the flags below are reset.
        job.cancelChildren(CancellationException("Play ask to keep player playing"))

        val localMediaSource = mediaSource

        if (localMediaSource == null) {
            onError(
                    0, "play: mediaSource is null, not playing",
                    R.string.player_error_stream_unavailable, false,
                    DashPlayerException("play: mediaSource is null, not playing"), false, false
            )
            return
        }

        logInfo("play: media source url = ${localMediaSource.mediaItem.localConfiguration?.uri}")

        // Crashlytics keys are reset for the new session, so a later crash report carries this URL
        // and none of the previous session's state.
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("last_active_player", "dash")
            setCustomKey("dash_url", localMediaSource.mediaItem.localConfiguration?.uri.toString())
            setCustomKey("http_url", "")
            setCustomKey("exception_renderer", "")
            setCustomKey("dash_state", "")

            setCustomKey("dash_audio", "")
            setCustomKey("dash_subtitle", "")
        }

        // Full retry budget of MAX_RETRY, and a cleared stop flag so an IDLE from now on counts as
        // a failure.
        callbacks?.onDolby(false)
        pendingStop = false
        ended = false
        canRetry = true
        remainingRetryCount = MAX_RETRY

        (playerView as? StyledPlayerView)?.let { view ->
            player?.apply {
                // After stop() the player has no prepared content, so the stored source is set
                // with a position reset and prepared once.
                if (needToPrepareSource) {
                    setMediaSource(localMediaSource, true)
                    prepare()
                    needToPrepareSource = false
                }

                // The new view is bound before the old one is unbound, and only when the view
                // changed.
                if (currentPlayerView != view) {
                    view.setPlayer(this)
                    currentPlayerView?.setPlayer(null)
                }

                playWhenReady = true
            }

            currentPlayerView = view

            debugViewHelperDash?.let {
                it.updateAndStart(view, mediaDrm = mediaDrm, isL3Enforced = isL3Enforced)
            }

            // doOnAttach runs at once if the surface is already attached, otherwise once at the
            // next attach; doOnDetach removes the listener once, so later attaches rely on
            // keepPlayerOnViewChange.
            view.videoSurfaceView?.doOnAttach {
                it.addOnLayoutChangeListener(videoSurfaceLayoutChangeListener)
            }

            view.videoSurfaceView?.doOnDetach {
                it.removeOnLayoutChangeListener(videoSurfaceLayoutChangeListener)
            }

            // A player already READY sends no new state change, so onReady is sent here.
            view.player?.let { player ->
                if (player.playbackState == Player.STATE_READY) {
                    callBackReady()
                }
            }
        }
    }

    /**
     * Seeks to the clamped content duration, which is 0 when the duration is unknown.
     */
    fun backToLive() {
        player?.let {
            it.seekTo(getContentDuration())
            it.playWhenReady = true
        }
    }

    override fun resume() {
        super.resume()
        logInfo("resume")
        player?.playWhenReady = true
    }

    override fun pause() {
        super.pause()
        logInfo("pause")
        player?.playWhenReady = false
    }

    override fun stop() {
        super.stop()
        logInfo("stop")

        // pendingStop keeps the IDLE state caused by player.stop() from triggering a retry, and
        // needToPrepareSource makes the next play() prepare again.
        canRetry = false
        pendingStop = true
        needToPrepareSource = true
        player?.playWhenReady = false
        player?.stop()
        currentPlayerView?.setPlayer(null)
        currentPlayerView = null
        debugViewHelperDash?.stop()
        currentUrl = null
        mediaDrmCallback?.onCleared()
        isCanalPlusGroup = false
    }

    /**
     * Stops and drops the player and DRM and resets the session fields; initIfNeeded must run
     * again before playback because the player is null afterwards.
     */
    override fun release() {
        super.release()
        logInfo("release")

        player?.removeAnalyticsListener(eventsListener)
        videoFormatsHistory.clear()
        player?.playWhenReady = false
        currentPlayerView?.setPlayer(null)
        currentPlayerView = null
        player?.stop()
        player?.release()
        player = null
        playerLanguagesHelper = null
        mediaDrm?.release()
        mediaDrm = null
        callback = null
        seekCallbackReady = null
        customMediaDrmCallback = null
        mediaDrmCallback = null
        canRetry = false
        pendingStop = false
        forceChannelId = null
        currentUrl = null
        needToPrepareSource = true
        isCanalPlusGroup = false
    }

    /**
     * Posted to the background scope so it runs off the DRM or player callback thread; play()
     * cancels it if it has not run yet.
     */
    private fun onDisplayProtectionError() {
        launch(Dispatchers.Default) {
            displayProtectionErrorShown = true
            onErrorActionDisplay?.invoke("DisplayProtectionError")
        }
    }

    /**
     * Used by the delayed IDLE retry; the source is set without resetting position, so playback
     * resumes near where it failed.
     */
    internal fun retry() {
        val localPlayer = player
        val localMediaSource = mediaSource
        if (localPlayer != null && localMediaSource != null) {
            logInfo("Do retry")
            localPlayer.setMediaSource(localMediaSource, false)
            localPlayer.prepare()
            needToPrepareSource = false
            localPlayer.playWhenReady = true
        } else {
            logWarning(
                    "Can't retry because of player=$localPlayer or mediaSource=$localMediaSource"
            )
        }
    }

    /**
     * Releases the IMA loader; the next updateSource builds a new one through initAdsLoader.
     */
    fun clearAds() {
        adsLoader?.release()
        adsLoader = null
    }

    override fun setVolume(i: Int) {
        super.setVolume(i)

        player?.j(i)
    }

    /**
     * Only LIVE and REPLAY extract a stream id from currentUrl; other formats and a null URL send
     * an empty id, e.g. a LIVE URL containing /live/42/ reports prefix dash-live with id 42.
     */
    private fun sendErrorReport(code: Int, realReason: String?, exception: Exception) {
        val regex: Regex?
        val hyperSonicPrefix: String
        val streamId: String
        when (mediaFormat) {
            Format.REPLAY -> {
                regex = replayStreamRegex
                hyperSonicPrefix = "dash-replay"
            }

            Format.LIVE -> {
                regex = liveStreamRegex
                hyperSonicPrefix = "dash-live"
            }

            Format.VOD -> {
                regex = null
                hyperSonicPrefix = "dash-vod"
            }

            Format.RECORDING -> {
                regex = null
                hyperSonicPrefix = "dash-recording"
            }

            else -> {
                regex = null
                hyperSonicPrefix = "dash-other"
            }
        }
        // matchEntire needs the whole URL to match; a miss gives an empty id instead of null.
        streamId = regex?.matchEntire(currentUrl ?: "")?.groups?.get(1)?.value ?: ""

        super.reportError(
                hyperSonicPrefix, streamId, code, realReason ?: "", exception
        )
    }

    /**
     * positionFromEnd wins over relativePosition; with neither, nothing is seeked but the timer
     * callback still runs and the pending request is cleared.
     */
    private fun seekTo(
            positionFromEnd: Long?,
            relativePosition: Int?,
            refreshTimerCallback: (() -> Unit)? = null,
    ) {
        player?.apply {
            val seekToValue = when {
                positionFromEnd != null -> {
                    // Inside apply the label is needed to reach this object's clamped duration
                    // instead of the player's own getContentDuration; e.g. duration 600000 and
                    // positionFromEnd 30000 seek to 570000.
                    this@IDashPlayer.getContentDuration() - positionFromEnd
                }

                relativePosition != null -> {
                    // relativePosition is in ten-thousandths of the duration, e.g. 2500 of 600000
                    // ms seeks to 150000; the multiply happens before the divide, in Long.
                    this@IDashPlayer.getContentDuration() * relativePosition / 10000L
                }

                else -> null
            }

            seekToValue?.let {
                logInfo("Dash Ready to seek to: $it")
                // The one-argument call resolves on the player receiver, not on this
                // three-parameter method.
                seekTo(it)
            } ?: logWarning(
                    "seekTo: seek position cannot be computed because both " +
                            "positionFromEnd and relativePosition are null"
            )
        }
        refreshTimerCallback?.invoke()
        // Cleared so a later READY state does not repeat the same seek.
        seekCallbackReady = null
    }

    /**
     * Maps state changes to Crashlytics keys and callbacks. An IDLE that did not come from stop()
     * or from the end of the stream starts a delayed retry while budget and playable video remain.
     */
    override fun onPlaybackStateChanged(state: Int) {
        Log.d(TAG, "onPlaybackStateChanged state:$state")
        val droidAnalytics = FirebaseCrashlytics.getInstance()

        // Repeated notifications of the same state are ignored, but the state is still stored
        // below.
        if (currentPlaybackState == null || state != currentPlaybackState) {
            when (state) {
                Player.STATE_IDLE -> {
                    droidAnalytics.setCustomKey("dash_state", "idle")

                    // An IDLE after stop() or after STATE_ENDED is expected, so only other IDLE
                    // states are reported and retried.
                    if (!pendingStop && !ended) {
                        val errorMsg = "Player DASH caught IDLE state for format $mediaFormat at url " +
                                "${mediaSource?.mediaItem?.localConfiguration?.uri}"
                        reportNonFatal(TAG, errorMsg, Exception(errorMsg))
                        logInfo("canRetry: $canRetry remainingRetryCount: $remainingRetryCount")

                        when {
                            // Not retried when an error branch left canRetry false or no video
                            // track can be played with the current keys.
                            !canRetry || !haveVideoTrackPlayable() -> logInfo("Can't retry")
                            remainingRetryCount > 0 -> {
                                logWarning(
                                        "Retry playback for $mediaFormat with url ${mediaSource?.mediaItem?.localConfiguration?.uri}," +
                                                " remainingRetryCount = $remainingRetryCount"
                                )
                                // Decremented before the delay, so three failures in a row use up
                                // the budget even if a retry is cancelled.
                                remainingRetryCount--

                                launch(Dispatchers.Main) {
                                    // Runs on the main thread after RETRY_DELAY; play() cancels it
                                    // through cancelChildren if it is still waiting.
                                    delay(RETRY_DELAY)
                                    retry()
                                }
                            }

                            else -> logInfo("Max retry reached")
                        }
                    }
                }

                Player.STATE_BUFFERING -> {
                    droidAnalytics.setCustomKey("dash_state", "buffering")
                    // With a non-LIVE duration of 3600000 and a position of 3598000, 2000 is under
                    // the margin and onEnded fires while still buffering; both getters clamp to 0.
                    logInfo("buffering at ${getContentPosition()} for duration ${getContentDuration()}")
                    // endBuffering when duration end
                    if (mediaFormat != Format.LIVE && getContentDuration() > 0 &&
                            (getContentDuration() - getContentPosition()) < END_BUFFERING_MARGIN
                    ) {
                        Log.i(TAG, "buffering at end, callbacks onEnded()")
                        callback?.onEnded()
                    }
                }

                Player.STATE_READY -> {
                    droidAnalytics.setCustomKey("dash_state", "ready")
                    logInfo("stream ready")
                    callBackReady()
                }

                Player.STATE_ENDED -> {
                    droidAnalytics.setCustomKey("dash_state", "ended")
                    logInfo("stream ended, callbacks onEnded()")
                    ended = true
                    callback?.onEnded()
                    // The loader is dropped at the end so the next source starts with a new ad
                    // state.
                    clearAds()
                }
            }
        }

        currentPlaybackState = state
    }

    /**
     * Returns true while no key statuses are known. Otherwise true only when a video group has a
     * sized format that is unencrypted or has a PSSH whose key id list is empty or whose first key
     * id is usable; with no video groups it returns false.
     */
    private fun haveVideoTrackPlayable(): Boolean {
        val isPlayable = trackSelectionLimiter.usableKeyIds?.let {
            val videoTrackGroups = player?.currentTracks?.groups
                    ?.filter { group -> group.type == C.TRACK_TYPE_VIDEO }
                    ?: emptyList()

            // a video group is playable when one of its sized formats is clear or has a usable key
            videoTrackGroups.any { group ->
                (0 until group.mediaTrackGroup.length)
                        .map { index -> group.mediaTrackGroup.getFormat(index) }
                        .filter { format -> format.width > 0 && format.height > 0 }
                        .any { format ->
                            val drmInitData = format.drmInitData
                            // A format with no DRM init data counts as playable without any key.
                            drmInitData == null || (0 until drmInitData.schemeDataCount)
                                    .map { index -> drmInitData.get(index) }
                                    .any { scheme ->
                                        val keyIds = parseKeyIds(scheme.data, C.COMMON_PSSH_UUID)
                                        // Only the first key id of each PSSH is checked, and a
                                        // PSSH that yields null does not count.
                                        keyIds != null && (
                                                keyIds.isEmpty() ||
                                                        keyIds.firstOrNull()?.let { keyId ->
                                                            trackSelectionLimiter.usableKeyIds?.contains(keyId)
                                                        } ?: false
                                                )
                                    }
                        }
            }
        } ?: true

        if (!isPlayable) {
            Log.w(TAG, "don't have any playable video")
        }
        return isPlayable
    }

    /**
     * Turns an ExoPlaybackException into a numeric code, a reason and a string resource, then
     * calls onError. Branches that set canRetry and return while retries remain leave recovery to
     * the IDLE handler, and DRM prompts handled by callbacks return without an error.
     */
    override fun onPlayerError(error: PlaybackException) {

        var realReason: String? = error.message

        // Exceptions of any other class are only logged and never reach onError.
        if (error !is ExoPlaybackException) {
            logError(
                    """
                   PlaybackException: received an exception that is NOT a ExoPlaybackException 
                   with code and message: ${error.errorCode} / $realReason
               """.trimIndent()
            )
            return
        }
        val exoErrorType = error.type

        val localState = state
        // Errors that arrive after stop or release are logged and dropped.
        if (localState == PlayerInterface.State.STOP || localState == PlayerInterface.State.RELEASE) {
            Log.i(
                    TAG,
                    "onPlayerError: not handling error '$exoErrorType / $realReason / ${error.errorCodeName}' " +
                            "because state = $localState, url = ${mediaSource?.mediaItem?.localConfiguration?.uri}"
            )
            return
        }

        var realCode = 0
        var exception: Exception = error
        var errorResId = 0
        var isRemoteError = false
        var isPlayerStateHandled = true
        val crashlytics = FirebaseCrashlytics.getInstance()
        logError("ExoPlaybackException: $exoErrorType / $realReason")
        crashlytics.setCustomKey("exception_type", exoErrorType)
        error.rendererFormat?.let {
            crashlytics.setCustomKey("exception_renderer", it.toString())
        }

        // Default is no retry; only the branches below that set it true allow the IDLE handler to
        // retry.
        canRetry = false

        when (exoErrorType) {
            // Each case adds its own offset to a base code; the HTTP subclasses must come before
            // HttpDataSourceException because both extend it.
            ExoPlaybackException.TYPE_SOURCE -> {
                exception = error.sourceException
                logError("Source exception: $exception")

                when (val sourceException = exception) {
                    is InvalidResponseCodeException -> {
                        val dataSpec = sourceException.dataSpec
                        logError("http url: ${dataSpec.httpMethodString} ${dataSpec.uri}")
                        crashlytics.setCustomKey("http_url", dataSpec.uri.toString())
                        logError("http error: code=${sourceException.responseCode}")
                        logError("http error: msg=${sourceException.responseMessage}")
                        logError("http error: headers=${sourceException.headerFields}")

                        // The code is the HTTP status plus 2000, e.g. 404 gives 2404.
                        realCode = sourceException.responseCode + 2000
                        realReason = "HTTP ${sourceException.responseCode}"
                        val responseCode = sourceException.responseCode
                        // 404 and 502 are retried; other 4xx statuses and 500 stay without retry.
                        if (responseCode == 404 || responseCode == 502) {
                            canRetry = true
                        } else if (400 <= responseCode && responseCode < 501) {
                            canRetry = false
                        }
                    }

                    is InvalidContentTypeException -> {
                        logError("http invalid content type: ${sourceException.contentType}")
                        realCode = 1001
                        realReason = "HTTP bad content type"
                        canRetry = false
                    }

                    is HttpDataSourceException -> {
                        val dataSpec = sourceException.dataSpec
                        logError("http url: ${dataSpec.httpMethodString} ${dataSpec.uri}")
                        logError("cause: ${sourceException.cause}")
                        crashlytics.setCustomKey("http_url", dataSpec.uri.toString())

                        // Base by phase of the failed transfer; the cause then adds an offset,
                        // e.g. an open failure from ConnectException gives 1010 + 1 = 1011, and an
                        // unlisted cause adds 9.
                        realCode = when (sourceException.type) {
                            HttpDataSourceException.TYPE_OPEN -> 1010
                            HttpDataSourceException.TYPE_READ -> 1030
                            HttpDataSourceException.TYPE_CLOSE -> 1020
                            else -> 1040
                        }

                        when (val cause = sourceException.cause) {
                            is ConnectException -> {
                                realCode += 1
                                realReason = "Connection failed"
                                errorResId = R.string.player_error_connection_failed
                                exception = cause
                                // Connection, timeout and DNS failures skip the error report and
                                // non-fatal logging, but still reach the callback.
                                isPlayerStateHandled = false
                            }

                            is SocketTimeoutException -> {
                                realCode += 2
                                realReason = "Timeout"
                                errorResId = R.string.player_error_connection_timeout
                                exception = cause
                                isPlayerStateHandled = false
                            }

                            is MalformedURLException -> {
                                realCode += 3
                                realReason = "Invalid URL"
                                errorResId = R.string.player_error_invalid_url
                                exception = cause
                            }

                            is UnknownHostException -> {
                                realCode += 4
                                realReason = "DNS error"
                                errorResId = R.string.player_error_dns
                                exception = cause
                                isPlayerStateHandled = false
                            }

                            else -> {
                                realCode += 9
                            }
                        }

                        // runBlocking holds the calling thread until the suspend connectivity
                        // check returns.
                        val isOnline = runBlocking { isOnline() }
                        // Offline wins over the specific HTTP cause: code 1050 is reported without
                        // retry flags and broadcast, and the code path below is skipped.
                        if (!isOnline) {
                            realCode = 1050
                            onError(
                                    1050,
                                    if (requiresIPv6) "IPv6 connectivity is unavailable"
                                    else "No internet connectivity",
                                    if (requiresIPv6) R.string.player_error_no_ipv6_connectivity
                                    else R.string.player_error_no_connectivity,
                                    false,
                                    exception,
                                    false,
                                    false
                            )
                            AuthService.broadcastNoNetworkError(requiresIPv6)
                            return
                        }
                    }

                    is ParserException -> {
                        // The message check is case-sensitive (ignoreCase false); a manifest
                        // without a valid description gives 1060 with a user message, any other
                        // parse error 1061.
                        if ((sourceException.message ?: "").contains(
                                        "inputStream does not contain a valid media presentation description",
                                        false
                                )
                        ) {
                            realCode = 1060
                            realReason = "Stream unavailable"
                            errorResId = R.string.player_error_stream_unavailable
                        } else {
                            realCode = 1061
                        }
                    }

                    is BehindLiveWindowException -> {
                        realCode = 1070
                        realReason = "Behind live window"
                        errorResId = R.string.player_error_behind_live_window

                        player?.let {
                            val curMediaSource = mediaSource
                            logError(
                                    "BehindLiveWindowException: " +
                                            "content position = ${getContentPosition()}, " +
                                            "content duration = ${getContentDuration()}, " +
                                            "content buffered position = ${it.contentBufferedPosition}, " +
                                            "buffered position = ${it.bufferedPosition}, " +
                                            "total buffered duration = ${it.totalBufferedDuration}, " +
                                            "mediaSource = $curMediaSource " +
                                            "=> going back to live", exception.cause
                            )

                            // Jumps back to the live edge and prepares again, then returns without
                            // calling onError.
                            it.seekToDefaultPosition()
                            it.prepare()

                            if (getContentPosition() < 0L &&
                                    getContentDuration() > 0L && curMediaSource != null
                            ) {
                                logInfo("BehindLiveWindowException: nominal case, no error reporting.")
                            } else {
                                sendErrorReport(realCode, realReason, exception)
                            }
                            return
                        }
                    }

                    is DrmSession.DrmSessionException -> {
                        logError("DrmSessionException: $exception")
                        errorResId = R.string.player_error_drm_license

                        // Unwraps callback exception, request exception, then API exception; where
                        // the chain stops gives 1089, 1088 or 1087, and the deepest exception
                        // found is the one reported.
                        val drmCause = sourceException.cause
                        if (drmCause is MediaDrmCallbackException) {
                            exception = drmCause

                            val requestCause = drmCause.cause
                            if (requestCause is OqeeMediaDrmCallBack.DrmRequestException) {
                                exception = requestCause

                                val apiCause = requestCause.cause
                                if (apiCause is ApiException) {
                                    // A null result means the case was passed to a callback
                                    // (parental code or subscription), so no error is raised.
                                    val (code, reason, resId) = handleDrmApiException(apiCause) ?: return
                                    realCode = code
                                    realReason = reason
                                    errorResId = resId
                                } else {
                                    // A cancelled licence request is ignored entirely.
                                    if (apiCause is CancellationException) {
                                        return
                                    }
                                    realCode = 1087
                                }
                            } else {
                                realCode = 1088
                            }
                        } else {
                            realCode = 1089
                        }
                    }

                    else -> {
                        realCode = 1099
                    }
                }
            }

            ExoPlaybackException.TYPE_RENDERER -> {
                exception = error.rendererException
                logError("Renderer exception: $exception")

                when (val rendererException = exception) {
                    is MediaCodecRenderer.DecoderInitializationException -> {
                        // Codes follow the decoder's diagnostic string; any diagnostic not listed
                        // gives 1111.
                        realCode = when (rendererException.diagnosticInfo) {
                            "android.media.MediaCodec.error_neg_1" -> 1115
                            "android.media.MediaCodec.error_1100" -> 1113
                            "android.media.MediaCodec.error_1101" -> 1114
                            else -> 1111
                        }
                        canRetry = true

                        // While retries remain the error is not reported, leaving the IDLE handler
                        // to retry; the detailed logs below only come once the budget is used up.
                        if (remainingRetryCount > 0) {
                            return
                        }

                        logError("DecoderInitializationException: ${rendererException.diagnosticInfo}")
                        logError("codecInfo: ${rendererException.codecInfo}")
                        logError("mimeType: ${rendererException.mimeType}")
                        logError("secureDecoderRequired: ${rendererException.secureDecoderRequired}")
                        logError("videoFormatsHistory: $videoFormatsHistory")
                        realReason = "Decoder initialization error"
                        errorResId = R.string.player_error_decoder_initialization
                        isRemoteError = true
                    }

                    is DecoderException -> {
                        realCode = 1116
                        logError("DecoderException: $exception")
                        realReason = "Decoder error"

                        // Runs on Dispatchers.Default and reports only if the device is offline;
                        // this branch does not return, so the onError call at the end also runs.
                        speedTestJob = launch {
                            if (!isOnline()) {
                                onError(
                                        realCode,
                                        realReason,
                                        errorResId,
                                        isRemoteError,
                                        exception,
                                        false,
                                        false
                                )
                            }
                        }
                    }

                    is MediaCodec.CryptoException -> {
                        // Code is the crypto error code plus 1120, e.g. code 1 gives 1121.
                        realCode = rendererException.errorCode + 1120
                        logError("CryptoException: $exception")
                        realReason = "Erreur de DRM: ${rendererException.message}"
                        errorResId = R.string.player_error_drm

                        // Code 1 is logged as ERROR_NO_KEY and retried while budget remains.
                        if (rendererException.errorCode == 1) {
                            logWarning("ERROR_NO_KEY")
                            canRetry = true

                            if (remainingRetryCount > 0) {
                                return
                            }
                        } else if (rendererException.errorCode == 4) {
                            // Code 4 raises the display-protection action and always returns
                            // without onError.
                            logWarning("ERROR_INSUFFICIENT_OUTPUT_PROTECTION")
                            onDisplayProtectionError()
                            canRetry = true
                            return
                        }
                    }

                    is MediaCodec.CodecException -> {
                        realCode = 1140
                        realReason = "Codec error"
                        errorResId = R.string.player_error_codec_error
                        isRemoteError = true
                        logError("CodecException: ${rendererException.diagnosticInfo}")
                        logError("errorCode: ${rendererException.errorCode}")
                        logError("isTransient: ${rendererException.isTransient}")
                        logError("isRecoverable: ${rendererException.isRecoverable}")
                    }

                    is IllegalStateException -> {
                        logError("IllegalStateException: $exception")
                        realCode = 1150
                        // Treated like the decoder init error: retried silently while budget
                        // remains, reported as 1150 after.
                        canRetry = true

                        if (remainingRetryCount > 0) {
                            return
                        }
                    }

                    is ExoTimeoutException -> {
                        // Code is the timeout operation value plus 1160.
                        realCode = rendererException.timeoutOperation + 1160
                        logError("ExoTimeoutException: $exception")
                    }

                    else -> {
                        realCode = 1199
                    }
                }
            }

            ExoPlaybackException.TYPE_UNEXPECTED -> {
                exception = error.unexpectedException
                logError("Unexpected exception: $exception")
                realCode = 1200
                // Retried silently while budget remains, reported as 1200 after.
                canRetry = true

                if (remainingRetryCount > 0) {
                    return
                }
            }

            ExoPlaybackException.TYPE_REMOTE -> {
                realCode = 1400
                logError("Remote exception: $error")
            }

            else -> {
                logError("Unexpected exception type: ${error.type}")
                realCode = 1500
            }
        }

        // Reached by every branch that did not return; noRetry keeps its default false here.
        onError(
                realCode,
                realReason,
                errorResId,
                isRemoteError,
                exception,
                isPlayerStateHandled = isPlayerStateHandled
        )
    }

    /**
     * Returns code, reason and string resource for onPlayerError, or null when the case was
     * handled by asking the callback for a parental code or subscription.
     */
    private fun handleDrmApiException(
            localApiException: ApiException,
    ): Triple<Int, String?, Int>? {
        var resId = R.string.player_error_drm_license
        val realCode: Int
        // Default reason keeps the API code and message; only HttpError and IOException causes
        // replace it.
        var realReason: String? = "ApiException: ${localApiException.code} / ${localApiException.message}"

        when {
            localApiException.code.equals("need_parental_code") -> {
                logInfo("onDrmSessionManagerError if ERROR_NEED_PARENTAL_CODE")
                callback?.onParentalCodeRequest()

                return null
            }

            localApiException.code.equals("need_subscription") -> {
                // need_subscription goes to the callback only on LIVE with a promo token or the
                // group flag; otherwise it is reported as 1082.
                if (mediaFormat == Format.LIVE && (tokenPromo != null || isCanalPlusGroup)) {
                    logInfo(
                            "onDrmSessionManagerError if ERROR_NEED_SUBSCRIPTION on format LIVE " +
                                    "with isCanalPlusGroup = $isCanalPlusGroup or promos"
                    )
                    callback?.onNeedSubscription()

                    return null
                }

                realCode = 1082
                logError("onDrmSessionManagerError unexpected need subscription")
                logInfo("url: ${mediaSource?.mediaItem?.localConfiguration?.uri}")
                logInfo("rights token present: ${TokenService.getRightsToken().payload != null}")
            }

            localApiException.code.equals("geo_blocked") -> {
                realCode = 1400
                resId = R.string.player_error_geo_blocked
            }

            localApiException.code.equals("vpn_blocked") -> {
                realCode = 1401
                resId = R.string.player_error_vpn_blocked
            }

            localApiException.code.equals("too_many_streams") -> {
                realCode = 1402
                resId = R.string.player_error_too_many_streams
            }

            localApiException.code.equals("too_many_devices") -> {
                realCode = 1403
                resId = R.string.player_error_too_many_devices
            }

            else -> {
                // Codes not listed above are classified by their cause: HTTP 403 gives 1084, 502
                // gives 1085, other statuses 1086, an IOException 1083, anything else 1081.
                when (val cause = localApiException.cause) {
                    is HttpError -> {
                        realReason = cause.message
                        realCode = when (cause.code) {
                            403 -> 1084
                            502 -> 1085
                            // A 418 status is split by status message: payment refused or
                            // suspended account give 1301, closed account 1303, anything else
                            // 1302.
                            418 -> {
                                when (cause.statusMessage) {
                                    "payment_refused", "suspended_account" -> 1301
                                    "closed_account" -> 1303
                                    else -> 1302
                                }
                            }

                            else -> 1086
                        }
                    }

                    is IOException -> {
                        realReason = cause.toString()
                        realCode = 1083
                    }

                    else -> {
                        realCode = 1081
                    }
                }
            }
        }

        // resId stays the DRM licence message unless one of the blocking codes above replaced it.
        return Triple(realCode, realReason, resId)
    }

    /**
     * Sends ad cue points in milliseconds within the current window on source updates; any other
     * reason, or an empty timeline, sends an empty list.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (!timeline.isEmpty && reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
            val localPlayer = player ?: return
            val window = Timeline.Window()
            // Only the window of the current item is read, so cue points of other playlist items
            // are not sent.
            timeline.getWindow(localPlayer.currentMediaItemIndex, window)

            val period = Timeline.Period()
            val cuePoints = buildList {
                for (periodIndex in window.firstPeriodIndex..window.lastPeriodIndex) {
                    timeline.getPeriod(periodIndex, period)

                    repeat(period.adGroupCount) {
                        if (!period.i(it)) {
                            val adGroupTimeUs = period.getAdGroupTimeUs(it)

                            // Time 0 (pre-roll) and C.TIME_END_OF_SOURCE (post-roll) are left out,
                            // so only mid-roll breaks become cue points.
                            if (adGroupTimeUs != 0L && adGroupTimeUs != C.TIME_END_OF_SOURCE) {
                                // Period time is moved into window time before conversion, e.g. a
                                // break at 30000000 us in a period at offset 0 gives 30000 ms.
                                add(Util.usToMs(adGroupTimeUs + period.positionInWindowUs))
                            }
                        }
                    }
                }
            }

            callback?.onAdBreaks(cuePoints)

            return
        }

        callback?.onAdBreaks(listOf())
    }

    /**
     * Rebuilds the quality helper's video formats and the language helper's audio and subtitle
     * lists from the current tracks, then applies the saved language choices again.
     */
    override fun onTracksChanged(tracks: Tracks) {
        playerQualityHelper?.let { helper ->
            if (tracks.groups.size == 0) {
                // With no tracks the helper gets an empty format list and recomputes its limit.
                helper.videoFormats = emptyList()
                helper.fetchAndSetMediaDebt()
            } else {
                Log.i("PlayerQualityHelper", "onTracksInfoChanged")

                // Any format with a positive width and height counts as video, whatever its group
                // type.
                val videoFormats = mutableListOf<ExoFormat>()

                tracks.groups.forEach { group ->
                    repeat(group.mediaTrackGroup.length) { index ->
                        val format = group.mediaTrackGroup.getFormat(index)
                                .takeIf { it.width > 0 && it.height > 0 }

                        if (format != null) {
                            // Bitrate is in bits per second, so dividing by 8000 logs kB/s, e.g.
                            // 4000000 gives 500.
                            Log.i(
                                    "PlayerQualityHelper",
                                    "$format = ${format.bitrate / 8000} kB/s"
                            )
                            videoFormats.add(format)
                        }
                    }
                }

                // Sorted by ascending bitrate so the helper receives formats from lowest to
                // highest.
                videoFormats.sortBy { it.bitrate }

                helper.videoFormats = videoFormats
                helper.fetchAndSetMediaDebt()
            }
        }

        playerLanguagesHelper?.let { helper ->
            Log.d("PlayerLanguagesHelper", "onTracksChanged")

            // Lists are cleared and rebuilt on each change, so stale tracks never remain.
            helper.audioTracks.clear()
            helper.subtitleTracks.clear()

            for (trackGroup in tracks.groups) {
                for (index in 0 until trackGroup.mediaTrackGroup.length) {
                    val format = trackGroup.mediaTrackGroup.getFormat(index)
                    // The type comes from each format's sample MIME type, so only audio and text
                    // formats go into the language lists.
                    val trackType = MimeTypes.getTrackType(format.sampleMimeType)
                    if (trackType != C.TRACK_TYPE_AUDIO && trackType != C.TRACK_TYPE_TEXT) {
                        continue
                    }

                    val isSelected = trackGroup.isTrackSelected(index)

                    Log.d(
                            "PlayerLanguagesHelper",
                            "add track with format $format roleFlags ${format.roleFlags} selected $isSelected"
                    )

                    val language = format.language
                    // A caption role flag asks languageCodeToName for the forced variant of the
                    // name.
                    val isForced = (format.roleFlags and C.ROLE_FLAG_CAPTION) != 0

                    val trackData = TrackData(
                            format,
                            when {
                                // A null language gives an empty label; the checks below are tried
                                // in order, so a described-video track with a real language is
                                // labelled as audio description.
                                language == null -> ""
                                TextUtils.isEmpty(language) || language == "und" -> "Version originale"
                                (format.roleFlags and C.ROLE_FLAG_DESCRIBES_VIDEO) != 0 -> "Audio description"
                                else -> {
                                    "${language.languageCodeToName(isForced)}${
                                        when {
                                            (format.roleFlags and C.ROLE_FLAG_ALTERNATE) != 0 -> " alternatif"

                                            (format.roleFlags and C.ROLE_FLAG_SUPPLEMENTARY) != 0 -> " secondaire"

                                            (format.roleFlags and C.ROLE_FLAG_COMMENTARY) != 0 -> " avec commentaires"

                                            else -> ""
                                        }
                                    }${
                                        if ((format.roleFlags and
                                                        (C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND or C.ROLE_FLAG_CAPTION)) != 0
                                        ) {
                                            " malentendant"
                                        } else {
                                            ""
                                        }
                                    }"
                                }
                            }, isSelected
                    )

                    when (trackType) {
                        C.TRACK_TYPE_AUDIO -> {
                            helper.audioTracks.add(trackData)
                        }

                        C.TRACK_TYPE_TEXT -> {
                            helper.subtitleTracks.add(trackData)
                        }
                    }
                }
            }

            // Selection is applied again after each rebuild so the preferred and selected
            // languages carry over to the new lists.
            helper.selectAudio(helper.preferredAudioLanguage, helper.selectedAudioLanguage)
            helper.selectSubtitle(helper.preferredSubtitleLanguage, helper.selectedSubtitleLanguage)
        }
    }

    /**
     * Maps each key id to a UUID and updates usableKeyIds on the shared limiter: usable keys are
     * added, expired keys removed, and an output-not-allowed key raises the display-protection
     * action.
     */
    private val onKeyStatusChangeListener =
            ExoMediaDrm.OnKeyStatusChangeListener { _, sessionId, exoKeyInformation, _ ->
                logInfo("New key status for sessionId = ${toHexString(sessionId)}")
                val refreshedKeys: List<Pair<Int, UUID>> = exoKeyInformation.map {
                    // Hyphens go in at 8, 13, 18 and 23, counting earlier inserts, to form the
                    // 8-4-4-4-12 UUID text from 32 hex digits.
                    it.statusCode to UUID.fromString(
                            StringBuilder(bytesToHex(it.keyId))
                                    .insert(8, "-").insert(13, "-").insert(18, "-")
                                    .insert(23, "-").toString()
                    )
                }
                // Starts from the current list, so keys not named in this event keep their state.
                val usableKeys = trackSelectionLimiter.usableKeyIds.orEmpty().toMutableList()
                refreshedKeys.forEach {
                    val statusCode = it.first
                    val keyId = it.second
                    Log.d(TAG, "on receive key $keyId with status $statusCode")
                    when (statusCode) {
                        MediaDrm.KeyStatus.STATUS_USABLE -> {
                            logWarning("key $keyId is now usable")
                            usableKeys.add(keyId)
                        }

                        MediaDrm.KeyStatus.STATUS_EXPIRED -> {
                            logWarning("key $keyId is now expired")
                            usableKeys.remove(keyId)
                        }

                        MediaDrm.KeyStatus.STATUS_OUTPUT_NOT_ALLOWED -> {
                            logWarning("key $keyId is not allowed")
                            onDisplayProtectionError()
                        }
                    }
                }
                // Setting the list also ends the null state that haveVideoTrackPlayable treats as
                // everything playable.
                trackSelectionLimiter.usableKeyIds = usableKeys.toList()
            }

    /**
     * Only logs DRM events; session id and data are printed in hex.
     */
    private val onDrmEventListener =
            ExoMediaDrm.OnEventListener { _, sessionId, event, extra, data ->
                logInfo(
                        "New event received: sessionId = ${sessionId?.let { toHexString(it) }}, event = $event, " +
                                "extra = $extra, data = ${data?.let { toHexString(it) }}"
                )
            }

    /**
     * Only logs the expiry time of a session's keys.
     */
    private val onDrmKeyExpirationListener =
            ExoMediaDrm.OnExpirationUpdateListener { _, sessionId, expirationTimeMs ->
                logInfo(
                        "Expiration update: sessionId = ${toHexString(sessionId)}, expirationTimeMs = ${
                            Date(
                                    expirationTimeMs
                            )
                        }"
                )
            }

    // getter & setter //

    override fun getPlayerView(): View? = playerView

    /**
     * Only stores the view; play() binds the player to it, and it must be a StyledPlayerView for
     * play() to act.
     */
    override fun setPlayerView(playerView: View?) {
        this.playerView = playerView
    }

    /**
     * Each call builds a new StyledPlayerView with a fresh id and applies the same surface,
     * subtitle and controller setup as usePlayerView.
     */
    override fun createVideoView(context: Context, allowScreenCapture: Boolean): View {
        super.createVideoView(context, allowScreenCapture)
        val dashVideoPlayerView = StyledPlayerView(context)

        dashVideoPlayerView.apply {
            id = View.generateViewId()
        }

        usePlayerView(dashVideoPlayerView, allowScreenCapture)
        return dashVideoPlayerView
    }

    /**
     * Only StyledPlayerView instances can host this player.
     */
    override fun canUsePlayerView(view: View): Boolean {
        return view is StyledPlayerView
    }

    /**
     * Applies only to StyledPlayerView; SurfaceView.setSecure keeps the video out of screenshots
     * and screen recording unless capture is allowed.
     */
    override fun usePlayerView(playerView: View, allowScreenCapture: Boolean) {
        super.usePlayerView(playerView, allowScreenCapture)
        if (playerView is StyledPlayerView) {
            playerView.videoSurfaceView?.let { surface ->
                if (surface is SurfaceView) {
                    surface.setSecure(!allowScreenCapture)
                    surface.holder.setFixedSize(16, 9)
                }
            }

            playerView.subtitleView?.apply {
                setStyle(CaptionStyleCompat(-1, 0, 0, 2, -16777216, null))
            }

            // The built-in controls stay off; showController still shows them on request.
            playerView.setUseController(false)
        }
    }

    override fun getTAG(): String = TAG

    /**
     * Intentionally empty; errors are handled in onPlayerError.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    /**
     * Notifies the main callback and any pending seek request; isFirstFrame is false here, while
     * onRenderedFirstFrame sends true.
     */
    private fun callBackReady() {
        Log.i(TAG, "callBackReady")
        callback?.onReady(false)
        seekCallbackReady?.onReady(false)
    }

    /**
     * Only replaces the reference: no listener is added to the new player and the old one is not
     * released.
     */
    fun setPlayer(player: ExoPlayer?) {
        this.player = player
    }

    fun getPlayer(): ExoPlayer? = player

    /**
     * Seeks at once when READY; otherwise stores a one-shot request that runs on the next
     * callBackReady, replacing any earlier pending request.
     */
    fun seekToWhenReady(
            positionFromEnd: Long? = null,
            relativePosition: Int? = null,
            refreshTimerCallback: (() -> Unit)? = null,
    ) {
        logInfo("Dash seekToWhenReady add callback")

        when (player?.playbackState) {
            Player.STATE_READY -> {
                seekTo(positionFromEnd, relativePosition, refreshTimerCallback)
            }

            else -> {
                seekCallbackReady = object : PlayerCallback {
                    override fun onReady(isFirstFrame: Boolean) {
                        seekTo(positionFromEnd, relativePosition, refreshTimerCallback)
                    }
                }
            }
        }
    }

    fun getForceChannelId(): Int? = forceChannelId

    fun setForceChannelId(forceChannelId: Int?) {
        this.forceChannelId = forceChannelId
    }

    fun getRequiresIPv6(): Boolean = requiresIPv6

    fun setRequiresIPv6(requiresIPv6: Boolean) {
        this.requiresIPv6 = requiresIPv6
    }

    fun getCustomMediaDrmCallback(): OqeeMediaDrmCallBack? = customMediaDrmCallback

    fun setCustomMediaDrmCallback(customMediaDrmCallback: OqeeMediaDrmCallBack?) {
        this.customMediaDrmCallback = customMediaDrmCallback
    }

    fun isCanalPlusGroup(): Boolean {
        return isCanalPlusGroup
    }

    /**
     * Read when a licence fails with need_subscription on LIVE; stop() and release() reset it to
     * false.
     */
    fun setCanalPlusGroup(isCanalPlusGroup: Boolean) {
        this.isCanalPlusGroup = isCanalPlusGroup
    }

    fun setRepeatMode(repeatMode: Int) {
        player?.repeatMode = repeatMode
    }

    /**
     * Treats a bare URL as a LIVE DASH stream with no subtitles, header or ads.
     */
    fun updateSource(url: String) {
        logInfo("updateSource: url = $url")
        super.updateSource(PlayerSourceUrl(url))
        updateSource(url, Format.LIVE)
    }

    override fun updateSource(playerSourceUrl: PlayerSourceUrl) {
        logInfo("updateSource: playerSourceUrl = $playerSourceUrl")
        super.updateSource(playerSourceUrl)
        // A connectivity check from the previous source must not report against the new one.
        speedTestJob?.cancel(CancellationException("Update source"))
        val url = playerSourceUrl.dashUrl

        if (url != null) {
            updateSource(url, Format.LIVE)
        } else {
            // Without a DASH URL the stored source is dropped, so a later play() reports a null
            // source.
            mediaSource = null

            logError("updateSource: dashUrl is null")
        }
    }

    /**
     * Pushes the language preferences into the track selector, then builds, sets and prepares a
     * new source unless the URL is already current. Nothing is built without a player and a view
     * context, and on that path mediaSource and currentUrl stay unchanged.
     */
    fun updateSource(
            url: String,
            format: Format,
            subtitlesUrls: Map<String, String>? = null,
            type: PlaybackStreamType = PlaybackStreamType.DASH,
            header: Pair<String, String>? = null,
            adsPayload: String? = null,
            seekToPosition: Long? = null,
    ) {
        logInfo("updateSource: url = $url, format = $format, type = $type")
        // The base class's language choices are copied into the helper before the selector is set
        // up; without a language helper no preference is applied.
        playerLanguagesHelper?.let { helper ->
            helper.preferredAudioLanguage = preferredAudioLanguage
            helper.selectedAudioLanguage = selectedAudioLanguage
            helper.preferredSubtitleLanguage = preferredSubtitleLanguage
            helper.selectedSubtitleLanguage = selectedSubtitleLanguage

            // An empty selected language falls back to the preferred one.
            val audioLanguage = if (helper.selectedAudioLanguage != "") helper.selectedAudioLanguage
            else helper.preferredAudioLanguage
            val subtitleLanguage = if (helper.selectedSubtitleLanguage != "") helper.selectedSubtitleLanguage
            else helper.preferredSubtitleLanguage

            val builder = helper.trackSelector.buildUponParameters()
            builder.apply {
                setPreferredAudioLanguage(
                        if (audioLanguage.startsWith(AudioLanguage.QAA.name)) {
                            "und"
                        } else {
                            // QAA maps to und and AUTO clears the preference; QAD plays as French
                            // with the described-video role set below. Locale normalises codes,
                            // e.g. an ISO 639-2 code is passed on as its two-letter form where one
                            // exists.
                            audioLanguage.takeIf { it != AudioLanguage.AUTO.name }
                                    ?.let { if (it.startsWith(AudioLanguage.QAD.name)) AudioLanguage.FRA.name else it }
                                    ?.let { Locale(it).language }
                        }
                )

                // The audio-description role flag is only preferred for exactly QAD.
                setPreferredAudioRoleFlags(
                        if (audioLanguage == AudioLanguage.QAD.name) C.ROLE_FLAG_DESCRIBES_VIDEO else 0
                )

                setPreferredTextLanguage(
                        subtitleLanguage.takeIf { it != SubtitleLanguage.NONE.name }
                                ?.let { Locale(it).language }
                )

                // NONE clears both text language and role; a QAD prefix prefers caption tracks;
                // anything else prefers plain subtitles.
                setPreferredTextRoleFlags(
                        when {
                            subtitleLanguage == SubtitleLanguage.NONE.name -> 0
                            subtitleLanguage.startsWith(SubtitleLanguage.QAD.name) -> C.ROLE_FLAG_CAPTION
                            else -> C.ROLE_FLAG_SUBTITLE
                        }
                )
            }
            helper.trackSelector.setParameters(builder.build())
        }

        streamType = type
        mediaFormat = format

        // Same URL: the player keeps its source and only a READY state is sent again to the
        // caller.
        if (url == currentUrl) {
            player?.let {
                if (it.playbackState == Player.STATE_READY) {
                    callBackReady()
                }
            }
        } else {
            // Key statuses and format history belong to the previous stream, so they are reset
            // before the new source loads.
            trackSelectionLimiter.usableKeyIds = null
            videoFormatsHistory.clear()

            bothNotNull(player, playerView?.context)?.let { localRequirements ->
                val localPlayer = localRequirements.first
                val currentActivity = localRequirements.second
                val updatedUrl = Uri.parse(url)

                val localMediaSource = buildMediaSource(
                        updatedUrl, header, subtitlesUrls,
                        adsPayload, initAdsLoader(
                        localPlayer,
                        currentActivity
                )
                )

                // Position is reset for the new item; seekToPosition is applied after that and
                // before prepare.
                localPlayer.setMediaSource(localMediaSource, true)

                if (seekToPosition != null) {
                    localPlayer.seekTo(seekToPosition)
                }

                localPlayer.prepare()
                needToPrepareSource = false
                mediaSource = localMediaSource
                currentUrl = url
                // Playback may already be READY right after prepare, in which case no state change
                // follows, so onReady is sent here.
                if (localPlayer.playbackState == Player.STATE_READY) {
                    logInfo("updateSource: stream already ready for url $url ")
                    callBackReady()
                }
            }
        }
    }

    /**
     * The only place onReady gets true, marking that the first frame has been drawn.
     */
    override fun onRenderedFirstFrame() {
        callback?.onReady(true)
    }

    /**
     * Labels are the raw language codes of the subtitle tracks, or Langue N with a 1-based index
     * when absent (the first unnamed track is Langue 1); the second value is the label of the
     * selected track, or empty when none is.
     */
    override fun getSubtitles(): Pair<List<String>, String> {
        super.getSubtitles()

        return playerLanguagesHelper?.let {
            val result = mutableListOf<String>()
            var selectedTrack = ""

            it.subtitleTracks.forEachIndexed { index, data ->
                var languageText = data.format.language ?: String.format("Langue %d", index + 1)

                // A track with the 64 bit set in roleFlags is labelled QAD whatever its language.
                if (64 == (data.format.roleFlags and 64)) {
                    languageText = SubtitleLanguage.QAD.name
                }

                result.add(languageText)

                if (data.selected) {
                    selectedTrack = languageText
                }
            }

            Pair(result, selectedTrack)
        } ?: Pair(emptyList(), "")
    }

    /**
     * Reverse of the mapping in updateSource: described-video tracks become QAD and und becomes
     * QAA, so choices read here can be passed back unchanged.
     */
    override fun getAudios(): Pair<List<String>, String> {
        super.getAudios()

        return playerLanguagesHelper?.let {
            val result = mutableListOf<String>()
            var selectedTrack = ""
            it.audioTracks.forEachIndexed { index, data ->
                var languageText = data.format.language ?: String.format("Langue %d", index + 1)

                if ((data.format.roleFlags and C.ROLE_FLAG_DESCRIBES_VIDEO) == C.ROLE_FLAG_DESCRIBES_VIDEO) {
                    languageText = AudioLanguage.QAD.name
                } else if (languageText == "und") {
                    languageText = AudioLanguage.QAA.name
                }

                result.add(languageText)

                if (data.selected) {
                    selectedTrack = languageText
                }
            }

            Pair(result, selectedTrack)
        } ?: Pair(emptyList(), "")
    }

    /**
     * Records the choice in Crashlytics and applies it at once through the language helper;
     * updateSource later reads the base class's copy.
     */
    override fun setSubtitle(
            playerView: View?,
            preferredLanguage: String,
            selectedLanguage: String,
    ) {
        super.setSubtitle(playerView, preferredLanguage, selectedLanguage)

        FirebaseCrashlytics
                .getInstance()
                .setCustomKey(
                        "dash_subtitle_preferred",
                        preferredLanguage
                )
        FirebaseCrashlytics.getInstance().setCustomKey("dash_subtitle_selected", selectedLanguage)

        playerLanguagesHelper?.selectSubtitle(preferredLanguage, selectedLanguage)
    }

    /**
     * Records the choice in Crashlytics and applies it at once through the language helper,
     * mirroring setSubtitle.
     */
    override fun setAudio(
            playerView: View?,
            preferredLanguage: String,
            selectedLanguage: String,
    ) {
        super.setAudio(playerView, preferredLanguage, selectedLanguage)

        FirebaseCrashlytics
                .getInstance()
                .setCustomKey(
                        "dash_audio_preferred",
                        preferredLanguage
                )
        FirebaseCrashlytics.getInstance().setCustomKey("dash_audio_selected", selectedLanguage)

        playerLanguagesHelper?.selectAudio(preferredLanguage, selectedLanguage)
    }

    /**
     * The player's reading is clamped so zero, negative values and a missing player all give 0;
     * callers can subtract and compare without checking for unknown values.
     */
    fun getContentDuration(): Long {
        val contentDuration = player?.let {
            val duration = it.p()

            if (duration > 0L) {
                duration
            } else {
                0L
            }
        }

        return contentDuration ?: 0L
    }

    /**
     * Clamped in the same way as getContentDuration, so the position is never negative.
     */
    fun getContentPosition(): Long {
        val contentPosition = player?.let {
            val position = it.E()

            if (position > 0L) {
                position
            } else {
                0L
            }
        }

        return contentPosition ?: 0L
    }

    /**
     * Returns position and duration in milliseconds, or 0 and 0 without a player or while IDLE; in
     * one case the duration is raised to at least BUFFER_OFFSET, e.g. 4000 becomes 9500.
     */
    override fun getCurrentStreamInfos(): Pair<Long, Long> {
        player?.let {
            if (it.playbackState != Player.STATE_IDLE) {
                val currentPosition = if (it.E() < 0) 0L else it.E()
                val timeLeftToNow = if (it.i0()) BUFFER_OFFSET else 0L
                val duration =
                        if (it.p() < timeLeftToNow) timeLeftToNow else it.p()

                return Pair(currentPosition, duration)
            }
        }
        return Pair(0L, 0L)
    }

    override fun showController() {
        super.showController()
        currentPlayerView?.showController()
    }

    /**
     * No player means no ad is playing.
     */
    override fun isPlayingAd(): Boolean = player?.isPlayingAd ?: false

    /**
     * Every video input format since the last URL change, logged on decoder initialization
     * failures; cleared on a new URL and on release.
     */
    private val videoFormatsHistory = mutableListOf<ExoFormat>()

    /**
     * Only records video input formats; every other analytics event keeps the interface default.
     */
    private val eventsListener = object : AnalyticsListener {
        override fun onVideoInputFormatChanged(
                eventTime: AnalyticsListener.EventTime, format: ExoFormat,
                decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            videoFormatsHistory.add(format)
        }
    }

    /**
     * Sends the surface's new size to the quality helper so the track limit can follow the
     * displayed size; play() and keepPlayerOnViewChange register it.
     */
    private val videoSurfaceLayoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        playerQualityHelper?.let {
            val width = right - left
            val height = bottom - top
            it.viewSize = Rect(0, 0, width, height)
            it.fetchAndSetMediaDebt(viewSize = it.viewSize)
        }
    }
}
