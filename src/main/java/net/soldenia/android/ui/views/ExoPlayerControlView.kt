/*
 * Draws and drives a custom playback overlay on top of Media3's legacy control view, for live
 * streams and VOD. setupViews inflates a toolbar and a seek bar with controls into this layout and
 * wires their clicks and touches back to this class. It must run before any other member touches
 * those bindings. updateData stores the program window, title and rights. The times shown come
 * from PlayerManager.currentStreamInfos, the window dates and TimeModel. User actions pass
 * checkPermission, then either call PlayerManager directly or go through
 * playerControlsListener.requestAction. While the controls show, a one-second timer keeps the time
 * bar current.
 */
package net.soldenia.android.ui.views

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import java.util.Date
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import net.soldenia.android.databinding.ExoPlayerControlViewBinding
import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding
import net.soldenia.android.databinding.ExoPlayerMenuToolbarBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider
import unnamed.BackToLiveActionTarget
import androidx.media3.ui.LegacyPlayerControlView as BasePlayerControlView
import androidx.media3.ui.LegacyPlayerControlView.VisibilityListener as ControlsVisibilityListener
import androidx.core.view.DisplayCutoutCompat as CutoutInsets
import unnamed.ContextUtil as DimensionUtils
import unnamed.LiveChannelData
import unnamed.bothNotNull
import unnamed.PermissionState
import androidx.media3.common.Player as PlaybackPlayer
import androidx.media3.exoplayer.ExoPlayer as PlaybackPlayerImpl
import unnamed.PlayerAction
import unnamed.PlayerActionTarget
import unnamed.PlayerControlsListener
import androidx.media3.common.Player.Listener as PlayerEventListener
import unnamed.PositionResolver
import unnamed.ProgramSeekActionTarget
import unnamed.ProgressTracker
import unnamed.RestrictedAction
import unnamed.ConcurrentStore2
import unnamed.SeekActionTarget
import unnamed.SeekRequest
import unnamed.SeekType
import unnamed.StartOverActionTarget
import unnamed.Thumbnail
import unnamed.TimeBarListener
import unnamed.TimeModel
import unnamed.makeToastFromResource
import unnamed.ViewUtils

/**
 * One instance is its own click listener, time bar listener, Player.Listener and visibility
 * listener, so every control callback lands here; setPlayer attaches it to the player as a
 * listener.
 */
class ExoPlayerControlView(context: Context, attrs: AttributeSet?) :
    BasePlayerControlView(context, attrs, 0, attrs), View.OnClickListener, TimeBarListener, PlayerEventListener,
    ControlsVisibilityListener {

    /**
     * Binds to views already inside this control view rather than inflating new ones.
     */
    private val binding: ExoPlayerControlViewBinding by lazy {
        ExoPlayerControlViewBinding.bind(this)
    }

    /** All control views. */
    private val controls: List<View> by lazy {
        // Built once, on first access, from the toolbar and seek bar bindings that exist at that
        // moment; updateControlsVisibility hides or shows all of these together while thumbnails
        // are scrubbed.
        listOf(
            with(seekbarAndControls) {
                listOf(
                    rewindButton,
                    forwardButton,
                    backToLiveButton,
                    backToStartButton,
                    playPauseButton,
                    channelsListButton,
                    startTimeView,
                    endTimeView,
                    recordButton,
                    previousProgramButton,
                    nextProgramButton,
                    nextContentButton
                )
            },
            with(toolbar) { listOf(progressRing, titleView, subtitleView, pipButton) }
        ).flatten()
    }

    /**
     * Assigned in setupViews after the container's old children are removed, so each call replaces
     * both bindings.
     */
    private lateinit var toolbar: ExoPlayerMenuToolbarBinding
    internal lateinit var seekbarAndControls: ExoPlayerMenuSeekbarAndControlsBinding
    /**
     * Refreshes the time bar every second while the controls show; show creates it and hide
     * cancels it.
     */
    private var positionTimer: Timer? = null
    private var hideTimer: Timer? = null

    /** Position currently shown by the time bar, in milliseconds. */
    var seekTime = 0L

    /** Receives the user's actions on the controls. */
    var playerControlsListener: PlayerControlsListener? = null

    /** Timeline  */
    internal var windowStart: Date? = null
    /**
     * End of the current program, set together with windowStart in updateData. Both dates together
     * define hasTimeshiftWindow and the bar's duration. An end before now restricts recording to
     * NPVR_PAST_PROGRAMS and enables the next-program button.
     */
    private var windowEnd: Date? = null

    /** Whether a panel is opened over the player. */
    var panelVisible = false

    /** Data about the current playing live stream or VOD.  */
    var data: LiveChannelData? = null

    /**
     * The setter forwards each new list to the time bar, so it may only be set after setupViews
     * has created seekbarAndControls.
     */
    var adBreaks: List<Long> = emptyList()
        set(value) {
            field = value
            seekbarAndControls.timeBar.setAdMarkers(value)
        }

    /**
     * True from a scrub move until the next seekTo. It gates showThumbnail and, when a thumbnails
     * callback exists, makes the controls invisible.
     */
    private var isScrubbing = false

    private val progressTracker = ProgressTracker()
    /**
     * The time model and its resolver share this one tracker, so the positions they compute and
     * progressTimeMs read the same source.
     */
    internal val timeModel = TimeModel(progressTracker, PositionResolver(progressTracker))

    /**
     * Invoked with the current data and progressTimeMs, and only when seek permission holds and
     * data is non-null.
     */
    var requestSeekNextProgram: ((data: LiveChannelData, position: Long) -> Unit)? = null
    var requestSeekPreviousProgram: ((data: LiveChannelData, position: Long) -> Unit)? = null
    var requestRestartStream: (() -> Unit)? = null
    var requestBackToLive: (() -> Unit)? = null
    var onNextContent: (() -> Unit)? = null

    /**
     * Both are reset from data.rights in updateData and default to ALLOWED when there are no
     * rights. seekPermission decides checkPermission for every action; npvrPermission only decides
     * the record button.
     */
    private var seekPermission = PermissionState.ALLOWED
    private var npvrPermission = PermissionState.ALLOWED
    private var playWhenReady = false
    /**
     * Holds a Media3 playback state constant; onPlaybackChanged treats STATE_READY (3) together
     * with playWhenReady as playing.
     */
    private var playbackState = 0

    /** Shows the next content button when the content is not live. */
    var showTextInfo = false

    var statusText: String? = null
    /**
     * When false, rewind and forward stay disabled and releasing them does not seek.
     */
    var controlsEnabled = true

    /**
     * Called with the scrub position and 1 on each scrub move. A non-null value also makes
     * scrubbing hide the other controls.
     */
    var thumbnailsCallback: ((position: Long, startOffset: Int) -> Unit)? = null

    /**
     * Runs after all property initializers above, so setupViews can already use timeModel,
     * progressTracker and adBreaks. Placed higher, it would run against uninitialized properties.
     */
    init {
        setupViews()

        setBackgroundColor(Color.TRANSPARENT)

        // onVisibilityChange then reports the base class's GONE state to the listener.
        addVisibilityListener(this)
        // Player state "idle"
        playbackState = 1
    }

    /**
     * On press, this shows the base controls without the extra updates of show() and asks the
     * listener to run a 10 s rewind. The action checks isPressed again because it can run after
     * the finger lifts. On release, seekTime is committed through seekTo. No lower bound is
     * applied here: seekTime 95,000 scrubs to 85,000.
     */
    private fun rewind10secondsOnTouch(rewindButton: View, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            super.show()
            rewindButton.isPressed = true
            // The permission check does not tell the listener; a refusal is only reported when
            // seekTo runs on release.
            if (checkPermission(RestrictedAction.SEEK, false)) {
                requestPlayerAction(
                    target = SeekActionTarget(PlayerManager.isLive),
                    action = PlayerAction {
                        if (rewindButton.isPressed) {
                            startScrubbing(seekTime - 10_000L)
                        }
                    }
                )
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            rewindButton.isPressed = false
            cancelHideTimer()
            if (controlsEnabled) {
                seekbarAndControls.timeBar.scrubbing = false
                // Seeks to whatever seekTime holds. If the requested action never ran, that is the
                // last scrubbed or computed position.
                seekTo(seekTime)
            }
        }
    }

    /**
     * Mirrors the rewind handler, but moves forward through seekForward10s, so live streams stop
     * at the bar's live time.
     */
    private fun forward10secondsOnTouch(forwardButton: View, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            super.show()
            forwardButton.isPressed = true
            if (checkPermission(RestrictedAction.SEEK, false)) {
                requestPlayerAction(
                    target = SeekActionTarget(PlayerManager.isLive),
                    action = PlayerAction {
                        if (forwardButton.isPressed) {
                            seekForward10s()
                        }
                    }
                )
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            forwardButton.isPressed = false
            cancelHideTimer()
            if (controlsEnabled) {
                seekbarAndControls.timeBar.scrubbing = false
                seekTo(seekTime)
            }
        }
    }

    /**
     * min seek time is 0, or the part of the program that left the timeshift buffer when live
     */
    private val minSeekTime: Long
        get() {
            val now = TimeProvider.currentTimeMillis
            val (timeShiftBufferBeginTime, timeShiftBufferEndTime) = PlayerManager.currentStreamInfos
            // When both currentStreamInfos values are zero, the fixed OTT buffer duration is used
            // as the buffer length; otherwise the second value is used.
            val startTime = if (timeShiftBufferBeginTime == 0L && timeShiftBufferEndTime == 0L) {
                PlayerManager.OTT_TIME_SHIFT_BUFFER_DURATION_MS
            } else {
                timeShiftBufferEndTime
            }
            val beginTime = windowStart?.time ?: 0

            // VOD, and programs without a start date, never restrict backward seeking.
            return if (!isLiveStream) {
                0
            } else if (beginTime == 0L) {
                0
            } else {
                // Example: now 10,000,000, startTime 3,600,000 and windowStart 5,000,000 give
                // minLiveTime 6,400,000, so the earliest seek is 1,400,000 ms into the program.
                // With windowStart 7,000,000 the result is 0.
                val minLiveTime = now - startTime
                when {
                    minLiveTime < beginTime -> {
                        // beginTime is > minLiveBuffer so we can seek at least 0
                        0
                    }
                    else -> {
                        minLiveTime - beginTime
                    }
                }
            }
        }

    private val minThumbnailX: Float
        get() = seekbarAndControls.timeBar.x

    private val thumbnailTotalWidth: Float
        get() = seekbarAndControls.rootLayout.width.toFloat()

    private val thumbnailRelativePadding: Float
        // Horizontal padding of the time bar's drawing area.
        get() = seekbarAndControls.timeBar.paddingStartEnd

    private val thumbnailView: ImageView
        get() = seekbarAndControls.thumbnailView

    private val thumbnailWidth: Int
        get() = thumbnailView.width

    /**
     * The rightmost x that keeps the whole thumbnail over the time bar; a bar at x 40 with width
     * 900 and a 100 px thumbnail gives 840.
     */
    private val maxThumbnailX: Float
        get() = minThumbnailX + seekbarAndControls.timeBar.width - thumbnailWidth

    /**
     * Shifts the thumbnail left by half its width so that it centres on the bar's padded start.
     * thumbnailWidth / 2 is integer division, so a width of 101 shifts by 50.
     */
    private val thumbnailXOffset: Float
        get() = thumbnailRelativePadding - thumbnailWidth / 2

    /**
     * The track width inside the root layout, after padding is removed from both sides.
     */
    private val thumbnailAvailableWidth: Float
        get() = thumbnailTotalWidth - thumbnailRelativePadding * 2f

    /**
     * Refuses to show while a panel, picture-in-picture or an ad is active, and hides instead.
     * Otherwise it refreshes the buttons, the time texts and the bar, and starts the refresh timer
     * if none is running.
     */
    override fun show() {
        val hidden = panelVisible || PlayerManager.isInPipMode || PlayerManager.isPlayingAd
        // Visibility is set in both branches, so a refused show also turns a visible root layout
        // invisible.
        binding.rootLayout.visibility = if (hidden) INVISIBLE else VISIBLE
        if (hidden) {
            hide()
            return
        }
        super.show()

        playerControlsListener?.onControlsShown()
        updateControlsVisibility()
        updateSeekButtons()
        seekbarAndControls.timeBar.scrubbing = false
        timeModel.updateState(isPlaying = PlayerManager.isPlaying)
        resetTimeBar()
        updateSeekbarState(timeBarCleared = false, isOnRestart = false)
        // Live streams take their bar state from updateTimeBar. VOD uses the first
        // currentStreamInfos value as the seek position when it is positive, and the window or
        // tracker duration as the length.
        if (isLiveStream) {
            updateTimeBar()
        } else {
            updateSeekTime()
            seekbarAndControls.timeBar.setState(
                durationTime = timeBarDurationMs,
                positionTime = getCurrentPosition(false),
                seekTime = PlayerManager.currentStreamInfos.first.takeIf { it > 0L } ?: 0L
            )
            seekbarAndControls.startTimeView.text = startTimeText
            seekbarAndControls.endTimeView.text = endTimeText
        }
        if (positionTimer == null) {
            // fixedRateTimer ticks on its own background thread, so each update is posted to the
            // view's UI thread. The null check keeps repeated show calls from starting a second
            // timer.
            positionTimer = fixedRateTimer(period = 1_000L) {
                post {
                    updateTimeBar()
                }
            }
        }
    }

    override fun hide() {
        // The listener is told here only when the view is already not visible before super.hide; a
        // visible view is reported through onVisibilityChange when the base class reports GONE.
        if (!isVisible) playerControlsListener?.onControlsHidden()
        super.hide()
        // Cancel and purge stop and drop the timer's task so no further posts reach updateTimeBar.
        // Setting the field to null lets the next show start a fresh timer.
        positionTimer?.cancel()
        positionTimer?.purge()
        positionTimer = null
        cancelHideTimer()
    }

    override fun onClick(view: View?) {
        when (view) {
            toolbar.pipButton -> playerControlsListener?.onPipClicked()
            seekbarAndControls.backToStartButton -> {
                // A refused start-over is shown to the listener; otherwise the listener is asked
                // to restart at data's startOverId.
                if (checkPermission(RestrictedAction.START_OVER, true)) {
                    requestPlayerAction(
                        target = StartOverActionTarget(data?.startOverId),
                        action = PlayerAction { requestRestartStream?.invoke() }
                    )
                }
            }
            seekbarAndControls.playPauseButton -> togglePlayPause()
            seekbarAndControls.channelsListButton -> playerControlsListener?.onChannelsListClicked()
            seekbarAndControls.backToLiveButton -> {
                requestPlayerAction(
                    target = BackToLiveActionTarget,
                    action = PlayerAction { requestBackToLive?.invoke() }
                )
            }
            seekbarAndControls.infoButton -> playerControlsListener?.onInfoClicked()
            seekbarAndControls.audioSubtitleButton -> playerControlsListener?.onOptionsClicked()
            seekbarAndControls.recordButton -> {
                // Recording is decided by npvrPermission, not by checkPermission.
                when (npvrPermission.ordinal) {
                    // first state: recording is not allowed
                    0 -> playerControlsListener?.onActionRestricted(RestrictedAction.NPVR)
                    // third state: rights have to be reloaded
                    2 -> playerControlsListener?.onRightsRefreshRequired()
                    else -> {
                        // A program whose end lies before now counts as past. With no windowEnd,
                        // the click is handled as if the program were current.
                        val npvrPastProgramsRestricted =
                            windowEnd?.let { it.time < TimeProvider.currentTimeMillis }
                                ?: false

                        if (npvrPastProgramsRestricted) {
                            playerControlsListener?.onActionRestricted(RestrictedAction.NPVR_PAST_PROGRAMS)
                        } else {
                            playerControlsListener?.onRecordClicked()
                        }
                    }
                }
            }
            seekbarAndControls.previousProgramButton -> {
                // progressTimeMs is passed so the owner can find the neighbouring program; nothing
                // happens when data is null.
                if (checkPermission(RestrictedAction.SEEK, true)) {
                    data?.let { data ->
                        requestSeekPreviousProgram?.invoke(data, progressTimeMs)
                    }
                }
            }
            seekbarAndControls.nextProgramButton -> {
                if (checkPermission(RestrictedAction.SEEK, true)) {
                    data?.let { data ->
                        requestSeekNextProgram?.invoke(data, progressTimeMs)
                    }
                }
            }
            seekbarAndControls.nextContentButton -> {
                // The time model is marked as playing right away, without waiting for a player
                // callback.
                onNextContent?.invoke()
                timeModel.updateState(isPlaying = true)
            }
        }
    }

    /**
     * Every seek, from the time bar or from rewind and forward, passes the seek permission here,
     * with any refusal reported to the listener. The time is then resolved through the
     * PositionResolver into a TIMESHIFT seek on PlayerManager.
     */
    override fun seekTo(timeMs: Long) {
        if (!checkPermission(RestrictedAction.SEEK, true)) {
            return
        }
        // Ends scrubbing, so showThumbnail ignores late thumbnails and updateControlsVisibility
        // brings the controls back.
        isScrubbing = false
        PlayerManager.seekTo(
            timeMs = timeModel.positionResolver.resolve(isLiveStream, hasTimeshiftWindow(), windowStart, timeMs),
            seekType = SeekType.TIMESHIFT
        )
        timeModel.updateState(seekTime)
        updateSeekbarState(timeBarCleared = false, isOnRestart = false)
        updateSeekButtons()
        updateControlsVisibility()
        // Hides the preview thumbnail left over from scrubbing.
        thumbnailView.visibility = INVISIBLE
    }

    /**
     * Check the permission to do the requested [RestrictedAction].
     * Show a modal in case the access is denied.
     *
     * @param action The action the user likes to perform.
     * @param showModal Whether the listener is told about the refusal.
     * @return true if the permission is granted, false otherwise.
     */
    fun checkPermission(action: RestrictedAction, showModal: Boolean): Boolean {
        // The same seekPermission state decides every action; the action only chooses which
        // restriction the listener hears about. Any ordinal other than 0 and 2 grants the action.
        return when (seekPermission.ordinal) {
            // first state: action is not allowed
            0 -> {
                if (showModal) {
                    playerControlsListener?.onActionRestricted(action)
                }
                false
            }
            // third state: rights have to be reloaded
            2 -> {
                if (showModal) {
                    playerControlsListener?.onRightsRefreshRequired()
                }
                false
            }
            else -> true
        }
    }

    /**
     * Request the action to the controller.
     *
     * @param target The target where the action has to be done.
     * @param action The action to request to do.
     */
    fun requestPlayerAction(
        target: PlayerActionTarget,
        action: PlayerAction
    ) {
        // Hands the listener the current progress, the target and the action wrapped as a lambda,
        // plus two callbacks that re-show the controls. Whether and when the action runs is up to
        // the listener.
        playerControlsListener?.requestAction(
            progressTimeMs,
            target,
            { action.run() },
            { show() },
            PlayerAction { show() }
        )
    }

    /**
     * Handle when user like to seek to position.
     */
    fun startScrubbing(seekTime: Long) {
        // Marks the bar as scrubbing before moving its seek position, and refreshes the rewind and
        // forward buttons.
        seekbarAndControls.timeBar.scrubbing = true
        this.seekTime = seekTime
        updateSeekButtons()
        seekbarAndControls.timeBar.setState(seekTime = this.seekTime)
    }

    /** Moves the seek position 10 seconds forward, without going past the live position. */
    fun seekForward10s() {
        // Example: seekTime 50,000 on a live stream whose bar live time is 55,000 scrubs to
        // 55,000, not 60,000. VOD positions are not clamped here.
        var position = seekTime + 10_000L
        if (isLiveStream) {
            val liveTime = seekbarAndControls.timeBar.liveTime
            if (position > liveTime) {
                position = liveTime
            }
        }
        startScrubbing(position)
    }

    override fun showSeekBackError() {
        context.makeToastFromResource(R.string.player_epg_can_not_seek_back_to, false)
    }

    fun showThumbnail(thumb: Thumbnail) {
        // Thumbnails that arrive after scrubbing ended are dropped, so a finished seek does not
        // bring the preview back.
        if (!isScrubbing) {
            return
        }

        thumbnailView.setImageBitmap(thumb)
        thumbnailView.visibility = VISIBLE
    }

    /**
     * Program jumps from the time bar use a ProgramSeekActionTarget, while a restart uses the
     * plain seek target. In each case the listener decides when request.execute runs.
     */
    override fun onRequestSeekBack(request: SeekRequest) {
        requestPlayerAction(
            target = ProgramSeekActionTarget(PlayerManager.isLive),
            action = PlayerAction { request.execute() }
        )
    }

    override fun onRequestSeekForward(request: SeekRequest) {
        requestPlayerAction(
            target = ProgramSeekActionTarget(PlayerManager.isLive),
            action = PlayerAction { request.execute() }
        )
    }

    override fun onRequestRestart(request: SeekRequest) {
        requestPlayerAction(
            target = SeekActionTarget(PlayerManager.isLive),
            action = PlayerAction { request.execute() }
        )
    }

    /**
     * Shows the base controls. Then, with seek permission, it records the scrub position and asks
     * for a thumbnail.
     */
    override fun onScrubMove(time: Long) {
        super.show()

        if (!checkPermission(RestrictedAction.SEEK, false)) {
            return
        }

        isScrubbing = true

        // update current time
        seekTime = time

        // update thumbnails
        thumbnailsCallback?.let { thumbnailsCallback ->
            thumbnailsCallback(time, 1)

            // update thumbnails position
            PlayerManager.currentStreamInfos.second.takeIf { it > 0L }
                ?.let { duration ->
                    val percent = time.toFloat() / duration
                    // Example: available width 960, offset -30, a 3,600,000 ms stream and time
                    // 1,800,000 give percent 0.5 and x 450, which is then clamped between the
                    // bar's left edge and maxThumbnailX. Nothing is placed when the second stream
                    // value is not positive.
                    val thumbXOffset = thumbnailAvailableWidth * percent + thumbnailXOffset

                    thumbnailView.x = thumbXOffset.coerceIn(minThumbnailX, maxThumbnailX)
                    // Re-run so the toolbar and the controls turn invisible while the thumbnail
                    // shows.
                    updateControlsVisibility()
                }
        }
    }

    override fun onVisibilityChange(visibility: Int) {
        // Only the GONE state is reported; INVISIBLE is not.
        if (visibility == GONE) {
            playerControlsListener?.onControlsHidden()
        }
    }

    /** The timer that moves the time bar while the controls show; the activity stops it when it stops. */
    var timer: Timer?
        get() = positionTimer
        set(value) {
            // The setter replaces the reference without cancelling the old timer; hide cancels
            // whichever timer is stored.
            positionTimer = value
        }

    /** When the screen stops: the hide timer stops and the view lets go of the player. */
    fun release() {
        // Unregisters before detaching, because after super.setPlayer(null) the player read here
        // no longer points at the ExoPlayer.
        cancelHideTimer()
        (player as? PlaybackPlayerImpl)?.removeListener(this)
        super.setPlayer(null)
    }

    fun cancelHideTimer() {
        hideTimer?.cancel()
        hideTimer?.purge()
        hideTimer = null
    }

    private val progressTimeMs: Long
        get() = if (isLiveStream) {
            // For live streams, now minus the tracker position plus its duration: now 10,000,000,
            // position 600,000 and duration 3,600,000 give 13,000,000. For VOD, the tracker
            // duration alone.
            TimeProvider.currentTimeMillis - progressTracker.getPosition(isLiveStream) + progressTracker.getDuration(
                isLiveStream
            )
        } else {
            progressTracker.getDuration(isLiveStream)
        }

    private val startTimeText: String
        get() = timeModel.getStartTimeText(isLiveStream, hasTimeshiftWindow(), windowStart)

    private val endTimeText: String
        get() = timeModel.getEndTimeText(isLiveStream, hasTimeshiftWindow(), windowEnd)

    private val timeBarDurationMs: Long
        get() {
            val isLive = isLiveStream
            val hasTimeshift = hasTimeshiftWindow()
            val startDate = windowStart
            val endDate = windowEnd
            // With a complete window, the bar spans the program, so 20:00 to 21:00 gives 3,600,000
            // ms; otherwise the tracker position is used as the length.
            if (hasTimeshift && startDate != null && endDate != null) {
                return endDate.time - startDate.time
            }

            return timeModel.progressTracker.getPosition(isLive)
        }

    private val timeBarStartDate: Date?
        get() {
            val isLive = isLiveStream
            val hasTimeshift = hasTimeshiftWindow()
            val startDate = windowStart
            val now = TimeProvider.currentTimeMillis
            // Live streams without a window start at now minus the tracker position; VOD has no
            // start date.
            return if (isLive) {
                if (hasTimeshift) startDate else Date(now - timeModel.progressTracker.getPosition(true))
            } else {
                null
            }
        }

    private val liveTimeMs: Long
        get() {
            val isLive = isLiveStream
            val hasTimeshift = hasTimeshiftWindow()
            val startDate = windowStart

            // With a window, live time is the time elapsed since the program start, for example
            // 1,200,000 ms twenty minutes after it began.
            return if (hasTimeshift) {
                TimeProvider.currentTimeMillis - (startDate?.time ?: 0)
            } else {
                // online program or VOD
                timeModel.progressTracker.getPosition(isLive)
            }
        }

    /**
     * Live positions are cached in whole seconds in timeModel and recomputed only when the cache
     * is not positive or needsRefresh is set, so live results are rounded down to a full second. A
     * restart while playing advances the cache by one second: 42 becomes 43 and 43,000 ms is
     * returned. VOD is computed anew on each call.
     */
    fun getCurrentPosition(isOnRestart: Boolean): Long {
        val isLive = isLiveStream
        val hasTimeshift = hasTimeshiftWindow()
        val startDate = windowStart

        val now = TimeProvider.currentTimeMillis

        return if (isLive) {
            var positionInSec = timeModel.lastPositionSec
            if (positionInSec <= 0L || timeModel.needsRefresh) {
                val positionMs = timeModel.computePosition(true, hasTimeshift, startDate, now)
                positionInSec = positionMs.milliseconds.inWholeSeconds
                timeModel.lastPositionSec = positionInSec
                timeModel.needsRefresh = false
            }
            if (timeModel.isPlaying && isOnRestart) {
                positionInSec += 1
                timeModel.lastPositionSec = positionInSec
            }
            positionInSec.seconds.inWholeMilliseconds
        } else {
            timeModel.computePosition(false, hasTimeshift, startDate, now)
        }
    }

    /** Show/Hide the timeshift UI */
    fun updateControlsVisibility() {
        // Leaves every view unchanged while a panel, picture-in-picture or an ad owns the screen.
        if (panelVisible) return
        if (PlayerManager.isInPipMode || PlayerManager.isPlayingAd) return
        // Only scrubbing with a thumbnails callback hides the controls; plain scrubbing keeps them
        // visible.
        val isScrubbingThumbnails = isScrubbing && thumbnailsCallback != null
        val isInLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        toolbar.rootLayout.visibility = if (isScrubbingThumbnails) INVISIBLE else VISIBLE
        controls.forEach {
            // Views that are already GONE stay GONE, so the loop does not bring back buttons
            // turned off for this stream type; the per-button rules further down run after it.
            if (it.visibility != GONE) {
                it.visibility = if (isScrubbingThumbnails) INVISIBLE else VISIBLE
            }
        }

        if (!isScrubbingThumbnails) {
            if (PlayerManager.isPlaying) {
                seekbarAndControls.playPauseButton.setImageResource(R.drawable.ic_player_pause)
                seekbarAndControls.playPauseButton.contentDescription =
                    resources.getText(R.string.player_menu_control_pause)
            } else {
                seekbarAndControls.playPauseButton.setImageResource(R.drawable.ic_player_play)
                seekbarAndControls.playPauseButton.contentDescription =
                    resources.getText(R.string.player_menu_control_resume)
            }

            // The backdrop only shows in landscape.
            binding.backgroundView.visibility = if (isInLandscape) VISIBLE else GONE
            toolbar.progressRing.visibility =
                if (data?.programInfo != null) VISIBLE else GONE
            toolbar.titleView.gravity = Gravity.START
            toolbar.subtitleView.visibility =
                if (data?.subtitle != null) VISIBLE else GONE
            // The PiP button follows the device's picture-in-picture system feature.
            toolbar.pipButton.visibility =
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    VISIBLE
                } else {
                    GONE
                }

            seekbarAndControls.rootLayout.visibility = VISIBLE

            seekbarAndControls.channelsListButton.visibility =
                if (isLiveStream) {
                    VISIBLE
                } else {
                    GONE
                }

            seekbarAndControls.backToLiveButton.visibility =
                if (isLiveStream) {
                    VISIBLE
                } else {
                    GONE
                }

            seekbarAndControls.recordButton.visibility =
                if (isLiveStream && SharedPrefService.hasFeature(Feature.NPVR)) {
                    VISIBLE
                } else {
                    GONE
                }

            seekbarAndControls.previousProgramButton.visibility =
                if (isLiveStream) {
                    VISIBLE
                } else {
                    GONE
                }
            seekbarAndControls.nextProgramButton.visibility =
                if (isLiveStream) {
                    VISIBLE
                } else {
                    GONE
                }

            seekbarAndControls.nextContentButton.visibility =
                if (!isLiveStream && showTextInfo) {
                    VISIBLE
                } else {
                    GONE
                }

            // update next content text
            statusText?.let { text ->
                seekbarAndControls.nextContentButton.text = text
            }

            // Enabled when the time elapsed since the program start is below the stream duration
            // (or below the OTT buffer when the duration is 0) and seeking is allowed. Example: a
            // program that started 30 min ago with a 2 h duration has 1,800,000 < 7,200,000, so
            // the button is enabled. No windowStart disables it.
            seekbarAndControls.previousProgramButton.isEnabled =
                windowStart?.let { start ->
                    val live = TimeProvider.currentTimeMillis - start.time
                    val duration = PlayerManager.currentStreamInfos.second
                    ((duration == 0L && live < PlayerManager.OTT_TIME_SHIFT_BUFFER_DURATION_MS) || live < duration) &&
                        checkPermission(RestrictedAction.SEEK, false)
                } ?: false

            // Enabled only for a program that has already ended, and then only with seek
            // permission.
            seekbarAndControls.nextProgramButton.isEnabled =
                if (windowEnd == null || windowEnd!!.time >= TimeProvider.currentTimeMillis) {
                    false
                } else {
                    checkPermission(RestrictedAction.SEEK, false)
                }

            // measure(0, 0) uses UNSPECIFIED specs, which gives each button its natural width.
            // Both buttons then take the wider width so the pair stays the same size. Both must be
            // attached.
            if (isLiveStream && seekbarAndControls.previousProgramButton.isAttachedToWindow && seekbarAndControls.nextProgramButton.isAttachedToWindow) {
                seekbarAndControls.previousProgramButton.measure(0, 0)
                seekbarAndControls.nextProgramButton.measure(0, 0)
                val bigestWidth =
                    if (seekbarAndControls.previousProgramButton.measuredWidth < seekbarAndControls.nextProgramButton.measuredWidth) {
                        seekbarAndControls.nextProgramButton.measuredWidth
                    } else {
                        seekbarAndControls.previousProgramButton.measuredWidth
                    }
                seekbarAndControls.previousProgramButton.layoutParams.width = bigestWidth
                seekbarAndControls.nextProgramButton.layoutParams.width = bigestWidth
                seekbarAndControls.previousProgramButton.requestLayout()
                seekbarAndControls.nextProgramButton.requestLayout()
            }
        }
    }

    /**
     * Clears both containers before inflating, so repeated calls replace the toolbar and controls
     * rather than stacking them. Listeners, time bar geometry, ad markers and the current data are
     * then reapplied to the fresh views.
     */
    fun setupViews() {
        cancelHideTimer()
        binding.toolbarContainer.removeAllViews()
        toolbar =
            ExoPlayerMenuToolbarBinding.inflate(LayoutInflater.from(context), binding.toolbarContainer, true)
        binding.seekbarAndControlsContainer.removeAllViews()
        seekbarAndControls =
            ExoPlayerMenuSeekbarAndControlsBinding.inflate(LayoutInflater.from(context), binding.seekbarAndControlsContainer, true)
        toolbar.pipButton.setOnClickListener(this)

        // other
        seekbarAndControls.rewindButton.setOnTouchListener { view, event ->
            rewind10secondsOnTouch(view, event)
            // Returning true consumes every touch event, so the button's pressed state is driven
            // only by the handler.
            true
        }
        seekbarAndControls.forwardButton.setOnTouchListener { view, event ->
            forward10secondsOnTouch(view, event)
            true
        }
        seekbarAndControls.timeBar.setCustomListener(this)
        seekbarAndControls.backToStartButton.setOnClickListener(this)
        seekbarAndControls.playPauseButton.setOnClickListener(this)
        seekbarAndControls.channelsListButton.setOnClickListener(this)
        seekbarAndControls.backToLiveButton.setOnClickListener(this)
        seekbarAndControls.infoButton.setOnClickListener(this)
        seekbarAndControls.audioSubtitleButton.setOnClickListener(this)
        seekbarAndControls.recordButton.setOnClickListener(this)
        seekbarAndControls.previousProgramButton.setOnClickListener(this)
        seekbarAndControls.nextProgramButton.setOnClickListener(this)
        seekbarAndControls.nextContentButton.setOnClickListener(this)

        seekbarAndControls.timeBar.liveTextSize = 12f
        seekbarAndControls.timeBar.seekTextSize = 12f

        // live configuration
        seekbarAndControls.timeBar.liveMarkerWidth = DimensionUtils.dpToPx(context, 62f)
        seekbarAndControls.timeBar.liveMarkerHeight = DimensionUtils.dpToPx(context, 20f)
        seekbarAndControls.timeBar.liveMarkerRadius = DimensionUtils.dpToPx(context, 8f)
        seekbarAndControls.timeBar.liveTimeYOffset = DimensionUtils.dpToPx(context, 4f)

        seekbarAndControls.timeBar.spaceLiveMarkerUp = DimensionUtils.dpToPx(context, 9f)

        // reset data and update UI elements
        data?.let { data -> updateData(data, false) }
        // Reapplies the stored ad markers to the newly inflated time bar.
        seekbarAndControls.timeBar.setAdMarkers(adBreaks)
        updateControlsVisibility()
        updateSeekButtons()

        // reset time bar state
        updateSeekTime()
        // seekTime is recomputed first, so the bar is reset and then refreshed with the current
        // value.
        resetTimeBar()
        updateTimeBar()
    }

    fun togglePlayPause() {
        // Pausing is gated by the seek permission state, like every other restricted action.
        if (!checkPermission(RestrictedAction.PAUSE, true)) {
            return
        }
        if (PlayerManager.isPlaying) {
            PlayerManager.pause()
            updateControlsVisibility()
        } else {
            PlayerManager.resume(true)
            updateControlsVisibility()
        }
        // Read after the call, so the time model follows what PlayerManager reports rather than
        // what was requested.
        timeModel.updateState(isPlaying = PlayerManager.isPlaying)
    }

    /** Recomputes [seekTime] from the current stream position. */
    fun updateSeekTime() {
        // Starts from the first stream value. For a live stream with a window, it adds the time
        // since the program start and subtracts the second value: 2,000,000 + 1,500,000 −
        // 3,000,000 = 500,000. Without a window, or for VOD, the first value is used unchanged.
        val (startDurationMs, durationMs) = PlayerManager.currentStreamInfos
        var position = startDurationMs
        if (isLiveStream) {
            val now = TimeProvider.currentTimeMillis
            if (hasTimeshiftWindow()) {
                position += now - (windowStart?.time ?: 0) - durationMs
            }
        }
        seekTime = position
    }

    /** Refreshes the time bar with the current live position. */
    fun updateTimeBar() {
        // A zero duration means the bar was never sized, so it is reset first.
        if (seekbarAndControls.timeBar.durationTime == 0L) {
            resetTimeBar()
        }
        updateSeekTime()
        seekbarAndControls.timeBar.setState(
            liveTime = liveTimeMs,
            positionTime = getCurrentPosition(false),
            minSeekTime = minSeekTime,
            seekTime = seekTime
        )
    }

    /**
     * Updates the displayed content information.
     */
    fun updateData(data: LiveChannelData, isOnRestart: Boolean) {
        val info = data.programInfo
        val title = data.title

        // A restart update without a title is ignored completely, leaving the old data, window and
        // rights in place.
        if (title == null && isOnRestart) {
            Log.w("ExoPlayerControlView", "updateData while seeking / timeshifting, but No data found")
            return
        }

        // Compares the new program start with the stored one before this.data is replaced. An
        // earlier start puts the seek position at the bar's end and a later one at 0, through
        // updateSeekbarState below. A missing start gives false for both.
        val wasOnline = bothNotNull(info?.start, this.data?.programInfo?.start)?.let { (first, second) ->
            first.before(second)
        } ?: false
        val isReplaying = bothNotNull(info?.start, this.data?.programInfo?.start)?.let { (first, second) ->
            first.after(second)
        } ?: false

        val currentTimeMillis = TimeProvider.currentTimeMillis

        this.data = data
        // Without program info, the previous window dates are kept.
        when (info) {
            null -> Unit
            else -> {
                windowStart = info.start
                windowEnd = info.end
                toolbar.progressRing.applyState(
                    ConcurrentStore2(info.size),
                    info.start,
                    info.end,
                    currentTimeMillis,
                    info.color,
                    info.img
                )
            }
        }

        // Runs after this.data and the window are replaced, so timeBarStartDate reflects the new
        // program.
        seekbarAndControls.timeBar.setState(
            isLive = data.isLive,
            startDate = timeBarStartDate
        )

        resetTimeBar()

        when {
            title != null -> {
                toolbar.titleView.visibility = VISIBLE
                toolbar.titleView.text = title
            }
            else -> toolbar.titleView.visibility = GONE
        }
        ViewUtils.setTextOrHide(toolbar.subtitleView, data.subtitle)

        // Rights missing from the data grant both seeking and recording.
        seekPermission = data.rights?.playback ?: PermissionState.ALLOWED
        npvrPermission = data.rights?.npvr ?: PermissionState.ALLOWED

        updateControlsVisibility()

        // Only live streams refresh the bar here.
        if (isLiveStream) {
            updateTimeBar()
            updateSeekbarState(wasOnline, isReplaying)
        }
    }

    /**
     * Resets the time bar duration and the start / end time texts.
     */
    fun resetTimeBar() {
        seekbarAndControls.timeBar.setState(durationTime = timeBarDurationMs)
        seekbarAndControls.startTimeView.text = startTimeText
        seekbarAndControls.endTimeView.text = endTimeText
    }

    /**
     * Updates the time bar position and the seek time.
     * @param timeBarCleared Puts the seek position at the end of the time bar.
     * @param isOnRestart Puts the seek position at the start of the time bar.
     */
    fun updateSeekbarState(timeBarCleared: Boolean, isOnRestart: Boolean) {
        // seekTime is read back from the bar after setState rather than taken from the computed
        // value, so it matches what the bar holds.
        val currentPosition = getCurrentPosition(false)
        val timeBar = seekbarAndControls.timeBar
        timeBar.setState(
            positionTime = currentPosition,
            seekTime = when {
                timeBarCleared -> timeBar.durationTime
                isOnRestart -> 0L
                else -> currentPosition
            }
        )
        seekTime = seekbarAndControls.timeBar.seekTime

        // Back-to-live can only be pressed while playback is away from the live edge.
        seekbarAndControls.backToLiveButton.isEnabled = !PlayerManager.isLive
    }

    fun updateSeekButtons() {
        val (startDurationMs, durationMs) = PlayerManager.currentStreamInfos
        // Example: a first value of 5,000 disables rewind; a first value of 20,000 with a second
        // value of 25,000 disables forward, as only 5,000 ms remain.
        seekbarAndControls.rewindButton.isEnabled = startDurationMs > 10_000 && controlsEnabled
        seekbarAndControls.forwardButton.isEnabled = ((durationMs - startDurationMs) > 10_000 && controlsEnabled)
    }

    fun hasTimeshiftWindow(): Boolean {
        // Both window dates must be present and after the epoch; a date at 0 counts as missing.
        return (windowStart?.takeIf { it.time > 0L }?.time) != null &&
            (windowEnd?.takeIf { it.time > 0L }?.time) != null
    }

    val isLiveStream: Boolean
        get() = data?.isLive == true

    /**
     * The second argument is not stored; playbackState changes only through
     * onPlaybackStateChanged.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
        this.playWhenReady = playWhenReady
        onPlaybackChanged()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState = playbackState
        onPlaybackChanged()
    }

    /**
     * Refreshes the controls, then reports playing only when playWhenReady is set and the state is
     * STATE_READY; every other combination reports not playing.
     */
    private fun onPlaybackChanged() {
        updateControlsVisibility()
        // Player state "ready"
        if (playWhenReady && playbackState == 3) {
            playerControlsListener?.onPlaying()
        } else {
            playerControlsListener?.onNotPlaying()
        } // Buffering or paused
        playerControlsListener?.onPlaybackUpdated()
        if (isLiveStream) {
            updateTimeBar()
        }
    }

    /**
     * The cast expects an ExoPlayer and throws for any other non-null Player; release removes the
     * listener added here.
     */
    override fun setPlayer(player: PlaybackPlayer?) {
        super.setPlayer(player)
        if (player != null) {
            (player as PlaybackPlayerImpl).addListener(this)
        }
        updateControlsVisibility()
    }

    /** Pads the toolbar and the controls so that they stay out of the display cutout. */
    fun updateCutoutPadding(rotation: Int?, cutout: CutoutInsets?) {
        // Values 0, 1 and 3 pad one edge by the matching safe inset, and only on API 28 and above.
        // Value 0 pads only the toolbar's top and leaves the controls' padding unchanged. Any
        // other value, or null, changes nothing.
        when (rotation) {
            0 -> toolbar.rootLayout.setPadding(
                0,
                if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cutout.safeInsetTop else 0,
                0,
                0
            )
            1 -> {
                toolbar.rootLayout.setPadding(
                    if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cutout.safeInsetLeft else 0,
                    0,
                    0,
                    0
                )
                seekbarAndControls.rootLayout.setPadding(
                    if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cutout.safeInsetLeft else 0,
                    0,
                    0,
                    0
                )
            }
            3 -> {
                toolbar.rootLayout.setPadding(
                    0,
                    0,
                    if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cutout.safeInsetRight else 0,
                    0
                )
                seekbarAndControls.rootLayout.setPadding(
                    0,
                    0,
                    if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cutout.safeInsetRight else 0,
                    0
                )
            }
        }
    }
}
