/*
 * Runs the phone-side screen for media playing on a Cast receiver. It reads the current media's
 * metadata, container sections, ad breaks and stream position from the session's remote media
 * client, and turns them into the toolbar, time bar, device label and control buttons. onCreate
 * finds the current Cast session and registers the media callbacks, the progress listener and the
 * session listener, and onDestroy removes the same instances. Button presses go through onClick,
 * which checks playbackRestriction through isActionAllowed and then hands commands or tasks to the
 * presenter. Media type, durations and positions are recomputed from the client on each call
 * rather than cached.
 */
package net.soldenia.android.chromecast

import com.squareup.moshi.Moshi
import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.Collections
import java.util.Date
import net.soldenia.android.databinding.ActivityCastPlayerBinding
import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding
import net.soldenia.android.databinding.ExoPlayerMenuToolbarBinding
import net.soldenia.android.ui.player.menu.PlayerMenuContract
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.Thumbnails
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.core.ui.views.TimeBar
import net.soldenia.uicomponentcore.progressring.ProgressRing
import unnamed.PromoInfo as Access
import unnamed.ActionCallback
import unnamed.ActivityCallback
import unnamed.BaseActivity
import unnamed.BaseNavigationActivity
import unnamed.CancellableTask
import com.google.android.gms.cast.AdBreakInfo as CastAdBreak
import com.google.android.gms.cast.framework.CastContext as CastAppContext
import unnamed.PlayerEventAdapter as CastMediaCallback
import com.google.android.gms.cast.framework.media.RemoteMediaClient as CastMediaClient
import unnamed.CastPlayerAction
import unnamed.CastPlayerClickListener
import unnamed.CastPlayerObserver
import unnamed.CastPlayerPresenter
import unnamed.CastPlayerProvider
import unnamed.CastProgressListener
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastSession as CastSessionHandle
import unnamed.CastSessionListener
import unnamed.LayoutStateApplier
import com.google.android.gms.common.internal.Preconditions as MainThreadChecks
import unnamed.NextProgramTask
import unnamed.UiHelpers
import unnamed.bothNotNull
import unnamed.OneShotLayoutListener
import unnamed.PlaybackAction
import unnamed.PlaybackClock
import unnamed.PlaybackContent
import unnamed.PlaybackContentType
import unnamed.PermissionState as PlaybackRestriction
import unnamed.PlayerChannelListFragment2 as PlayerChannelListFragment
import unnamed.PlayerCommand
import unnamed.PlayerCommandPresets
import unnamed.PlayerTracksFragment
import unnamed.PresenterSuspendBlock
import unnamed.PresenterSuspendTask
import unnamed.LiveChannelData
import unnamed.ProgramInfoFragment
import unnamed.ProgressTracker
import unnamed.RecordProgramTask
import unnamed.RestartProgramTask
import unnamed.SeekCommand
import unnamed.CastTarget as SourceResult
import unnamed.StartOverDiffusion
import unnamed.ThumbnailListener
import unnamed.ThumbnailsData
import kotlinx.coroutines.launch
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import com.squareup.moshi.Types
import unnamed.ContextChecks
import unnamed.ConcurrentStore2
import unnamed.Logger
import unnamed.ViewUtils
import unnamed.makeToastFromResource
import unnamed.makeToastFromMessage
import unnamed.mapApiErrorToMessage

/**
 * Its PlayerMenuContract overrides set the player margins, change channel through the presenter,
 * keep the favorite-tab flag in the intent, and hide or show the toolbar and controls containers
 * as the menu opens and closes.
 */
class CastPlayerActivity : BaseNavigationActivity(), View.OnClickListener,
    PlayerMenuContract {
    /**
     * Assigned only in inject(). Reading it before the context-available dispatch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CastPlayerPresenter
    /**
     * Not assigned in this code. updateMetadata, updateControlsVisibility, updateSeekButtons,
     * updatePlayerData and showLiveData read these bindings without a guard, so they must be set
     * before those methods run. updateAdBreakMarkers and onStart check hasControls() first.
     */
    lateinit var toolbar: ExoPlayerMenuToolbarBinding
    lateinit var seekbarAndControls: ExoPlayerMenuSeekbarAndControlsBinding

    /**
     * Set in onStart only when the media metadata carries thumbnails JSON. When it is non-null and
     * thumbnailsReady is true, updateControlsVisibility hides the toolbar and the controls.
     */
    var thumbnailsCallback: ThumbnailListener? = null
    /**
     * Holds the last toast so that each new message cancels the previous one instead of queueing
     * behind it.
     */
    var toast: Toast? = null

    /**
     * Starts at 0, so the first configuration change counts as an orientation change unless the
     * new orientation value is 0.
     */
    var lastOrientation: Int = 0
    /**
     * Written by onConfigurationChanged before applyLayoutForOrientation reads it.
     */
    var orientationChanged = false

    /**
     * Filled by showLiveData. isStreamActive, hasTimeBounds, playbackDurationMs and
     * displayStartDate all derive from it and treat null as "not live, no bounds".
     */
    var liveData: LiveChannelData? = null
    /**
     * requestPlayerData skips the program and record fetches while this is non-null.
     */
    var playbackPlayerData: PlaybackContent? = null
    /**
     * Both are set once in onCreate. The session's own client is also re-read in onClick and
     * getStreamDuration.
     */
    var castSession: CastSessionHandle? = null
    var remoteMediaClient: CastMediaClient? = null
    var thumbnailsReady: Boolean = false
    /**
     * Absolute start, in ms, of the section that contains the current playback time, as found by
     * updateMetadata. If no section matches, it keeps its previous value. The previous and next
     * program buttons depend on it.
     */
    var sectionStartAbsoluteTime: Long? = null

    /**
     * Only cancelled in onDestroy.
     */
    var disposable: CancellableTask? = null

    /**
     * The context-available listeners fire inside ComponentActivity.onCreate, so the presenter
     * exists before anything after super.onCreate runs.
     */
    init {
        injected = false
        addOnContextAvailableListener { inject() }
    }

    /**
     * The screen's presenter, made once when the context is available (ActivityInjector2 kind 3);
     * BaseActivity then hands the screen the graph's event service and marks it injected.
     */
    override fun inject() {
        // The guard stops a second dispatch from replacing an existing presenter.
        if (!injected) {
            presenter = CastPlayerPresenter(this)
            super.inject()
        }
    }

    /** Whether the toolbar and controls are inflated yet (LayoutStateApplier). */
    fun hasControls(): Boolean = ::seekbarAndControls.isInitialized

    /**
     * Bound lazily on first access. It must not be read before setContentView in onCreate.
     */
    val binding: ActivityCastPlayerBinding by viewBinding(ActivityCastPlayerBinding::bind)

    /**
     * Each of these values is computed once, on first read, by CastPlayerProvider with its own
     * index.
     */
    val thumbnailWidth: Int by lazy(CastPlayerProvider(this, 1))
    val scaleFactor: Float by lazy(CastPlayerProvider(this, 2))
    val thumbnailHeight: Int by lazy(CastPlayerProvider(this, 3))
    val thumbnailOffset: Float by lazy(CastPlayerProvider(this, 4))
    val thumbnailMargin: Int by lazy(CastPlayerProvider(this, 5))
    val seekBarStart: Float by lazy(CastPlayerProvider(this, 6))
    val seekBarEnd: Float by lazy(CastPlayerProvider(this, 7))
    val controlViews: List<View> by lazy(CastPlayerProvider(this, 8))

    val playbackClock = PlaybackClock(this)
    /**
     * Both names refer to the same PlaybackClock instance.
     */
    val progressTracker = playbackClock

    // Playback restrictions
    var playbackRestriction: PlaybackRestriction = PlaybackRestriction.ALLOWED
    /**
     * Nothing in this class changes it. updateSeekButtons ANDs it into the rewind and forward
     * enabled states.
     */
    var controlsEnabled = true

    /**
     * These are kept as fields so onDestroy can unregister exactly the instances that onCreate
     * registered.
     */
    val playerObserver = CastPlayerObserver(this, 9)
    val progressListener = CastProgressListener(this)
    val mediaCallback = CastMediaCallback(this, 0)
    val sessionListener = CastSessionListener(this, 0)

    /**
     * Requires seekbarAndControls to be initialized.
     */
    val seekbarImageView: ImageView
        get() = seekbarAndControls.thumbnailView

    /**
     * When the program has both bounds, this returns the program length. For example, start
     * 1,000,000 and end 6,400,000 give 5,400,000 ms. Otherwise it returns the tracker's duration,
     * computed with the current live flag.
     */
    val playbackDurationMs: Long
        get() {
            val isLive = isStreamActive()
            val hasBounds = hasTimeBounds()
            val startDate = liveData?.programInfo?.start
            val endDate = liveData?.programInfo?.end
            if (hasBounds && startDate != null && endDate != null) {
                return endDate.time - startDate.time
            }
            return progressTracker.getDuration(isLive)
        }

    /**
     * This is non-null only for a live stream. With bounds it is the program start. Without bounds
     * it is now minus the tracker's live duration. For example, now 10,000,000 and duration
     * 3,600,000 give Date(6,400,000).
     */
    val displayStartDate: Date?
        get() {
            val isLive = isStreamActive()
            val hasBounds = hasTimeBounds()
            val startDate = liveData?.programInfo?.start
            val currentTimeMillis = TimeProvider.currentTimeMillis
            if (isLive) {
                if (hasBounds) {
                    return startDate
                }
                return Date(currentTimeMillis - progressTracker.getDuration(true))
            }
            return null
        }

    fun refreshSelectionView() {
    }

    /**
     * Goes through WindowInsetsControllerCompat with a fixed type mask. showSystemBars shows the
     * same mask again.
     */
    fun hideSystemBars() {
        val currentWindow = window
        val decorView = window.decorView
        val sdkInt = Build.VERSION.SDK_INT
        WindowInsetsControllerCompat(currentWindow, decorView).hide(519)
    }

    /**
     * The order of checks decides the type. Without a channel id the result is UNKNOWN. A record
     * id gives NPVR. A missing program id gives LIVE_NO_EPG. Any section duration other than 0
     * gives LIVE, and that includes null. Only an exact 0 gives REPLAY. Example: channel present,
     * no record id, program id present, duration 0 leads to REPLAY.
     */
    fun getMediaType(): PlaybackContentType {
        val channelId = getChannelId()
        if (!channelId.isNullOrEmpty()) {
            val recordId = remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_RECORD_ID")

            return when {
                !recordId.isNullOrEmpty() -> PlaybackContentType.NPVR
                remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_PROGRAM_ID").isNullOrEmpty() ->
                    PlaybackContentType.LIVE_NO_EPG
                getSectionDuration() != 0L -> PlaybackContentType.LIVE
                else -> PlaybackContentType.REPLAY
            }
        }

        return PlaybackContentType.UNKNOWN
    }

    fun onRecordClicked() {
        // Recording is offered only for the two live types. Each call to getMediaType re-reads the
        // metadata.
        if (getMediaType() != PlaybackContentType.LIVE && getMediaType() != PlaybackContentType.LIVE_NO_EPG) {
            return
        }
        val castPresenter = presenter
        val channelId = getChannelId()
        // The channel id can be null at this point. The task runs on the presenter's dispatcher.
        castPresenter.launch(context = castPresenter.dispatcher, block = RecordProgramTask(castPresenter, channelId, null))
    }

    /**
     * Keeps only unwatched breaks that are not at 0, that lie before the stream end, and whose
     * position no watched break shares. Example: breaks at 0, 30,000 unwatched, 30,000 watched and
     * 60,000 unwatched, with duration 120,000, leave only 60,000. If the duration is unknown it
     * counts as 0, so no marker survives.
     */
    fun updateAdBreakMarkers() {
        if (!::seekbarAndControls.isInitialized) {
            return
        }
        val adBreaks: List<CastAdBreak> = remoteMediaClient?.getMediaInfo()?.adBreaks ?: emptyList()
        val streamDuration = getStreamDuration() ?: 0L
        val watchedPositions = adBreaks.filter { it.isWatched }.map { it.playbackPositionInMs }
        val timeBar = seekbarAndControls.timeBar
        val markers = adBreaks.mapNotNull { adBreak ->
            val position = adBreak.playbackPositionInMs
            val watched = adBreak.isWatched
            if (!watched && !watchedPositions.contains(position) && position != 0L && position < streamDuration && !watched) {
                position
            } else {
                null
            }
        }
        // distinct() drops duplicate positions. The device label and control visibility are then
        // refreshed, because both depend on the ad state.
        timeBar.setAdMarkers(markers.distinct())
        updateCastingDeviceText()
        updateControlsVisibility()
    }

    /**
     * For ordinals 0 and 1 the tracks fragment gets the channel id. For all other types it gets
     * the stored playback data. Nothing opens if the menu fragment is absent.
     */
    fun onAudioTracksClicked() {
        val ordinal = getMediaType().ordinal
        val newFragment: Fragment
        if (ordinal != 0 && ordinal != 1) {
            val data = playbackPlayerData
            newFragment = PlayerTracksFragment()
            newFragment.arguments = bundleOf(
                "CHANNEL_ID_ARG" to null,
                "DIFFUSION_ID_ARG" to null,
                "PLAYBACK_PLAYER_DATA_ARG" to data
            )
        } else {
            val channelId = getChannelId()
            newFragment = PlayerTracksFragment()
            newFragment.arguments = bundleOf(
                "CHANNEL_ID_ARG" to channelId,
                "DIFFUSION_ID_ARG" to null,
                "PLAYBACK_PLAYER_DATA_ARG" to null
            )
        }

        playerMenuFragment?.showRightPanel(newFragment)
    }

    /**
     * Near live means within 10,000 ms of the live duration. For example, duration 3,600,000 and
     * position 3,595,000 give a delta of 5,000, so the result is true. onClick passes this flag
     * into SeekCommand.
     */
    fun isNearLive(): Boolean {
        val delta = playbackClock.getDuration(true) - playbackClock.getPosition(true)
        return delta < 10_000L
    }

    fun updateReplayMenuVisibility() {
    }

    /**
     * Both program start and end must be present and later than epoch 0 ms.
     */
    fun hasTimeBounds(): Boolean {
        val startTime = liveData?.programInfo?.start
        if (startTime != null && startTime.time > 0L) {
            val endTime = liveData?.programInfo?.end
            if (endTime != null && endTime.time > 0L) {
                return true
            }
        }
        return false
    }

    fun onPlayerCommandRequested(
        positionMs: Long,
        command: PlayerCommand,
        onSuccess: ActivityCallback,
        onError: (() -> Unit)?,
        onComplete: ((Any?) -> Unit)?
    ) {
    }

    fun isStreamActive(): Boolean {
        return liveData?.isLive == true
    }

    /**
     * The toast shows a message mapped from the exception, which may be null. The log keeps the
     * raw message.
     */
    fun showError(message: String, e: ApiException?) {
        makeToastFromMessage(e.mapApiErrorToMessage())
        Logger.error("CastPlayerActivity", message, e)
    }

    /**
     * The string is chosen by action ordinal: 0–3 and 5 share one string, 4 uses the replay text,
     * and 6 the "no longer available" text. Any other ordinal throws NoWhenBranchMatchedException.
     */
    fun showUnavailableMessage(action: PlaybackAction) {
        toast?.cancel()
        val messageResId = when (action.ordinal) {
            0, 1, 2, 3, 5 -> R.string.feature_not_available_for_channel
            4 -> R.string.player_menu_unavailable_replay_text
            6 -> R.string.feature_not_available_anymore_for_program
            else -> throw NoWhenBranchMatchedException()
        }
        toast = makeToastFromResource(messageResId, true)
    }

    /**
     * The ring is only filled and shown when progress is non-null. A null progress leaves the ring
     * as it was.
     */
    fun updatePlayerData(data: PlaybackContent) {
        playbackPlayerData = data

        val progressRing = toolbar.progressRing
        val progress = data.getProgress()
        if (progress != null) {
            progressRing.applyState(ConcurrentStore2(progress.size), progress.start, progress.end, null, progress.color, progress.img)

            toolbar.progressRing.visibility = View.VISIBLE
        }
    }

    fun showSystemBars() {
        val currentWindow = window
        val decorView = window.decorView
        val sdkInt = Build.VERSION.SDK_INT
        WindowInsetsControllerCompat(currentWindow, decorView).show(519)
    }

    /**
     * Rewind needs more than 10,000 ms already played, and forward needs more than 10,000 ms left.
     * With duration 60,000, position 5,000 disables rewind and position 55,000 disables forward.
     */
    fun updateSeekButtons() {
        val isLive = isStreamActive()
        val position = playbackClock.getPosition(isLive)
        val duration = playbackClock.getDuration(isStreamActive())
        seekbarAndControls.rewindButton.isEnabled = position > 10_000L && controlsEnabled
        seekbarAndControls.forwardButton.isEnabled = duration - position > 10_000L && controlsEnabled
    }

    /**
     * Branches on the media-type ordinal. Ordinal 0 loads the channel at the absolute time being
     * watched. Ordinal 1 loads it at the current time. Ordinals 2 and 3 fetch program or record
     * data only while no playback data is stored. Other ordinals do nothing.
     */
    fun requestPlayerData() {
        val ordinal = getMediaType().ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                presenter.loadChannel(getChannelId(), TimeProvider.currentTimeMillis, false, false)
                return
            }
            if (ordinal != 2) {
                if (ordinal == 3 && playbackPlayerData == null) {
                    val castPresenter = presenter
                    val recordId = remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_RECORD_ID")
                    val channelId = getChannelId()
                    // Presenter state is cleared before the fetch so that the old program and
                    // position do not linger. The previous job is cancelled so that only one
                    // record request runs.
                    castPresenter.currentPlayerData = null
                    castPresenter.currentProgram = null
                    castPresenter.currentPositionMs = 0L
                    castPresenter.recordRequestJob?.cancel(null)
                    castPresenter.requestedSections.clear()
                    if (recordId != null && channelId != null) {
                        // The job is kept so that the next call can cancel it.
                        castPresenter.recordRequestJob = castPresenter.launch(context = castPresenter.dispatcher, block = PresenterSuspendTask(castPresenter, channelId, recordId, null, 4))
                        return
                    }
                    // Both ids are required, and a missing one is reported through the error
                    // toast.
                    castPresenter.view.showError(
                        "[requestPlayerDataFromRecordId] recordId: $recordId or channelId: $channelId is null",
                        null
                    )
                    return
                }
            } else if (playbackPlayerData == null) {
                val castPresenter = presenter
                val programId = remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_PROGRAM_ID")
                castPresenter.currentPlayerData = null
                castPresenter.currentProgram = null
                castPresenter.currentPositionMs = 0L
                // Cancels an earlier program request before the new one starts.
                castPresenter.programRequestJob?.cancel(null)
                if (programId == null) {
                    castPresenter.view.showError("[requestPlayerDataFromProgramId] programId was not provided", null)
                    return
                }
                // Unlike the record branch, this launch uses the presenter's default context.
                castPresenter.programRequestJob = castPresenter.launch(block = PresenterSuspendBlock(castPresenter, programId, null, 9))
                return
            }
        } else {
            var loadTimeMs: Long? = null
            val client = remoteMediaClient
            if (client != null) {
                // The watched absolute time is now minus the distance behind the live edge. For
                // example, edge 3,600,000 and position 3,540,000 give now − 60,000.
                val position = client.getApproximateStreamPosition()
                val liveClient = remoteMediaClient
                if (liveClient != null) {
                    val liveEdge = liveClient.getApproximateLiveSeekableRangeEnd()
                    loadTimeMs = TimeProvider.currentTimeMillis - (liveEdge - position)
                }
            }
            // Without a client there is no load time, and no channel load happens.
            if (loadTimeMs != null) {
                presenter.loadChannel(getChannelId(), loadTimeMs, false, false)
            }
        }
    }

    /**
     * After an orientation change, it zeroes the player margins, swaps in a new menu fragment and
     * applies the layout states after the next layout pass. Otherwise it applies them at once if
     * the root is laid out with no layout pending, or else waits for layout.
     */
    fun applyLayoutForOrientation(isInit: Boolean) {
        val applyStates = LayoutStateApplier(this, isInit, 1)
        val root = binding.root
        if (orientationChanged) {
            val container = binding.playerView
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            // The margins are cleared here. onApplyPlayerLayout is the method that sets them
            // again.
            params.marginStart = 0
            params.topMargin = 0
            params.marginEnd = 0
            params.bottomMargin = 0
            container.layoutParams = params

            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.player_menu_fragment, PlayerMenuFragment(), null)
            transaction.commit()

            root.addOnLayoutChangeListener(OneShotLayoutListener(applyStates, 1))
            return
        }
        // The states need a finished layout, so they run immediately only when no pass is pending.
        if (root.isLaidOut && !root.isLayoutRequested) {
            applyStates.invoke(root)
            return
        }
        root.addOnLayoutChangeListener(OneShotLayoutListener(applyStates, 0))
    }

    fun showAvailableSoonMessage() {
        toast?.cancel()
        toast = makeToastFromResource(R.string.player_menu_available_soon_text, true)
    }

    /**
     * First fills the time bar, title, subtitle and image from the media as a whole. Then every
     * container section is checked, and one that strictly contains the current absolute time
     * overrides those views and sets sectionStartAbsoluteTime. The loop does not stop at a match,
     * so a later overlapping section wins.
     */
    fun updateMetadata() {
        val timeBar = seekbarAndControls.timeBar
        val startDate = displayStartDate
        TimeBar.setState(timeBar, false, playbackDurationMs, startDate, 0L, 0L, 0L, 0L, 121)

        updateCastingDeviceText()

        val title = remoteMediaClient?.getMediaInfo()?.metadata?.getString("com.google.android.gms.cast.metadata.TITLE")
        if (title != null) {
            toolbar.titleView.text = title
        }
        val subtitleView = toolbar.subtitleView
        val subtitle =
            remoteMediaClient?.getMediaInfo()?.metadata?.getString("com.google.android.gms.cast.metadata.SUBTITLE")
        // An empty subtitle is passed as null so that the view is hidden.
        ViewUtils.setTextOrHide(subtitleView, if (subtitle == null || subtitle.length <= 0) null else subtitle)

        val imageUri = remoteMediaClient?.getMediaInfo()?.metadata?.images?.firstOrNull()?.url
        // Glide loads the image only when ContextChecks.isValid passes for this activity.
        if (imageUri != null && ContextChecks.isValid(this)) {
            val request = Glide.with(this).`as`(Drawable::class.java)
            val loadRequest = request.load(imageUri)
            loadRequest.into(binding.background)
        }

        // The click listener is set again on every call.
        binding.background.setOnClickListener(CastPlayerClickListener(this, 0))

        val sections = remoteMediaClient?.getMediaStatus()?.queueData?.containerMetadata?.sections
            ?.let { Collections.unmodifiableList(it) }
        if (sections != null) {
            for (section in sections) {
                val sectionStartTime =
                    section.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_START_ABSOLUTE_TIME")
                val sectionDuration = section.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_DURATION")
                val client = remoteMediaClient
                // Recomputed for each section as now minus the distance from the live edge.
                val currentTime: Long? = if (client != null) {
                    val position = client.getApproximateStreamPosition()
                    val liveClient = remoteMediaClient
                    if (liveClient != null) {
                        TimeProvider.currentTimeMillis - (liveClient.getApproximateLiveSeekableRangeEnd() - position)
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Without a client no section can be matched, so the scan ends.
                if (currentTime == null) {
                    break
                }

                // Show the metadata of the section that is currently being played
                if (currentTime > sectionStartTime && currentTime < sectionStartTime + sectionDuration) {
                    sectionStartAbsoluteTime =
                        section.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_START_ABSOLUTE_TIME")

                    val sectionTitle = section.getString("com.google.android.gms.cast.metadata.TITLE")
                    if (sectionTitle != null) {
                        toolbar.titleView.text = sectionTitle
                    }
                    val sectionSubtitleView = toolbar.subtitleView
                    var sectionSubtitle = section.getString("com.google.android.gms.cast.metadata.SUBTITLE")
                    if (sectionSubtitle == null || sectionSubtitle.length <= 0) {
                        sectionSubtitle = null
                    }
                    ViewUtils.setTextOrHide(sectionSubtitleView, sectionSubtitle)

                    val sectionImageUri = section.images?.firstOrNull()?.url
                    if (sectionImageUri != null && ContextChecks.isValid(this)) {
                        val request = Glide.with(this).`as`(Drawable::class.java)
                        var loadRequest = request.load(sectionImageUri)
                        loadRequest.into(binding.background)
                    }

                    val sectionTimeBar = seekbarAndControls.timeBar
                    val sectionStartDate = sectionStartAbsoluteTime?.let { Date(it) }
                    TimeBar.setState(sectionTimeBar, false, sectionDuration, sectionStartDate, 0L, 0L, 0L, 0L, 121)
                }
            }
        }

        updateControlsVisibility()
    }

    fun onReplayMenuClicked() {
    }

    /**
     * Does nothing while the menu panel is showing. Ready thumbnails with a listener hide the
     * toolbar and every control view. During an ad the seek bar block is hidden. Otherwise the
     * live-only buttons are set from the media type. In each case where controls are not hidden,
     * the seek buttons are refreshed at the end.
     */
    fun updateControlsVisibility() {
        val menuFragment = playerMenuFragment
        var nextProgramEnabled = true
        if (menuFragment == null || !menuFragment.isPanelShowing()) {
            val hideControls = thumbnailsReady && thumbnailsCallback != null
            val toolbarRoot = toolbar.root
            toolbarRoot.visibility = if (hideControls) View.INVISIBLE else View.VISIBLE
            for (view in controlViews) {
                view.visibility = if (hideControls) View.INVISIBLE else View.VISIBLE
            }
            if (!hideControls) {
                val isPlayingAd = remoteMediaClient?.isPlayingAd() == true
                if (isPlayingAd) {
                    seekbarAndControls.root.visibility = View.INVISIBLE
                } else {
                    seekbarAndControls.root.visibility = View.VISIBLE
                    seekbarAndControls.playPauseButton.visibility = View.VISIBLE
                    seekbarAndControls.timeBar.visibility = View.VISIBLE

                    val isLive = getMediaType() == PlaybackContentType.LIVE ||
                        getMediaType() == PlaybackContentType.LIVE_NO_EPG

                    seekbarAndControls.backToLiveButton.visibility = if (isLive) View.VISIBLE else View.GONE
                    seekbarAndControls.recordButton.visibility =
                        if (isLive && SharedPrefService.hasFeature(Feature.NPVR)) View.VISIBLE else View.GONE
                    seekbarAndControls.channelsListButton.visibility = if (isLive) View.VISIBLE else View.GONE
                    seekbarAndControls.previousProgramButton.visibility = if (isLive) View.VISIBLE else View.GONE
                    seekbarAndControls.nextProgramButton.visibility = if (isLive) View.VISIBLE else View.GONE

                    val restartProgramButton = seekbarAndControls.previousProgramButton
                    val mediaType = getMediaType()
                    val seekAction = PlaybackAction.SEEK
                    var restartEnabled = false
                    if (mediaType == PlaybackContentType.LIVE) {
                        val sectionStart = sectionStartAbsoluteTime
                        if (sectionStart != null) {
                            // The expression is (A && B || C) && allowed. If the content duration
                            // is 0, elapsed is compared with the OTT buffer constant. Otherwise
                            // elapsed is compared with the content duration. isActionAllowed shows
                            // its toast whenever it refuses, so this check can show a message.
                            val elapsed = TimeProvider.currentTimeMillis - sectionStart
                            // The program start must still be reachable in the time shift buffer
                            restartEnabled = (IExoPlayer.getContentDuration() == 0L &&
                                elapsed < PlayerManager.OTT_TIME_SHIFT_BUFFER_DURATION_MS ||
                                elapsed < IExoPlayer.getContentDuration()) && isActionAllowed(seekAction)
                        }
                    }
                    restartProgramButton.isEnabled = restartEnabled

                    val nextProgramButton = seekbarAndControls.nextProgramButton
                    if (getMediaType() == PlaybackContentType.LIVE) {
                        val programTimes = bothNotNull(sectionStartAbsoluteTime, getSectionDuration())
                        if (programTimes != null) {
                            val programStart = programTimes.first
                            // Next stays enabled only when the current section already ended
                            // before now. For example, start 1,000,000 and duration 600,000 at now
                            // 1,700,000 leave it enabled. At now 1,500,000 it is disabled.
                            if (programTimes.second + programStart >= TimeProvider.currentTimeMillis ||
                                !isActionAllowed(seekAction)
                            ) {
                                nextProgramEnabled = false
                            }
                        } else {
                            nextProgramEnabled = false
                        }
                    } else {
                        nextProgramEnabled = false
                    }
                    nextProgramButton.isEnabled = nextProgramEnabled

                    // Give both program buttons the width of the widest one
                    if (isLive) {
                        if (seekbarAndControls.previousProgramButton.isAttachedToWindow &&
                            seekbarAndControls.nextProgramButton.isAttachedToWindow
                        ) {
                            // measure(0, 0) uses UNSPECIFIED specs, so each button reports its
                            // content width before both take the larger one.
                            seekbarAndControls.previousProgramButton.measure(0, 0)
                            seekbarAndControls.nextProgramButton.measure(0, 0)
                            var measuredWidth = seekbarAndControls.previousProgramButton.measuredWidth
                            val nextMeasuredWidth = seekbarAndControls.nextProgramButton.measuredWidth
                            if (measuredWidth < nextMeasuredWidth) {
                                measuredWidth = nextMeasuredWidth
                            }
                            seekbarAndControls.previousProgramButton.layoutParams.width = measuredWidth
                            seekbarAndControls.nextProgramButton.layoutParams.width = measuredWidth
                            seekbarAndControls.previousProgramButton.requestLayout()
                            seekbarAndControls.nextProgramButton.requestLayout()
                        }
                    }
                }
                updateSeekButtons()
                return
            }
        }
    }

    fun onProgramInfoButtonClicked() {
        val newFragment = ProgramInfoFragment()

        playerMenuFragment?.showRightPanel(newFragment)
    }

    /**
     * The favorite-tab flag is read from the intent, which onChangeFavoriteChannelsTabSelectMode
     * writes. The choice therefore carries over the next time the panel opens.
     */
    fun onChannelListButtonClicked() {
        val extras = intent.extras
        val selectFavoriteChannelsTab = extras?.getBoolean("SELECT_FAVORITE_CHANNELS_TAB_KEY", false) ?: false
        val channelId = getChannelId()
        val newFragment = PlayerChannelListFragment.newInstance(channelId, selectFavoriteChannelsTab)

        playerMenuFragment?.showChannelsPanel(newFragment)
    }

    fun onPlayerSettingsClicked() {
    }

    override fun onApplyPlayerLayout(startMargin: Int, topMargin: Int, endMargin: Int, bottomMargin: Int) {
        val container = binding.playerView
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = startMargin
        params.topMargin = topMargin
        params.marginEnd = endMargin
        params.bottomMargin = bottomMargin
        container.layoutParams = params
        // requestLayout makes the new margins take effect.
        container.requestLayout()
    }

    override fun onChangeChannelRequested(channelId: String) {
        presenter.loadChannel(channelId, null, true, true)
    }

    override fun onChangeFavoriteChannelsTabSelectMode(isSelectModeEnabled: Boolean) {
        intent.putExtra("SELECT_FAVORITE_CHANNELS_TAB_KEY", isSelectModeEnabled)
    }

    /**
     * Dispatches on view identity. Play/pause acts on the session's client rather than on
     * remoteMediaClient. Rewind and forward send the same SeekCommand and differ only by the
     * success callback. Back-to-live does not check isActionAllowed.
     */
    override fun onClick(view: View) {
        when (view) {
            seekbarAndControls.playPauseButton -> {
                if (isActionAllowed(PlaybackAction.PAUSE)) {
                    val session = castSession
                    if (session != null) {
                        MainThreadChecks.checkMainThread()
                        session.remoteMediaClient?.togglePlayback()
                    }
                }
            }

            seekbarAndControls.rewindButton -> {
                if (isActionAllowed(PlaybackAction.SEEK)) {
                    sendPlayerCommand(SeekCommand(isNearLive()), CastPlayerAction(this, 0))
                }
            }

            seekbarAndControls.forwardButton -> {
                if (isActionAllowed(PlaybackAction.SEEK)) {
                    sendPlayerCommand(SeekCommand(isNearLive()), CastPlayerAction(this, 1))
                }
            }

            seekbarAndControls.backToStartButton -> {
                val currentLiveData = liveData
                if (isActionAllowed(PlaybackAction.START_OVER)) {
                    // A live stream restarts through a StartOverDiffusion command. Other media
                    // just seeks the receiver to 0.
                    if (remoteMediaClient?.isLiveStream() == true) {
                        sendPlayerCommand(
                            StartOverDiffusion(currentLiveData?.diffusionId),
                            CastPlayerAction(this, 4)
                        )
                        return
                    }
                    remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(0L).build())
                }
            }

            seekbarAndControls.backToLiveButton -> {
                sendPlayerCommand(PlayerCommandPresets.GO_TO_LIVE, CastPlayerAction(this, 5))
            }

            seekbarAndControls.channelsListButton -> {
                onChannelListButtonClicked()
            }

            seekbarAndControls.audioSubtitleButton -> {
                onAudioTracksClicked()
            }

            seekbarAndControls.infoButton -> {
                onProgramInfoButtonClicked()
            }

            seekbarAndControls.recordButton -> {
                onRecordClicked()
            }

            seekbarAndControls.previousProgramButton -> {
                // Needs both a channel id and a known section start. The task also gets the
                // current position and the time-shift buffer length.
                getChannelId()?.let { channelId ->
                    bothNotNull(channelId, sectionStartAbsoluteTime)?.let { (id, programStartAbsoluteDate) ->
                        val castPresenter = presenter
                        val positionMs = getCurrentPlaybackPosition()
                        val timeShiftBufferMs = PlayerManager.OTT_TIME_SHIFT_BUFFER_DURATION_MS
                        castPresenter.launch(context = castPresenter.dispatcher, block = RestartProgramTask(
                                castPresenter,
                                id,
                                programStartAbsoluteDate,
                                positionMs,
                                timeShiftBufferMs,
                                null
                            ))
                    }
                }
            }

            seekbarAndControls.nextProgramButton -> {
                // All three values must be non-null. The target is the end of the current section:
                // start 1,000,000 plus duration 600,000 gives 1,600,000.
                getChannelId()?.let { channelId ->
                    UiHelpers.tripleOf<String, Long, Long>(
                        channelId,
                        sectionStartAbsoluteTime,
                        getSectionDuration()
                    )?.let { (id, programStartAbsoluteDate, programDuration) ->
                        val castPresenter = presenter
                        val positionMs = getCurrentPlaybackPosition()
                        castPresenter.launch(context = castPresenter.dispatcher, block = NextProgramTask(programStartAbsoluteDate + programDuration, castPresenter, id, positionMs, null))
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The comparison must run before lastOrientation is updated below. Otherwise it would
        // always be false.
        orientationChanged = newConfig.orientation != lastOrientation

        // Apply state to the view
        applyLayoutForOrientation(false)

        // Update the orientation
        lastOrientation = newConfig.orientation
    }

    /**
     * super.onCreate creates the presenter through the injection listener. setContentView must run
     * before applyLayoutForOrientation touches the binding. The callback is unregistered before it
     * is registered, so repeated registration cannot duplicate it. Progress updates are requested
     * every 1000 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val callback = mediaCallback
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cast_player)

        // The back press is handled by CastPlayerAction with index 2.
        onBackPressedDispatcher.addCallback(this, true, CastPlayerAction(this, 2))

        applyLayoutForOrientation(true)

        MainThreadChecks.checkMainThread()
        val castContext = CastAppContext.getSharedInstance()
        val session: CastSessionHandle? = if (castContext != null) {
            MainThreadChecks.checkMainThread()
            castContext.sessionManager?.getCurrentCastSession()
        } else {
            null
        }
        castSession = session
        var client: CastMediaClient? = null
        if (session != null) {
            MainThreadChecks.checkMainThread()
            val sessionClient = session.remoteMediaClient
            if (sessionClient != null) {
                sessionClient.unregisterCallback(callback)
                sessionClient.registerCallback(callback)
                sessionClient.addProgressListener(progressListener, 1000L)
                sessionClient.registerCallback(playerObserver)
                client = sessionClient
            }
        }
        remoteMediaClient = client
        // The session listener is added only when a CastContext exists, and it is added even when
        // there is no current session.
        castContext?.sessionManager?.addSessionManagerListener(sessionListener, CastSessionHandle::class.java)
    }

    override fun onDestroy() {
        // Removes the listeners from the client captured in onCreate, using the same instances.
        remoteMediaClient?.removeProgressListener(progressListener)
        remoteMediaClient?.unregisterCallback(mediaCallback)
        remoteMediaClient?.unregisterCallback(playerObserver)
        CastAppContext.getSharedInstance()?.sessionManager?.removeSessionManagerListener(sessionListener, CastSessionHandle::class.java)

        disposable?.cancel()

        super.onDestroy()
    }

    /**
     * The flag is not read, so both containers always return to visible.
     */
    override fun onMenuClosed(controlsViewVisible: Boolean) {
        binding.toolbarContainer.visibility = View.VISIBLE
        binding.seekbarAndControlsContainer.visibility = View.VISIBLE
    }

    override fun onMenuOpened(hideControls: Boolean) {
    }

    override fun onMenuOpening() {
        binding.toolbarContainer.visibility = View.INVISIBLE
        binding.seekbarAndControlsContainer.visibility = View.INVISIBLE
    }

    /**
     * Stops the presenter's update job and clears it so a later start can create a new one.
     */
    override fun onPause() {
        super.onPause()

        val castPresenter = presenter
        castPresenter.updateJob?.cancel(null)
        castPresenter.updateJob = null
    }

    /**
     * Thumbnails are stored only when both the parsed JSON and the stream duration are present.
     * Otherwise thumbnailsData becomes null. A parse failure is logged and leaves thumbnailsData
     * untouched. The listener is created in either case, but is attached to the time bar only once
     * the controls exist.
     */
    override fun onStart() {
        super.onStart()

        // Request thumbnails
        val thumbnailsJson = remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_THUMBNAILS")
        if (thumbnailsJson != null) {
            val castPresenter = presenter
            val streamDuration = getStreamDuration()
            try {
                val adapter = castPresenter.thumbnailsAdapter.value
                val thumbnailsWithDuration =
                    bothNotNull(adapter.fromJson(thumbnailsJson), streamDuration)
                castPresenter.thumbnailsData = if (thumbnailsWithDuration != null) {
                    val thumbnails: Thumbnails = thumbnailsWithDuration.first
                    val durationMs = thumbnailsWithDuration.second
                    ThumbnailsData(thumbnails, durationMs)
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.e("CastPlayerPresenter", "processThumbnails: failed to convert $thumbnailsJson from JSON", e)
            }

            thumbnailsCallback = ThumbnailListener(this, 3)
            if (hasControls()) {
                seekbarAndControls.timeBar.setCustomListener(thumbnailsCallback)
            }
        }

        val castPresenter = presenter
        val periodsJson = remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_AAS_PERIODS")
        val periods = castPresenter.antiAdSkippingPeriods
        // The periods are cleared on every start, so stale periods never carry over. A missing or
        // unparseable JSON leaves the list empty.
        periods.clear()
        if (periodsJson != null) {
            try {
                val builder = Moshi.Builder()
                val list = builder.build().adapter<Any?>(
                    Types.newParameterizedType(List::class.java, AntiAdSkippingMarkers.Period::class.java),
                    emptySet(),
                    null
                ).fromJson(periodsJson) as List<AntiAdSkippingMarkers.Period>?
                if (list != null) {
                    periods.addAll(list)
                }
            } catch (e: Exception) {
                Log.e("CastPlayerPresenter", "processAntiAdSkippingPeriods: failed to convert $periodsJson from JSON", e)
            }
        }
    }

    override fun onStop() {
        // The menu listener is detached before the activity stops.
        playerMenuFragment?.setMenuListener(null)

        super.onStop()
    }

    /**
     * Forwards to launchPlayerOrSubscribe with fixed flags, and with the position in ms.
     */
    fun openPlayer(
        channelId: String,
        playbackSource: SourceResult,
        access: Access,
        positionMs: Long
    ) {
        BaseNavigationActivity.launchPlayerOrSubscribe(
            this,
            playbackSource,
            channelId,
            null,
            access,
            false,
            false,
            positionMs,
            52
        )
    }

    /**
     * The action is used only to choose the message. Ordinal 0 shows the unavailable toast and
     * ordinal 2 shows the available-soon toast, and both return false. Any other ordinal returns
     * true.
     */
    fun isActionAllowed(action: PlaybackAction): Boolean {
        val ordinal = playbackRestriction.ordinal
        if (ordinal != 0) {
            if (ordinal != 2) {
                return true
            }
            showAvailableSoonMessage()
            return false
        }
        showUnavailableMessage(action)
        return false
    }

    /**
     * The current position sent is absolute for live and relative otherwise, as computed by
     * getCurrentPlaybackPosition.
     */
    fun sendPlayerCommand(playerCommand: PlayerCommand, successCallback: (Long) -> Unit) {
        presenter.sendCommand(
            getCurrentPlaybackPosition(),
            playerCommand,
            ActivityCallback(this, successCallback, 14),
            CastPlayerProvider(this, 0),
            CastPlayerAction(this, 3)
        )
    }

    /**
     * The label shows only in one player state, and only when the session has a device with a
     * name. A missing session, device or name returns early and leaves both views unchanged. In
     * other player states both views are hidden.
     */
    fun updateCastingDeviceText() {
        val client = remoteMediaClient
        if (client != null && client.getPlayerState() == 2) {
            val session = castSession ?: return
            MainThreadChecks.checkMainThread()
            val castDevice = session.castDevice ?: return
            val deviceName = castDevice.friendlyName ?: return

            var text = R.string.cast_current_casting_device
            val adClient = remoteMediaClient
            if (adClient != null && adClient.isPlayingAd()) {
                var adBreakPositionMs: Long? = null
                val mediaStatus = remoteMediaClient?.getMediaStatus()
                if (mediaStatus != null) {
                    // Ad break currently played, matched by its id
                    var currentAdBreak: CastAdBreak? = null
                    val adBreakStatus = mediaStatus.adBreakStatus
                    if (adBreakStatus != null) {
                        val breakId = adBreakStatus.breakId
                        if (!TextUtils.isEmpty(breakId)) {
                            val adBreaks = mediaStatus.mediaInfo?.adBreaks
                            if (adBreaks != null && !adBreaks.isEmpty()) {
                                currentAdBreak = adBreaks.firstOrNull { breakId == it.id }
                            }
                        }
                    }
                    adBreakPositionMs = currentAdBreak?.playbackPositionInMs
                }

                val currentPositionMs = remoteMediaClient?.getApproximateStreamPosition()
                val streamDurationMs = getStreamDuration()
                if (currentPositionMs != null && streamDurationMs != null) {
                    // It is pre-roll when the break sits at 0 or the position is 0. It is mid-roll
                    // when 0 ≤ position < duration, for example 45,000 in 120,000. It is post-roll
                    // when the break or the position equals the duration. With no position or no
                    // duration, the generic text stays.
                    if ((adBreakPositionMs == null || adBreakPositionMs != 0L) && currentPositionMs != 0L) {
                        if (0L <= currentPositionMs && currentPositionMs < streamDurationMs) {
                            text = R.string.cast_current_casting_device_for_mid_roll_ads
                        } else if (adBreakPositionMs != null && adBreakPositionMs == streamDurationMs ||
                            currentPositionMs == streamDurationMs
                        ) {
                            text = R.string.cast_current_casting_device_for_post_roll_ads
                        }
                    } else {
                        text = R.string.cast_current_casting_device_for_pre_roll_ads
                    }
                }

                binding.deviceNameViewForAds.text = getString(text, deviceName)
                binding.deviceNameViewForAds.visibility = View.VISIBLE
                binding.deviceNameView.visibility = View.INVISIBLE
                return
            }
            binding.deviceNameView.text = getString(R.string.cast_current_casting_device, deviceName)
            binding.deviceNameView.visibility = View.VISIBLE
            binding.deviceNameViewForAds.visibility = View.INVISIBLE
            return
        }
        binding.deviceNameViewForAds.visibility = View.INVISIBLE
        binding.deviceNameView.visibility = View.INVISIBLE
    }

    /**
     * The time bar gets the live flag set. The restriction falls back to ALLOWED when the data has
     * no rights.
     */
    fun showLiveData(data: LiveChannelData) {
        liveData = data

        val timeBar = seekbarAndControls.timeBar
        val startDate = displayStartDate
        TimeBar.setState(timeBar, true, playbackDurationMs, startDate, 0L, 0L, 0L, 0L, 120)

        val progressRing = toolbar.progressRing
        val progress = data.programInfo
        if (progress != null) {
            progressRing.applyState(ConcurrentStore2(progress.size), progress.start, progress.end, null, progress.color, progress.img)

            toolbar.progressRing.visibility = View.VISIBLE
        }

        playbackRestriction = data.rights?.playback ?: PlaybackRestriction.ALLOWED
    }

    /**
     * Returns null without a client, media info or metadata, and getMediaType then reports
     * UNKNOWN.
     */
    fun getChannelId(): String? = remoteMediaClient?.getMediaInfo()?.metadata?.getString("KEY_CHANNEL_ID")

    fun getSectionDuration(): Long? =
        remoteMediaClient?.getMediaInfo()?.metadata?.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_DURATION")

    /**
     * Looked up on each access. It is null when the container holds no PlayerMenuFragment.
     */
    val playerMenuFragment: PlayerMenuFragment?
        get() =
            supportFragmentManager.findFragmentById(R.id.player_menu_fragment) as? PlayerMenuFragment

    /**
     * For a live stream it returns an absolute time: now − duration + position. For example,
     * 10,000,000 − 3,600,000 + 3,000,000 = 9,400,000. Otherwise it returns the plain position.
     */
    fun getCurrentPlaybackPosition(): Long {
        val isLive = isStreamActive()
        if (isLive) {
            val liveOffset = TimeProvider.currentTimeMillis - playbackClock.getDuration(isStreamActive())
            return playbackClock.getPosition(isStreamActive()) + liveOffset
        }
        return playbackClock.getPosition(isStreamActive())
    }

    /**
     * Reads the duration from the session's current client. It returns null when there is no
     * session or no client.
     */
    fun getStreamDuration(): Long? {
        val session = castSession
        if (session != null) {
            MainThreadChecks.checkMainThread()
            val client = session.remoteMediaClient
            if (client != null) {
                return client.getStreamDuration()
            }
        }
        return null
    }
}
