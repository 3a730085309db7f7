/*
 * Base screen for full-screen video playback. It holds the player container, the on-screen
 * controller and the menu fragment, and turns events from the controls, the menu and the player
 * view into system bar, inset, toast and picture-in-picture steps. onCreate must run first,
 * because it creates windowController, inflates the layout and commits the menu fragment that the
 * other methods look up. Watch time is kept as an open period on the presenter: onPlaying starts
 * it, and accumulateWatchTime closes it when playback stops or the screen pauses outside PiP.
 * PlayerManager.isInPipMode follows every PiP entry and callback, and
 * IExoPlayer.updateVideoSizeConstraint is cleared when a panel opens and set again on
 * configuration changes and in onStop.
 */
package net.soldenia.android.ui.player

import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import net.soldenia.android.databinding.ActivityPlayerBinding
import net.soldenia.android.ui.cast.CustomCastButton
import net.soldenia.android.ui.player.menu.PlayerMenuContract
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import net.soldenia.core.services.providers.TimeProvider
import unnamed.BaseNavigationActivity
import unnamed.LandscapeCapable
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import unnamed.MenuPanelFragment
import unnamed.PipControlReceiver
import unnamed.PlaybackAction
import unnamed.PlayerControlsListener
import unnamed.PlayerInsetsListener
import unnamed.PlayerOrientationListener
import unnamed.PlayerPresenter
import unnamed.BasePlaybackPresenter
import net.soldenia.android.OqeeApplication
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PlayerScreen
import unnamed.PlayerScreenListener
import unnamed.PlayerViewListener
import androidx.media3.ui.PlayerView as ResizablePlayerView
import unnamed.ScreenName
import unnamed.ViewBindingHost
import com.google.android.gms.cast.framework.CastButtonFactory
import unnamed.applyPlayerInsets
import unnamed.makeCustomToast
import unnamed.makeToastFromResource
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The presenter type P is left open, but accumulateWatchTime, onPlaying, onPlayerClicked and
 * askReviewAfterPlayback cast presenter to PlayerPresenter or BasePlaybackPresenter. A subclass's
 * presenter must therefore be both, or those calls throw ClassCastException.
 */
abstract class BasePlayerActivity<P> :
    BaseNavigationActivity(), ViewBindingHost, PlayerScreenListener, PlayerControlsListener, PlayerMenuContract, PlayerViewListener,
    LandscapeCapable {

    /**
     * The last toast this screen showed. Each new message cancels it first, so messages replace
     * one another instead of queueing.
     */
    var toast: Toast? = null

    abstract val presenter: P

    /**
     * Set in onCreate. Any show or hide of the bars before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var windowController: WindowInsetsControllerCompat
    var lastRotation = 0

    var scaleGestureDetector: ScaleGestureDetector? = null

    val binding by viewBinding(ActivityPlayerBinding::bind)

    /**
     * Built only on Android O and later, and null below that, with a 16:9 ratio. updatePipActions
     * reuses it, so each rebuild keeps that ratio and swaps only the action list.
     */
    val pipParamsBuilder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9))
        else
            null

    var mediaControlReceiver: PipControlReceiver? = null

    /**
     * The orientation last seen. onConfigurationChanged compares against it to tell a rotation
     * from other configuration changes, and onResume refreshes it from the resources.
     */
    var lastOrientation: Int = 0

    var orientationChanged: Boolean = false

    abstract fun createPlayerView(playerInterface: PlayerInterface): View

    abstract fun setOrientationListener(
        callback: () -> Unit,
    )

    /**
     * Registered for the player_start action in onCreate and unregistered in onDestroy, so it
     * stays registered for the whole life of the activity.
     */
    val startReceiver = PipControlReceiver(this, 1)

    /**
     * Created on first use. onResume enables it only when it can detect orientation, and onPause
     * disables it.
     */
    val orientationListener by
        lazy {
            PlayerOrientationListener(this)
        }

    final override fun screenName(): ScreenName = PlayerScreen

    /**
     * Rewrites the PiP actions only while in PiP; outside PiP, onPipSelected builds them before
     * entering.
     */
    final override fun updatePipActionsIfNeeded() {
        if (isInPictureInPictureMode) {
            updatePipActions()
        }
    }

    /**
     * Hides only the navigation bar, and only when the configuration is not landscape.
     */
    final override fun hideSystemBarsIfPortrait() {
        if (!isLandscape()) {
            windowController.hide(
                WindowInsetsCompat.Type.navigationBars()
            )
        }
    }

    /**
     * Sets all four margins of the player container in one layout-param update, then requests a
     * layout so the new margins take effect.
     */
    final override fun onApplyPlayerLayout(startMargin: Int, topMargin: Int, endMargin: Int, bottomMargin: Int) {
        binding.playerContainer
            .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = startMargin
                this.topMargin = topMargin
                marginEnd = endMargin
                this.bottomMargin = bottomMargin
            }
        binding.playerContainer.requestLayout()
    }

    /**
     * Closes the open watch period. For example, with a start at 10_000 ms and a call at 25_000
     * ms, 15_000 ms is added to the presenter's stats and passed to the usage tracker. Clearing
     * watchStartTime means a second call without a new onPlaying adds nothing.
     */
    final override fun accumulateWatchTime() {
        val playerPresenter = presenter as PlayerPresenter
        val watchStartTime = playerPresenter.watchStartTime
        if (watchStartTime != null) {
            val played = TimeProvider.getCurrentTimeMillis() - watchStartTime
            playerPresenter.stats.watchDuration += played
            playerPresenter.watchStartTime = null
            // Added to the day's play time at once on this thread (the write follows off it).
            val usageTracker = (presenter as BasePlaybackPresenter).usageTracker
            usageTracker.launch(start = CoroutineStart.UNDISPATCHED) { usageTracker.recordPlayDuration(played) }
        }
    }

    /**
     * On leaving the player, with the video still on screen, whether the review prompt may follow
     * (ReviewPromptEligibility.isReviewPending), which the screen shown next reads on its return
     * from the player. Started here on the main thread, where the check reads the view: with the
     * usage data loaded, it is decided before this pause returns.
     */
    fun askReviewAfterPlayback() {
        // When the container's first child is not a PlayerView, this returns without any check,
        // and isReviewPending keeps its previous value.
        val playerView = binding.playerContainer.children.firstOrNull() as? ResizablePlayerView ?: return
        val eligibility = OqeeApplication.instance.scope
        val usageTracker = (presenter as BasePlaybackPresenter).usageTracker
        usageTracker.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            eligibility.isReviewPending = eligibility.canShowAfterPlayback(playerView)
        }
    }

    // The controls' events, handled by the screen's own steps.
    override fun onControlsShown() = showSystemBarsIfPortrait()

    override fun onControlsHidden() = hideSystemBarsIfPortrait()

    override fun onPipClicked() = onPipSelected()

    override fun onOptionsClicked() = openMenu()

    override fun onActionRestricted(action: PlaybackAction) = showFeatureUnavailableToast(action)

    override fun onRightsRefreshRequired() = showAvailableSoonToast()

    override fun onPlaybackUpdated() = updatePipActionsIfNeeded()

    /**
     * Any stop of playback closes the watch period, and the next onPlaying opens a new one.
     */
    override fun onNotPlaying() = accumulateWatchTime()

    /** Starts a watch period, which accumulateWatchTime closes. */
    override fun onPlaying() {
        val playerPresenter = presenter as PlayerPresenter
        // Set only when no period is open, so repeated onPlaying calls keep the first start time.
        if (playerPresenter.watchStartTime == null) {
            playerPresenter.watchStartTime = TimeProvider.getCurrentTimeMillis()
        }
    }

    final override fun onMenuOpening() {
        binding.playerController.hide()
    }

    /**
     * Marks the panel as visible on the controller and re-applies the root insets with the
     * open-panel value. The navigation bar is hidden only when the caller asks for it.
     */
    final override fun onMenuOpened(hideSystemBars: Boolean) {
        binding.playerController.panelVisible = true
        applyPlayerInsets(
            binding.rootView,
            isLandscape(),
            8,
        )

        if (hideSystemBars) {
            windowController.hide(
                WindowInsetsCompat.Type.navigationBars()
            )
        }
    }

    /**
     * Counterpart of onMenuOpened: clears the panel flag, re-applies the insets with its own
     * value, and shows the navigation bar only on request.
     */
    override fun onMenuClosed(showSystemBars: Boolean) {
        binding.playerController.panelVisible = false
        applyPlayerInsets(
            binding.rootView,
            isLandscape(),
            12,
        )

        if (showSystemBars) {
            windowController.show(
                WindowInsetsCompat.Type.navigationBars()
            )
        }
    }

    final override fun onPipSelected() {
        // Picture-in-picture needs Android O, so older versions do nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val appOpsManager = getSystemService(AppOpsManager::class.java)
        // PiP counts as allowed only when AppOpsManager exists and the picture-in-picture op for
        // this app's uid reports MODE_ALLOWED. Q and later use unsafeCheckOpNoThrow; older
        // versions use the deprecated checkOpNoThrow.
        val pipAllowed =
            appOpsManager != null &&
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    appOpsManager.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        packageName,
                    )
                else
                    @Suppress("DEPRECATION")
                    appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        packageName,
                    )) == AppOpsManager.MODE_ALLOWED
        if (pipAllowed) {
            try {
                // The actions are set before entering, so the PiP window opens with controls that
                // match the current play state.
                updatePipActions()
                val pipEntered: Boolean = enterPictureInPictureMode(
                    PictureInPictureParams.Builder().build()
                )
                // Records whether entry succeeded. If entering throws, the catch only logs, and
                // the flag keeps its previous value.
                PlayerManager.isInPipMode = pipEntered
            } catch (e: Exception) {
                Log.e("PlayerActivity", "onPipSelect: ", e)
            }
            return
        }
        // When the setting is off, this opens the system PiP settings and shows a long toast that
        // names the app.
        startActivity(Intent(Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS))
        makeCustomToast(
            this,
            this.getString(
                R.string.player_pip_permission_disabled,
                getString(R.string.app_name)
            ),
            true,
        )
    }

    final override fun openMenu() {
        showMenuFragment(MenuPanelFragment())
    }

    /**
     * Five actions share the channel message, while REPLAY and NPVR_PAST_PROGRAMS each get their
     * own. The previous toast is cancelled before the new one is made.
     */
    final override fun showFeatureUnavailableToast(action: PlaybackAction) {
        toast?.cancel()

        val messageRes =
            when (action) {
                PlaybackAction.PAUSE,
                PlaybackAction.SEEK,
                PlaybackAction.START_OVER,
                PlaybackAction.BACK_TO_LIVE,
                PlaybackAction.NPVR, ->
                    R.string.feature_not_available_for_channel
                PlaybackAction.REPLAY -> R.string.player_menu_unavailable_replay_text
                PlaybackAction.NPVR_PAST_PROGRAMS ->
                    R.string.feature_not_available_anymore_for_program
            }
        toast = makeToastFromResource(messageRes, true)
    }

    final override fun canShowMenu(): Boolean {
        return false
    }

    final override fun showAvailableSoonToast() {
        toast?.cancel()
        toast =
            makeToastFromResource(
                R.string.player_menu_available_soon_text,
                true,
            )
    }

    /**
     * The presenter is told first. The controls are then shown only outside ads, so a tap during
     * an ad reaches the presenter alone.
     */
    final override fun onPlayerClicked() {
        (presenter as PlayerPresenter).onPlayerClick()
        if (!PlayerManager.isPlayingAd()) {
            PlayerManager.showController()
            // the screen's own controls: the video view has none (IExoPlayer.usePlayerView turns its controller off)
            binding.playerController.show()
        }
    }

    /**
     * Orientation is not checked here: the navigation bar is shown whenever no menu panel is
     * showing, and an open panel keeps it hidden.
     */
    final override fun showSystemBarsIfPortrait() {
        if (!isMenuOpen()) {
            windowController.show(
                WindowInsetsCompat.Type.navigationBars()
            )
        }
    }

    /**
     * Passing true registers a new PipControlReceiver for media_control, the action the PiP
     * RemoteActions broadcast; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
     * Passing false unregisters the current receiver if there is one and does nothing otherwise,
     * so onDestroy can call it in any PiP state.
     */
    fun registerMediaControlReceiver(pipModeOn: Boolean) {
        if (pipModeOn) {
            val receiver = PipControlReceiver(this, 0)
            mediaControlReceiver = receiver
            ContextCompat.registerReceiver(
                this,
                receiver,
                IntentFilter("media_control"),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        } else {
            mediaControlReceiver?.let { unregisterReceiver(it) }
            mediaControlReceiver = null
        }
    }

    /**
     * Only a change of orientation resets the layout: the margins go to zero, the controller
     * rebuilds its views, the menu fragment is replaced, and the insets are re-applied with a
     * value chosen by whether the controls are visible. Toolbar setup, the orientation record and
     * the video size flag run on every configuration change.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // lastOrientation still holds the previous value at this point; it is updated only after
        // the comparison.
        orientationChanged =
            newConfig.orientation != this.lastOrientation
        if (orientationChanged) {
            binding.playerContainer
                .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = 0
                    topMargin = 0
                    marginEnd = 0
                    bottomMargin = 0
                }

            binding.playerController.setupViews()

            // A new PlayerMenuFragment instance takes the place of the current one in the menu
            // container.
            supportFragmentManager.commit {
                replace(
                    R.id.player_menu_fragment,
                    PlayerMenuFragment(),
                )
            }

            val newVisibility = if (binding.playerController.isVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Insets are applied only once the lifecycle is at least CREATED.
            if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                when (newVisibility) {
                    View.VISIBLE -> {
                        applyPlayerInsets(binding.rootView,
                            isLandscape(),
                            4)
                    }
                    View.GONE -> {
                        applyPlayerInsets(binding.rootView,
                            isLandscape(),
                            12,
                        )
                    }
                    else -> {}
                }
            }
        }

        // Runs on every configuration change, binding the back navigation and the cast button to
        // the controller's current views.
        setupToolbar()
        this.lastOrientation = newConfig.orientation
        // Set on each configuration change; only showMenuFragment clears it.
        IExoPlayer.updateVideoSizeConstraint = true
        // In portrait, the player view is put back to resize mode 0, provided it is the
        // container's first child.
        if (this.lastOrientation == Configuration.ORIENTATION_PORTRAIT) {
            (binding.playerContainer.children.firstOrNull() as? ResizablePlayerView)?.setResizeMode(0)
        }
    }

    /**
     * Order matters here: windowController exists before setContentView and setupToolbar, the menu
     * fragment is committed at once so later lookups find it, and the controller listener is set
     * before any control event can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back always finishes the activity instead of popping a back stack.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // When the activity is created already in PiP, the PiP actions are refreshed after a 250
        // ms delay on the main looper.
        if (isInPictureInPictureMode) {
            Handler(Looper.getMainLooper())
                .postDelayed({
                                 updatePipActions()
                             },
                             250)
        }

        // The player_start broadcast is sent before startReceiver is registered for the same
        // action.
        sendBroadcast(Intent("player_start"))
        ContextCompat.registerReceiver(this, startReceiver, IntentFilter("player_start"), ContextCompat.RECEIVER_NOT_EXPORTED)

        windowController =
            WindowInsetsControllerCompat(window, window.decorView)

        setContentView(R.layout.activity_player)
        // The menus' container holds the menu fragment from the start (a rotation replaces it, a
        // recreation restores it).
        if (savedInstanceState == null) {
            // commitNow runs the transaction immediately, so getMenuFragment finds the fragment
            // before onCreate returns.
            supportFragmentManager.commitNow { replace(R.id.player_menu_fragment, PlayerMenuFragment()) }
        }

        // Stats reporting is on from creation; onPause turns it off outside PiP.
        PlayerManager.setCanReportStats(true)

        binding.playerController.playerControlsListener = this

        // Content is drawn under the system bars, and window insets are delivered to the
        // PlayerInsetsListener on the root container.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootContainer, PlayerInsetsListener(this, 0))
        window.decorView.setBackgroundColor(getColor(R.color.player_background))

        setupToolbar()
    }

    /**
     * Clears PlayerManager's stats listener and PiP flag, then unregisters both receivers before
     * the base class destroys the activity.
     */
    override fun onDestroy() {
        PlayerManager.removeStatsListener()
        PlayerManager.isInPipMode = false
        this.unregisterReceiver(startReceiver); registerMediaControlReceiver(false)
        super.onDestroy()
    }

    /**
     * Stores the new intent so that later getIntent calls return it instead of the one that
     * started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The toolbar's home button goes through the back dispatcher, so it ends in finish just like
     * the back key; the item is still passed on to the base class.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * In PiP, stats stay on and the watch period stays open; outside PiP, both stop. Only a pause
     * that is finishing the activity asks about the review prompt.
     */
    override fun onPause() {
        super.onPause()
        if (!PlayerManager.isInPipMode) {
            PlayerManager.setCanReportStats(false)
            accumulateWatchTime()
        }
        if (isFinishing) askReviewAfterPlayback()
        orientationListener.disable()
    }

    /**
     * A change that arrives while the state is CREATED, which means after onStop, finishes the
     * activity. Otherwise the controls, the media_control receiver and the message view follow the
     * new PiP state.
     */
    override fun onPictureInPictureModeChanged(
            isInPictureInPictureMode: Boolean,
        newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        PlayerManager.isInPipMode = isInPictureInPictureMode

        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finish()
        } else {
            if (isInPictureInPictureMode) {
                binding.playerController.hide()
            } else {
                binding.playerController.show()
            }
            registerMediaControlReceiver(isInPictureInPictureMode)
            binding.playerMessageComposeView.visibility =
                if (isInPictureInPictureMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * The flag takes whatever the base class returns for the system's PiP request.
     */
    final override fun onPictureInPictureRequested(): Boolean {
        val returnValue = super.onPictureInPictureRequested()
        PlayerManager.isInPipMode = returnValue
        return returnValue
    }

    /**
     * Shows the navigation bar one second after resuming, through the decor view's queue, unless a
     * menu panel is open by then. It also sets the volume to 100 and records the current
     * orientation.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.postDelayed({
            showSystemBarsIfPortrait()
        }, 1000L)
        PlayerManager.setVolume(100)
        this.lastOrientation = resources.configuration.orientation
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    /**
     * Cancels and purges the controller's timer before dropping it, releases the controller and
     * closes any menu, then sets the video size flag before the base onStop runs.
     */
    override fun onStop() {
        val controller = binding.playerController
        controller.timer?.cancel()
        controller.timer?.purge()
        controller.timer = null
        controller.release()
        closeMenuFragment()

        IExoPlayer.updateVideoSizeConstraint = true
        super.onStop()
    }

    /**
     * Worked values: while playing, the flags are 14, which is pause 2 + seek backward 4 + seek
     * forward 8. While paused, they are 13, which is play 1 + 4 + 8. During an ad they are 0, so
     * the PiP window gets no actions.
     */
    fun updatePipActions() {
        // Bit flags: 1 play, 2 pause, 4 seek backward, 8 seek forward
        var pipActions =
            when {
                PlayerManager.isPlaying() -> 14
                !PlayerManager.isPlaying() -> 13
                else -> 0
            }
        if (PlayerManager.isPlayingAd()) {
            pipActions = 0
        }

        // RemoteAction and PiP params exist only from Android O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each action uses its own request code (3, 1, 2, 4). PendingIntents whose intents
            // differ only in extras count as equal, so a shared code would let FLAG_UPDATE_CURRENT
            // overwrite one action's pip_control_type with another's.
            val seekBackwardAction =
                if ((pipActions and 4) == 4) {
                    RemoteAction(
                        Icon.createWithResource(this, R.drawable.ic_seek_backward_pip),
                        getString(R.string.player_pip_action_seek_backward),
                        getString(R.string.player_pip_action_seek_backward_a11y),
                        PendingIntent.getBroadcast(
                            this,
                            3,
                            Intent("media_control").putExtra("pip_control_type", 4),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                } else {
                    null
                }
            val playAction =
                if ((pipActions and 1) == 1) {
                    RemoteAction(
                        Icon.createWithResource(this, R.drawable.ic_play_pip),
                        getString(R.string.player_pip_action_play),
                        getString(R.string.player_pip_action_play_a11y),
                        PendingIntent.getBroadcast(
                            this,
                            1,
                            Intent("media_control").putExtra("pip_control_type", 1),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                } else {
                    null
                }
            val pauseAction =
                if ((pipActions and 2) == 2) {
                    RemoteAction(
                        Icon.createWithResource(this, R.drawable.ic_pause_pip),
                        getString(R.string.player_pip_action_pause),
                        getString(R.string.player_pip_action_pause_a11y),
                        PendingIntent.getBroadcast(
                            this,
                            2,
                            Intent("media_control").putExtra("pip_control_type", 2),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                } else {
                    null
                }
            val seekForwardAction =
                if ((pipActions and 8) == 8) {
                    RemoteAction(
                        Icon.createWithResource(this, R.drawable.ic_seek_forward_pip),
                        getString(R.string.player_pip_action_seek_forward),
                        getString(R.string.player_pip_action_seek_forward_a11y),
                        PendingIntent.getBroadcast(
                            this,
                            4,
                            Intent("media_control").putExtra("pip_control_type", 8),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                } else {
                    null
                }

            // listOfNotNull keeps the display order of backward, play, pause and forward, and
            // drops any action left null.
            val actions = listOfNotNull(seekBackwardAction, playAction, pauseAction, seekForwardAction)
            pipParamsBuilder?.let {
                it.setActions(actions)
                setPictureInPictureParams(it.build())
            }
        }
    }

    /**
     * Closes an open panel first, then calls closeMenu with an empty callback whether or not a
     * panel was open. The fragment is looked up again for that second step.
     */
    fun closeMenuFragment() {
        val menuFragment = getMenuFragment()
        if (menuFragment != null && menuFragment.isPanelShowing()) {
            closePanel()
        }

        getMenuFragment()?.closeMenu {}
    }

    /** Closes the panel open over the player: the menu fragment goes back to the full player. */
    fun closePanel() {
        getMenuFragment()?.closeMenu()
    }

    /**
     * Returns null when the container is empty or holds a fragment of another type, and every menu
     * helper here then does nothing.
     */
    fun getMenuFragment(): PlayerMenuFragment? {
        return supportFragmentManager
                .findFragmentById(R.id.player_menu_fragment)
            as? PlayerMenuFragment
    }

    /**
     * Android R and later read the activity's display, which can be null; older versions use the
     * window manager's default display.
     */
    fun getDisplayRotation(): Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.rotation
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.rotation
        }

    /**
     * The menu counts as open only when the menu fragment exists and reports a panel showing.
     */
    fun isMenuOpen(): Boolean {
        val menuFragment = getMenuFragment()
        return menuFragment != null && menuFragment.isPanelShowing()
    }

    /**
     * Clears IExoPlayer's video size flag before the panel shows; a configuration change or onStop
     * sets it back.
     */
    fun showMenuFragment(panel: Fragment) {
        IExoPlayer.updateVideoSizeConstraint = false
        getMenuFragment()?.showRightPanel(panel)
    }

    fun isLandscape(): Boolean {
        return resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Both views are looked up on the controller and may be absent, in which case that binding is
     * skipped.
     */
    fun setupToolbar() {
        binding.playerController.findViewById<Toolbar>(
            R.id.player_control_toolbar
        )?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.playerController.findViewById<CustomCastButton>(
            R.id.media_route_button
        )?.let {
            CastButtonFactory.setUpMediaRouteButton(this, it)
        }
    }

    /**
     * Runs the block immediately when the lifecycle is at least CREATED and drops it otherwise;
     * nothing is queued for later.
     */
    fun runWhenCreated(block: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            block()
        }
    }
}
