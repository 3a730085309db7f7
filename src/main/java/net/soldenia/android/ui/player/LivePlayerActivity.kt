/*
 * Plays a live channel, taking its stream from intent extras or a deeplink path and writing
 * channel data back into the intent as it is resolved. onStart attaches the ExoPlayer listener
 * and, unless a presenter job is still running, calls resumeOrPlayStream, which either resumes the
 * shared PlayerManager when the same stream is already loaded or runs startPlayback. startPlayback
 * plays any source URL it was given and asks the presenter for the channel, and the
 * LivePlayerContract methods then update the screen. storeLiveData arms a timer that fires shortly
 * before the current program ends. onStop either keeps playback going or stops and releases the
 * player, and it always cancels that timer.
 */
package net.soldenia.android.ui.player

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Timer
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.core.services.player.stats.PlayerStatsReporter
import net.soldenia.core.services.providers.TimeProvider
import unnamed.TaggedLambda
import unnamed.ErrorDialogAction as CanalPlusSubscriptionAction
import unnamed.PromoInfo
import unnamed.AllowedAccess
import unnamed.EndProgramTask
import unnamed.PlayerBottomPanelFragment as EpgRecordFragment
import unnamed.ErrorLogger
import unnamed.LiveChannelData as LiveChannelInfo
import unnamed.LiveInfoSheetFragment
import unnamed.LivePlayerListener
import unnamed.LivePlayerManagerCallback
import unnamed.LivePlayerPresenter
import unnamed.DispatchTask
import unnamed.MoreInfoAction
import unnamed.RecordingScheduleFragment as NoEpgRecordFragment
import unnamed.LivePlayerCallbacks
import unnamed.PlayerControlAction
import unnamed.CastTarget as PlayerSourceUrls
import unnamed.ProgramSeekAction
import unnamed.PromosWrapper
import unnamed.makeToastFromMessage
import unnamed.makeToastFromResource
import unnamed.ErrorText as ToastMessage
import unnamed.VideoViewHelper
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.PlayerChannelListFragment2
import unnamed.PlayerActionTarget
import unnamed.PlayerAction

@AndroidEntryPoint
class LivePlayerActivity :
    BasePlayerActivity<LivePlayerPresenter>(),
    LivePlayerContract {

    @Inject
    override lateinit var presenter: LivePlayerPresenter
    /**
     * Reset to false in onStart and read in onStop, where it decides whether playback may continue
     * and whether a stop is reported to the stats.
     */
    var isLiveVisible: Boolean = false
    /**
     * Latest channel info from storeLiveData: it gives the program end for the timer, the
     * diffusion id for the info sheet and the first choice of channel number for stats.
     */
    var currentLiveData: LiveChannelInfo? = null
    /**
     * Built by playStream; onStop and onDestroy compare it with PlayerManager's current source, so
     * they release the player or clear ads only while this activity's stream is the one loaded.
     */
    var liveDataSource: PlayerDataSource.LiveDataSource? = null
    /**
     * Replaced on each initEndProgramTimer call and cancelled in onStop, so at most one
     * end-of-program task is pending.
     */
    var endProgramTimer: Timer? = null
    /**
     * Starts true so the first resumeOrPlayStream always does a full start; onStop sets it true
     * again, and only resumeOrPlayStream sets it false.
     */
    var playerReleased: Boolean = true

    override fun requestAction(
        l: Long,
        state: PlayerActionTarget,
        info: (Any?) -> Unit,
        handler: () -> Unit,
        listener: PlayerAction,
    ) {
        // The listener is wrapped in a lambda that calls its run method and is passed as
        // checkSeek's last argument.
        presenter.checkSeek(l, state, info, handler) { listener.run() }
    }

    /**
     * Added in onStart and removed in onStop, so it is attached to the player only while the
     * activity is started.
     */
    val playerListener = LivePlayerListener(this)

    /**
     * Read from the intent on every access, so once playStream stores the URLs back into the
     * intent, later reads see the stream that is actually playing. Before TIRAMISU the untyped
     * getter plus a safe cast yields null for a value of another type.
     */
    val sourceUrl: PlayerSourceUrls?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("SOURCE_URL_KEY", PlayerSourceUrls::class.java)
            } else {
                it.getParcelable<Parcelable>("SOURCE_URL_KEY") as? PlayerSourceUrls
            }
        }

    /**
     * Falls back to AllowedAccess when the extra is missing or is not a PromoInfo.
     */
    val accessType: PromoInfo
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ACCESS_TYPE_KEY", PromoInfo::class.java)
            } else {
                it.getParcelable<Parcelable>("ACCESS_TYPE_KEY") as? PromoInfo
            }
        } ?: AllowedAccess

    /**
     * Checks the extra first and then the second segment of the intent's data path: for a path of
     * /live/abc, pathSegments is [live, abc] and the id is abc. It stays null when neither source
     * has a value.
     */
    val channelId: String?
        get() {
            val args = intent.extras
            var channelId: String? = null
            if (args != null) {
                channelId = args.getString("CHANNEL_ID_KEY")
            }
            if (channelId == null) {
                // Fall back on the deeplink path
                val navigationData = intent.data
                val path = navigationData?.pathSegments
                if (path != null) {
                    channelId = path.getOrNull(1)
                }
            }
            return channelId
        }

    /**
     * Null only when the intent has no extras at all; getInt returns 0 when the bundle exists but
     * lacks the key.
     */
    val channelNumber: Int?
        get() = intent.extras?.let { it.getInt("CHANNEL_NUMBER_KEY") }

    override fun onRecordClicked() = sendChannelNumber()

    /**
     * The channel number is read on the calling thread before the coroutine is launched on the
     * presenter's IO dispatcher.
     */
    fun sendChannelNumber() {
        val presenter = presenter
        val number = channelNumber

        presenter.launch(presenter.ioDispatcher) {
            presenter.sendChannelNumber(number)
        }
    }

    override fun onInfoClicked() = showLiveInfoSheet()

    fun showLiveInfoSheet() {
        val channelId = channelId
        val program = currentLiveData?.diffusionId

        showMenuFragment(
            LiveInfoSheetFragment().apply {
                arguments = bundleOf(
                    "CHANNEL_ID_ARG" to channelId,
                    "DIFFUSION_ID_ARG" to program,
                    "PLAYBACK_PLAYER_DATA_ARG" to null,
                )
            },
        )
    }

    /**
     * False both when the extra is missing and when the intent has no extras.
     */
    val keepPlayingOnFinish: Boolean
        get() = intent.extras?.getBoolean("KEEP_PLAYING_ON_FINISHING") == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("LivePlayerActivity", "channelId: $channelId")

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { TaggedLambda(this@LivePlayerActivity, 29)(this) },
        )

        binding.playerMessageComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onStart() {
        super.onStart()
        isLiveVisible = false
        IExoPlayer.player?.addListener(playerListener)
        PlayerManager.setCanReportStats(true)

        // onPause cancels and nulls currentJob, so after a pause this check always lets the stream
        // be restarted or resumed.
        if (presenter.currentJob?.isActive != true) {
            resumeOrPlayStream(false)
        }
    }

    /**
     * Resume stream or play stream with new source URL from intent
     * @param forceResume Ignore fragments left in the back stack
     */
    fun resumeOrPlayStream(forceResume: Boolean) {
        // While fragments sit on the back stack, the stream is left alone unless the caller forces
        // it.
        if (!forceResume && supportFragmentManager.backStackEntryCount != 0) return

        if (!playerReleased) {
            // A plain resume happens only when the player was not released and PlayerManager
            // already has this intent's stream URL; in every other case playback starts again from
            // scratch.
            if (sourceUrl?.url?.streamUrl == PlayerManager.currentOttSourceUrl) {
                PlayerManager.resume()
                return
            }
        }
        playerReleased = false
        startPlayback()
    }

    fun startPlayback() {
        // Both steps may run: a given source URL is played at once, and requestChannel gets true
        // as its second argument only when there is no source URL.
        if (sourceUrl != null || channelId != null) {
            sourceUrl?.let { playStream(it) }
            channelId?.let { presenter.requestChannel(it, sourceUrl == null) }
        } else {
            Log.e("LivePlayerActivity", "Received null stream URL")
            makeToastFromResource(R.string.player_error_missing_stream_url, true)
            ErrorLogger.logError("LivePlayerActivity", "Unable to parse deeplink path", null)
            finish()
        }
    }

    /**
     * The channel id, number and access are written back into the intent, so the getters and any
     * later restart use the channel now shown rather than the one first launched.
     */
    fun storeLiveData(liveData: LiveChannelInfo) {
        currentLiveData = liveData
        initEndProgramTimer()

        liveData.channelId?.let { intent?.putExtra("CHANNEL_ID_KEY", it) }
        liveData.channelNumber?.let { intent?.putExtra("CHANNEL_NUMBER_KEY", it.toInt()) }
        intent?.putExtra("ACCESS_TYPE_KEY", liveData.access)
    }

    fun initEndProgramTimer() {
        val program = currentLiveData ?: return
        val epgData = program.programInfo ?: return
        val programEndDate = epgData.end ?: return
        // The live position is wall-clock time minus PlayerManager.delayFromLive, so the remaining
        // time is measured from the point the viewer actually sees.
        val liveDate = Date(TimeProvider.currentTimeMillis - PlayerManager.delayFromLive)
        val remainingTime = programEndDate.time - liveDate.time
        // Report a few seconds before the program ends
        val triggerTime = (remainingTime - 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
            .coerceAtLeast(0L)
        val programTitle = currentLiveData?.title
        val diffusionId = currentLiveData?.diffusionId

        // The old timer is cancelled before it is replaced, so a program change never leaves two
        // tasks pending; Timer(true) runs on a daemon thread.
        endProgramTimer?.cancel()
        endProgramTimer?.purge()
        endProgramTimer = Timer(true)

        val triggerDate = Date(TimeProvider.currentTimeMillis + triggerTime)
        val triggerTimeDuration = triggerTime.toDuration(DurationUnit.MILLISECONDS).toString()
        Log.d(
            "LivePlayerActivity",
            "initEndProgramTimer: will report end of $programTitle(#$diffusionId) at $triggerDate" +
                " delay = ($triggerTimeDuration)",
        )

        endProgramTimer?.schedule(EndProgramTask(programTitle, diffusionId, this), triggerTime)
    }

    override fun playStream(sourceUrls: PlayerSourceUrls) {
        val sourceUrl = sourceUrls.url
        intent?.putExtra("SOURCE_URL_KEY", sourceUrls)
        PlayerManager.setPlayerManagerCallback(LivePlayerManagerCallback(this))

        // The token stays null unless the access type is a PromosWrapper that carries promotion
        // info.
        var promoToken: String? = null
        (accessType as? PromosWrapper)?.promosInfo?.let { promotion ->
            val presenter = presenter

            // Nettoyer le handler précédent
            presenter.secondaryJob?.cancel()

            // Programmer le changement de promotion
            promotion.getNextChangeDelay()?.let { changeDelay ->
                presenter.secondaryJob = presenter.launch(presenter.ioDispatcher) {
                    // The job lives in presenter.secondaryJob, which is cancelled first, so only
                    // one promotion change is ever waiting.
                    presenter.awaitPromoChange(changeDelay)
                }
            }
            // settings play initial promo token
            promoToken = promotion.getCurrentTokenPromo()
        }

        // Recommencer depuis le live
        val liveStartTime = intent.getLongExtra("SEEK_OFFSET_FROM_LIVE_MS", 0L)
        // Clearing the offset after reading it means a later replay of this intent starts at the
        // live edge instead of applying the same seek again.
        intent.putExtra("SEEK_OFFSET_FROM_LIVE_MS", 0L)

        // The fallback URL is used only when the primary one is null; the media and license
        // headers below come from the primary URL alone, so a fallback stream plays without them.
        val url: PlayerSourceUrl = sourceUrl ?: sourceUrls.fallbackUrl!!
        liveDataSource = PlayerDataSource.LiveDataSource(
            url,
            channelNumber = channelNumber,
            tokenCat5 = presenter.getParentalToken(),
            tokenPromo = promoToken,
            seekOffsetFromLiveMs = liveStartTime,
            mediaHeaders = sourceUrl?.mediaHeaders,
            licenseHeaders = sourceUrl?.licenseHeaders,
        )
        PlayerManager.play(liveDataSource!!, LivePlayerCallbacks(this, sourceUrls))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Playback restarts only when the intent's stream URL differs from the one PlayerManager
        // is playing.
        if (sourceUrl?.url?.streamUrl != PlayerManager.currentOttSourceUrl) {
            startPlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.playerController.updateControlsVisibility()
    }

    override fun createPlayerView(pi: PlayerInterface): View {
        ErrorLogger.log("LivePlayerActivity", "INFO", "createPlayerView: ${pi.PLAYER_TAG}", null) {}

        // The container is emptied so it holds a single video view, and inserting at index 0 keeps
        // that view beneath any view added to the container later.
        binding.playerContainer.removeAllViews()
        binding.playerContainer.setBackgroundColor(Color.BLACK)
        val playerView = pi.createVideoView(this, false).also {
            binding.playerContainer.addView(it, 0)
            VideoViewHelper.configure(it)
        }

        // The controller's actions are rebound every time a player view is created.
        binding.playerController.requestSeekPreviousProgram = ProgramSeekAction(this, 0)
        binding.playerController.requestSeekNextProgram = ProgramSeekAction(this, 1)
        binding.playerController.requestRestartStream = PlayerControlAction(this, 1)
        binding.playerController.requestBackToLive = PlayerControlAction(this, 2)

        return playerView
    }

    override fun confirmChannelChange(channelId: String) {
        runWhenCreated { DispatchTask(this, channelId, 26)() }
    }

    override fun showOffers(channelId: String) {
        // isAtLeast(CREATED) is false only in the INITIALIZED and DESTROYED states, so a call
        // arriving after destruction is dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            showOfferDialog(
                this,
                channelId,
                channelNumber,
                sourceUrl, null, null, null,
                ChannelSubscriptionActivity.SubscriptionContent.LIVE,
                false, false, true, 0,
            )
        }
    }

    override fun inAppPurchaseSubscription(
        offers: List<InAppPurchase>,
        sourceUrl: PlayerSourceUrls?,
        channelNumber: Int?,
        channelId: String,
    ) {
        launchInAppPurchase(offers, sourceUrl, channelNumber, channelId)
    }

    override fun onChangeChannelRequested(channelId: String) {
        // The current stream is paused before the new channel is requested, and requestChannel is
        // passed true as its second argument.
        presenter.apply {
            playerManager.pause()
            requestChannel(channelId, true)
        }
    }

    override fun playLiveOrSubscribe(
        sourceUrl: PlayerSourceUrls?,
        channelNumber: Int?,
        channelId: String,
        access: PromoInfo,
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            launchPlayerOrSubscribe(this, sourceUrl, channelId, channelNumber, access, keepPlayingOnFinish, false, 0L, 0x60)
        }
    }

    override fun showEpgRecord(programData: ProgramData) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            showMenuFragment(
                EpgRecordFragment().apply {
                    arguments = bundleOf("PROGRAM_ARG" to programData)
                },
            )
        }
    }

    override fun showNoEpgRecord(channelData: ChannelData) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            showMenuFragment(
                NoEpgRecordFragment().apply {
                    arguments = bundleOf("CHANNEL_DATA_ARG" to channelData)
                },
            )
        }
    }

    fun reportStats(isPlaying: Boolean) {
        // The number comes from the live data first and then from the intent; with neither,
        // nothing is reported.
        val number = currentLiveData?.channelNumber ?: channelNumber ?: return
        PlayerStatsReporter.reportLive(
            presenter.playerManager.player?.getStatsStreamType(),
            isPlaying,
            channelNumber = number,
        )
    }

    override fun showToastMessage(message: ToastMessage) {
        makeToastFromMessage(message)
    }

    override fun showLiveData(data: LiveChannelInfo) {
        runWhenCreated { DispatchTask(this, data, 25)() }
    }

    override fun moreInfoData(
        data: LiveChannelInfo,
        updateSilent: Boolean,
        startNewProgram: Boolean,
        updateProgressTime: Boolean,
    ) {
        runWhenCreated(MoreInfoAction(updateProgressTime, this, data, updateSilent))
    }

    override fun showCanalPlusSubscriptionMessage(
        playerError: PlayerError,
        actionButtonResId: Int,
        canalPlusSubscriptionButtonAction: CanalPlusSubscriptionAction,
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // The menu is closed first so it does not cover the error panel.
            closeMenuFragment()
            binding.playerErrorPanel.showError(
                playerError,
                { DispatchTask(canalPlusSubscriptionButtonAction, this, 27)() },
                actionButtonResId,
            )
        }
    }

    override fun onPromoChange() {
        runWhenCreated(PlayerControlAction(this, 0))
    }

    override fun onChangeFavoriteChannelsTabSelectMode(selectMode: Boolean) {
        // Kept in the intent so that openFavoritesMenu can read it back when the channel list is
        // next opened.
        intent.putExtra("SELECT_FAVORITE_CHANNELS_TAB_KEY", selectMode)
    }

    override fun onChannelsListClicked() = openFavoritesMenu()

    override fun setOrientationListener(callback: () -> Unit) {
        orientationListener.onRotationChanged = callback
    }

    /** How the window shows: 0 full screen, 1 split with other apps, 2 picture-in-picture. */
    val displayMode: Int
        get() = when {
            isInPictureInPictureMode -> 2
            isInMultiWindowMode -> 1
            else -> 0
        }

    fun openFavoritesMenu() {
        val displayFavoritesTab = intent.extras
            ?.getBoolean("SELECT_FAVORITE_CHANNELS_TAB_KEY") == true

        val args = PlayerChannelListFragment2().apply {
            arguments = bundleOf(
                "CURRENTLY_PLAYING_CHANNEL_ID_ARG" to channelId,
                "GET_FAVORITE_CHANNELS_ARG" to displayFavoritesTab,
            )
        }
        IExoPlayer.updateVideoSizeConstraint = false
        // Nothing is shown when there is no menu fragment, although the size constraint above has
        // already been turned off.
        getMenuFragment()?.showChannelsPanel(args)
    }

    override fun onPause() {
        super.onPause()
        val presenter = presenter
        // Cancelling and nulling the job lets the next onStart restart the stream.
        presenter.currentJob?.cancel()
        presenter.currentJob = null
    }

    override fun onStop() {
        super.onStop()
        // lastOrientation differs when the stop comes from a rotation.
        val orientationChanged = lastOrientation != resources.configuration.orientation
        // && binds tighter than ||, so a rotation alone keeps playback going even when
        // keepPlayingOnFinish is false; otherwise the extra must be set and the live view must be
        // visible or the window in picture-in-picture (mode 2).
        val shouldKeepPlayingOnFinish =
            keepPlayingOnFinish && (isLiveVisible || displayMode == 2) || orientationChanged

        if (shouldKeepPlayingOnFinish
        ) {
            // While playback continues, a stop is reported to the stats only if the live view was
            // visible.
            if (isLiveVisible) {
                channelNumber?.let { number ->
                    val presenter = presenter
                    PlayerStatsReporter.reportLive(
                        presenter.playerManager.player?.getStatsStreamType(),
                        false,
                        channelNumber = number,
                    )
                }
            }
        } else {
            Log.i("LivePlayerActivity", "onStop, Release player")
            // If another screen has since loaded its own source, that stream is left running.
            if (PlayerManager.isCurrentDataSource(liveDataSource)) {
                // Left unfinished (home): stats on again, so that the release closes the watch (onPause turned
                // them off; back reports its stop itself before it finishes).
                if (!isFinishing) PlayerManager.setCanReportStats(true)
                PlayerManager.stopAndRelease()
                playerReleased = true
                if (isInPictureInPictureMode) PlayerManager.setInPipMode(false)
            }
        }
        endProgramTimer?.cancel()
        endProgramTimer?.purge()
        // Set in both branches, so the next resumeOrPlayStream always goes through startPlayback
        // rather than a plain resume.
        playerReleased = true
        IExoPlayer.player?.removeListener(playerListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are cleared only while this activity's source is still the current one.
        if (PlayerManager.isCurrentDataSource(liveDataSource)) {
            PlayerManager.clearAds()
        }
    }
}
