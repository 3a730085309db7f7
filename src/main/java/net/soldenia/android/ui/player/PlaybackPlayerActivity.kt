package net.soldenia.android.ui.player

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.player.v2.ProviderData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeMediaDrmCallBack
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.repository.model.PlaybackType
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.PlayerManagerCallback
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StatsManager
import unnamed.AllowedAccess
import unnamed.BasePlayerListener
import unnamed.ButtonState
import unnamed.GaStatsProvider
import unnamed.CastItem
import unnamed.CastMediaItem
import unnamed.HideCallbacks
import unnamed.IntentExtras
import unnamed.LiveCastItem
import unnamed.LiveInfoSheetFragment
import unnamed.PlaybackAction
import unnamed.PlaybackContent
import unnamed.PlaybackInfoController
import unnamed.PlayerAction
import unnamed.PlayerActionTarget
import unnamed.PlayerChannelListFragment2
import unnamed.PreContentMedia
import unnamed.StringExtensionKt
import unnamed.SvodPlaybackPlayerData
import unnamed.TrailerCastItem
import unnamed.VideoViewHelper
import unnamed.ViewUtils
import unnamed.VodPlaybackPlayerData
import unnamed.makeToastFromMessage
import unnamed.makeToastFromResource
import unnamed.mapApiErrorToMessage

/**
 * The first-generation playback player: a recording, a replay, a VOD or its trailer, given by the
 * screen that starts it (PlayerActionsHelper.createPlayerIntent) as the content (IntentExtras
 * PLAYBACK_PLAYER_DATA) and, when prefetched, its playback info (PLAYBACK_INFO_DATA). The
 * controller (PlaybackInfoController, injected by ActivityInjector) reads the playback info's
 * markers and next content; this screen shows its pre-medias, then plays the stream in the player
 * container. When the intent asks for the parental code and no parental token is held, the code is
 * asked first and the playback info is loaded with the new token.
 */
class PlaybackPlayerActivity : BasePlayerActivity<PlaybackInfoController>(), PlaybackPlayerContract {

    lateinit var playbackInfoController: PlaybackInfoController

    override val presenter: PlaybackInfoController
        get() = playbackInfoController

    /** The content playing. */
    var currentContent: CastItem? = null

    /** The playback info of [currentContent]. */
    var currentPlaybackInfo: PlaybackInfo? = null

    /** What the player was asked to play. */
    var playbackDataSource: PlayerDataSource.PlaybackDataSource? = null

    val parentalCodeRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val token = result.data?.getStringExtra("TOKEN_CAT_5_KEY")
            val content = currentContent
            if (result.resultCode == RESULT_OK && token != null && content != null) {
                loadContent(content, token)
            } else {
                // No code given: the content behind it is not played.
                finish()
            }
        }

    val playerListener = object : BasePlayerListener() {
        override fun onError(error: PlayerError?, apiException: ApiException?) {
            presenter.usageTracker.launch { presenter.usageTracker.recordPlayerError() }
            runWhenCreated {
                if (error != null) {
                    binding.playerErrorPanel.showError(error, { finish() }, R.string.player_error_close_button)
                } else {
                    onPlaybackInfoError(apiException ?: ApiException())
                }
            }
        }

        override fun onReady(ready: Boolean) {
            runWhenCreated {
                binding.bufferingIndicator.hide()
                // The markers' buttons are timed against the player once it plays.
                presenter.submitMediaEvents()
            }
        }

        override fun onBufferingStateChanged(buffering: Boolean) {
            runWhenCreated {
                if (buffering) binding.bufferingIndicator.visibility = View.VISIBLE else binding.bufferingIndicator.hide()
            }
        }

        override fun onParentalCodeRequest() {
            runWhenCreated { askParentalCode() }
        }
    }

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PlaybackPlayerActivity_GeneratedInjector).injectPlaybackPlayerActivity(this)
        }
    }

    fun needsParentalCode(): Boolean = intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = IntentExtras.extras["PLAYBACK_PLAYER_DATA"] as? CastItem
        if (content == null) {
            makeToastFromResource(R.string.player_error_missing_stream_url, true)
            finish()
            return
        }
        currentContent = content
        val playbackInfo = IntentExtras.extras["PLAYBACK_INFO_DATA"] as? PlaybackInfo
        val token = ParentalTokenService.parentalToken
        when {
            needsParentalCode() && token == null -> askParentalCode()
            playbackInfo != null -> {
                presenter.handlePlaybackInfo(playbackInfo, content)
                playStream(content, playbackInfo)
            }
            else -> loadContent(content, token)
        }
    }

    fun askParentalCode() {
        parentalCodeRequest.launch(Intent(this, PlayerParentalCodeActivity::class.java))
    }

    /** Loads the playback info of [content] with [parentalToken] and plays it. */
    fun loadContent(content: CastItem, parentalToken: String?) {
        val (id, collectionId) = idsOf(content) ?: run {
            makeToastFromResource(R.string.player_error_missing_stream_url, true)
            finish()
            return
        }
        presenter.launch { presenter.playContent(content, id, collectionId, parentalToken, true) }
    }

    /** The id the playback info of [content] is asked with, and its collection. */
    fun idsOf(content: CastItem): Pair<String, String?>? =
        when (content) {
            is CastMediaItem -> content.id to content.collectionId
            is VodPlaybackPlayerData -> content.purchaseId to content.collectionId
            is SvodPlaybackPlayerData -> content.offerId to content.collectionId
            is LiveCastItem -> content.id to null
            is TrailerCastItem -> content.id to null
            else -> null
        }

    override fun playStream(content: CastItem, playbackInfo: PlaybackInfo) {
        currentContent = content
        currentPlaybackInfo = playbackInfo
        val data = content.toPlayerData()
        // External media is opened by another activity and this player closes (PlaybackStartAction); a
        // missing URL is an invalid deeplink, and the deeplink's stats go only with a content id (VodPlayerViewModel).
        if (playbackInfo.type == PlaybackType.EXTERNAL) {
            val url = playbackInfo.mediaUrl
            if (url == null) {
                makeToastFromResource(R.string.player_invalid_deeplink, true)
            } else {
                data.contentId?.let {
                    GaStatsProvider.gaVideoStatsManager().onVodEvent((data as? ProviderData)?.providerId, (data as? ProviderData)?.providerName, data.id, data.metadata.title)
                    StatsManager.onEvent(EventType.CONTENT_DEEPLINK, it, data.id, ProgramType.VOD)
                }
                startActivity(StringExtensionKt.uriToIntent(url))
            }
            finish()
            return
        }
        val url = OttStreamPlayerSourceUrl(
            null,
            playbackInfo.mediaUrl,
            playbackInfo.drm,
            playbackInfo.licenseServer,
            playbackInfo.mediaHeaders,
            playbackInfo.licenseHeaders,
            playbackInfo.streamType,
        )
        val source = PlayerDataSource.PlaybackDataSource(
            url,
            oqeeMediaDrmCallBack = licenceCallback(content, playbackInfo),
            subtitlesUrls = playbackInfo.subtitles,
            type = playbackInfo.streamType ?: PlaybackStreamType.DASH,
            mediaHeaders = playbackInfo.mediaHeaders,
            // What the viewing stats report (PlaybackStartAction): the kind of watch (a trailer's none), its programme
            // (a recording's own when the playback info has none), content, channel, recording, portal and provider.
            eventType = data.toEventType(),
            programId = playbackInfo.programId ?: (content as? LiveCastItem)?.programId,
            contentId = data.contentId,
            channelId = (content as? CastMediaItem)?.channelId ?: (content as? LiveCastItem)?.channelId,
            recordId = playbackInfo.recordId,
            title = content.title,
            portalId = (content as? CastMediaItem)?.portalId,
            providerId = (data as? ProviderData)?.providerId,
            providerName = (data as? ProviderData)?.providerName,
            mediaDuration = playbackInfo.mediaDuration,
            streamPosition = ViewUtils.resumePosition(playbackInfo),
        )
        playbackDataSource = source
        val images = PreContentMedia.imagesOf(playbackInfo.preMedias)
        if (images.isEmpty()) {
            startPlayer(source)
        } else {
            // The pre-medias show over the player; the content starts once they are hidden.
            binding.preContentOverlay.alpha = 1f
            binding.preContentOverlay.visibility = View.VISIBLE
            binding.preContentOverlay.showMedias(images, HideCallbacks(this) { startPlayer(source) })
        }
    }

    /**
     * The licence requests of [playbackInfo]'s stream, as PlaybackStartAction builds them: to its
     * licence server, with its licence headers and the parental token; a recording's with the user's
     * token, any other content's with the rights token when it is a replay. None without a licence server.
     */
    fun licenceCallback(content: CastItem, playbackInfo: PlaybackInfo): OqeeMediaDrmCallBack? {
        val licenseServer = playbackInfo.licenseServer ?: return null
        val mediaUrl = playbackInfo.mediaUrl ?: ""
        val drm = playbackInfo.drm?.name?.lowercase()
        val parentalToken = ParentalTokenService.parentalToken.orEmpty()
        val headers = playbackInfo.licenseHeaders.orEmpty()
        return if (content is LiveCastItem) {
            OqeeMediaDrmCallBack(mediaUrl, licenseServer, drm ?: "widevine", parentalToken, headers)
        } else {
            OqeeMediaDrmCallBack(mediaUrl, licenseServer, drm ?: "widevine", parentalToken, content is CastMediaItem, headers)
        }
    }

    fun startPlayer(source: PlayerDataSource.PlaybackDataSource) {
        binding.preContentOverlay.visibility = View.GONE
        PlayerManager.setPlayerManagerCallback(object : PlayerManagerCallback {
            override fun createVideoView(playerImpl: PlayerInterface): View = createPlayerView(playerImpl)
        })
        PlayerManager.play(source, playerListener)
        // A replay is measured as its channel's replay: the probe opens the session that the player's plays and stops drive.
        (currentContent as? CastMediaItem)?.let { EvdevioService.probeReplay(it.channelId, it.contentData, it.durationSeconds ?: source.mediaDuration?.toInt()) }
    }

    override fun createPlayerView(playerInterface: PlayerInterface): View {
        // Cleared first so repeated calls don't stack video views; index 0 keeps the video beneath
        // the other children.
        binding.playerContainer.removeAllViews()
        binding.playerContainer.setBackgroundColor(Color.BLACK)
        return playerInterface.createVideoView(this, false).also {
            binding.playerContainer.addView(it, 0)
            VideoViewHelper.configure(it)
        }
    }

    override fun setOrientationListener(callback: () -> Unit) {
        var orientation = resources.configuration.orientation
        addOnConfigurationChangedListener { configuration ->
            if (configuration.orientation != orientation) {
                orientation = configuration.orientation
                callback()
            }
        }
    }

    override fun onPlaybackInfo(
        playbackInfo: PlaybackInfo,
        content: CastItem,
        isNextContentAvailable: Boolean,
        nextContentTitle: String?,
        canCast: Boolean,
    ) {
        val controller = binding.playerController
        // The next content button shows the title of the next content.
        controller.showTextInfo = isNextContentAvailable
        controller.statusText = nextContentTitle
        controller.onNextContent = {
            playbackInfo.nextContent?.let { presenter.playNextContent(content, it) }
        }
        controller.thumbnailsCallback =
            if (playbackInfo.thumbnails != null) { position, size -> presenter.loadThumbnails(this, position, size) } else null
        controller.findViewById<View>(R.id.media_route_button)?.visibility = if (canCast) View.VISIBLE else View.GONE
    }

    override fun onPlaybackInfoError(exception: ApiException) {
        makeToastFromMessage(exception.mapApiErrorToMessage())
        finish()
    }

    override fun showButton(state: ButtonState) {
        val button = binding.markerButton
        button.text = state.label
        button.animationDurationMs = state.displayDuration
        button.fill = state.isAutoSkip
        button.onDisplayTimeoutListener = {
            button.visibility = View.GONE
            state.timeoutAction()
        }
        button.setOnClickListener {
            button.visibility = View.GONE
            state.clickAction()
        }
        button.visibility = View.VISIBLE
    }

    override fun updateButton(state: ButtonState) = showButton(state)

    override fun showThumbnail(thumbnail: Bitmap) {
        binding.playerController.showThumbnail(thumbnail)
    }

    /** The content's sheet: its texts and progress, over the player. */
    override fun onInfoClicked() {
        val content = currentContent ?: return
        val channelId = (content as? CastMediaItem)?.channelId ?: (content as? LiveCastItem)?.channelId
        val playbackContent = PlaybackContent(
            idsOf(content)?.first.orEmpty(),
            channelId,
            content.title,
            content.subTitle,
            content.progressRingData,
        )
        showMenuFragment(
            LiveInfoSheetFragment().apply {
                arguments = bundleOf(
                    "CHANNEL_ID_ARG" to channelId,
                    "DIFFUSION_ID_ARG" to currentPlaybackInfo?.programId,
                    "PLAYBACK_PLAYER_DATA_ARG" to playbackContent,
                )
            },
        )
    }

    /** A recording, replay or VOD can't be recorded. */
    override fun onRecordClicked() = showFeatureUnavailableToast(PlaybackAction.NPVR)

    /** The channels panel: a channel picked there opens the live player (onChangeChannelRequested). */
    override fun onChannelsListClicked() {
        IExoPlayer.updateVideoSizeConstraint = false
        getMenuFragment()?.showChannelsPanel(
            PlayerChannelListFragment2().apply {
                arguments = bundleOf(
                    "GET_FAVORITE_CHANNELS_ARG" to (intent.extras?.getBoolean("SELECT_FAVORITE_CHANNELS_TAB_KEY") == true),
                )
            },
        )
    }

    override fun onChangeChannelRequested(channelId: String) {
        startPlayer(null, channelId, null, AllowedAccess, false, false, 0L)
        finish()
    }

    override fun onChangeFavoriteChannelsTabSelectMode(favoriteChannels: Boolean) {
        intent.putExtra("SELECT_FAVORITE_CHANNELS_TAB_KEY", favoriteChannels)
    }

    /** Every seek of a recording, replay or VOD is allowed. */
    override fun requestAction(
        position: Long,
        target: PlayerActionTarget,
        onAllowed: (Any?) -> Unit,
        onPremiumFeatureRequired: () -> Unit,
        onError: PlayerAction,
    ) {
        onError.run()
        onAllowed(null)
    }

    /** Set when onStop released the player this screen started. */
    var playerReleased = false

    override fun onStart() {
        super.onStart()
        // Back in the foreground: the stream released in onStop starts again.
        val source = playbackDataSource
        if (playerReleased && source != null) {
            playerReleased = false
            startPlayer(source)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the player this screen started is released.
        if (PlayerManager.isCurrentDataSource(playbackDataSource)) {
            // Left by back or home: stats on again (onPause turned them off), so that the release closes the watch.
            PlayerManager.setCanReportStats(true)
            PlayerManager.stopAndRelease()
            playerReleased = true
        }
    }
}
