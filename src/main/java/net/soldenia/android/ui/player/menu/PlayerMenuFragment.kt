/*
 * Hosts the player's pop-up panels and reports their open and closed state to a PlayerMenuContract
 * listener, which is the host activity after attach and null after detach. In landscape a panel
 * fragment goes into the left or right container, and a 350 ms ChangeBounds transition moves the
 * ConstraintLayout to the matching scene. In portrait it goes into a bottom sheet that is expanded
 * to open and hidden to close. Channel change results from child fragments go to the listener and
 * are also written into the nested channel lists.
 */
package net.soldenia.android.ui.player.menu

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max
import kotlinx.coroutines.flow.update
import net.soldenia.android.databinding.FragmentPlayerMenuBinding
import net.soldenia.androidmobile.R
import unnamed.ChannelState
import unnamed.PlayerChannelListFragment
import unnamed.PlayerChannelListFragment2
import androidx.transition.ChangeBounds as SceneTransition
import by.kirich1409.viewbindingdelegate.viewBinding

class PlayerMenuFragment : Fragment(R.layout.fragment_player_menu) {

    private val binding by viewBinding(FragmentPlayerMenuBinding::bind)

    /**
     * Set only in onViewCreated when the layout has a bottom panel container; every use is
     * null-safe, so layouts without one skip all sheet handling.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>? = null

    /**
     * 16:9 height for the root's width, e.g. a width of 1080 gives 1080 / 16 * 9 = 607.5,
     * truncated to 607.
     */
    private var playerHeight = 0
    /**
     * Read lazily because resources are only reachable once the fragment is attached.
     */
    private val offsetLazy by lazy { resources.getDimensionPixelSize(R.dimen.player_menu_peek_offset) }

    @JvmField
    var menuContract: PlayerMenuContract? = null

    /**
     * Changes only in SceneTransitionListener.onTransitionEnd, so while a transition runs it still
     * holds the scene being left.
     */
    private var currentScene: PlayerPanelScene = PlayerPanelScene.FULL_PLAYER

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the activity does not implement the
        // contract, and every event is then dropped.
        menuContract = activity as? PlayerMenuContract
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // always close the menu on a configuration change
        closeMenu()
    }

    /** Sets who hears the menu's events (the host activity by default); null silences them. */
    fun setMenuListener(listener: PlayerMenuContract?) {
        menuContract = listener
    }

    override fun onDetach() {
        super.onDetach()
        // A listener set through setMenuListener is lost here; the next onAttach installs the
        // activity again.
        menuContract = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Results arrive only while this fragment is at least started. The id goes to the listener
        // first, then into the nested channel lists; a bundle without CHANNEL_REQUEST_KEY makes
        // the !! throw.
        childFragmentManager.setFragmentResultListener(
            "CHANGE_CHANNEL_REQUEST_KEY",
            this,
        ) { _, bundle ->
            menuContract?.onChangeChannelRequested(bundle.getString("CHANNEL_REQUEST_KEY")!!)
            updateCurrentChannel(bundle.getString("CHANNEL_REQUEST_KEY")!!)
        }
        childFragmentManager.setFragmentResultListener(
            "CHANGE_FAVORITE_CHANNELS_MODE_REQUEST_KEY",
            this,
        ) { _, bundle ->
            menuContract?.onChangeFavoriteChannelsTabSelectMode(bundle.getBoolean("IS_FAVORITE_CHANNELS_TAB_NOW_SELECTED_ARG"))
        }

        // Bottom sheet, only present in layouts that have a bottom panel
        val bottomPanel = binding.bottomPanelFragmentContainer ?: return
        // Starts hidden, so the sheet appears only when showChannelsPanel or showRightPanel
        // expands it.
        val sheetBehavior = BottomSheetBehavior.from(bottomPanel)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only settled states reach the listener: collapsed, expanded and
                    // half-expanded report opened, hidden reports closed, while settling and
                    // dragging are ignored. Both flags are the inverse of isHideable.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_EXPANDED,
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> menuContract?.onMenuOpened(!sheetBehavior.isHideable)
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            menuContract?.onMenuClosed(!sheetBehavior.isHideable)
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {}
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // noop
                }
            }
        )

        bottomSheetBehavior = sheetBehavior

        // Peek height and bottom margin of the bottom panel follow the 16:9 player height minus the offset
        val rootView = binding.rootView
        // Before the first layout, or with a layout pending, the width is not final, so the values
        // are computed on the next layout pass; otherwise they are computed at once.
        if (!binding.rootView.isLaidOut || binding.rootView.isLayoutRequested) {
            binding.rootView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Acts only when the width differs from the previous layout, which
                        // includes the first layout from zero width; the listener then removes
                        // itself, so later resizes do not recompute the peek height.
                        if ((right - left) != (oldRight - oldLeft)) {
                            playerHeight =
                                ((right - left) / 16f * 9f).toInt()
                            // E.g. playerHeight 607 with a 100 px offset gives a peek of 507; an
                            // offset larger than the player height gives 0.
                            val peekHeight = max(0, playerHeight - offsetLazy)
                            bottomSheetBehavior?.peekHeight = peekHeight
                            binding.bottomPanelFragmentContainer?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                bottomMargin = peekHeight
                            }
                            binding.rootView.removeOnLayoutChangeListener(this)
                        }
                    }
                }
            )
        } else {
            playerHeight = (rootView.width / 16f * 9f).toInt()
            val peekHeight = max(0, playerHeight - offsetLazy)
            bottomSheetBehavior?.peekHeight = peekHeight
            binding.bottomPanelFragmentContainer?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = peekHeight
            }
        }
    }

    /**
     * Returns silently when no PlayerChannelListFragment2 child is attached. Otherwise it writes
     * the id into its arguments and those of each PlayerChannelListFragment it hosts, then
     * refreshes each one's view model state.
     */
    fun updateCurrentChannel(channelId: String) {
        val currentChannelsFragment =
            childFragmentManager.fragments.filterIsInstance<PlayerChannelListFragment2>()
                .firstOrNull() ?: return
        currentChannelsFragment.arguments?.putString(
            "CURRENTLY_PLAYING_CHANNEL_ID_ARG",
            channelId,
        )
        currentChannelsFragment.childFragmentManager.fragments.forEach {
            if (it is PlayerChannelListFragment) {
                it.arguments?.putString("CURRENTLY_PLAYING_CHANNEL_ID_ARG", channelId)
                val viewModel = it.viewModel
                val favoriteChannels = it.arguments?.getBoolean("GET_FAVORITE_CHANNELS_ARG") ?: false
                val includedChannels = it.arguments?.getBoolean("INCLUDED_CHANNELS_ARG") ?: false
                val channelState = viewModel.channelState
                // Only push a new state when the playing channel changed
                if (channelState.value?.channelId != channelId) {
                    // A null current value also counts as a change. The state is replaced with a
                    // new ChannelState rather than copied, so its last argument is always reset to
                    // null.
                    channelState.update {
                        ChannelState(channelId, favoriteChannels, includedChannels, null)
                    }
                }
            }
        }
    }

    /**
     * Calls onMenuOpening before anything is shown. In landscape onMenuOpened(true) is sent only
     * after the transition to LEFT_PANEL ends; if that scene is already current, no opened event
     * follows. In portrait the sheet callback reports the opening.
     */
    fun showChannelsPanel(f: PlayerChannelListFragment2) {
        menuContract?.onMenuOpening()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            with(childFragmentManager.beginTransaction()) {
                add(R.id.left_panel_fragment_container, f)
                commitAllowingStateLoss()
            }
            transitionToScene(PlayerPanelScene.LEFT_PANEL) {
                notifyMenuState(open = true, addFragmentOrChannelListChangeCalled = true)
            }
        } else {
            with(childFragmentManager.beginTransaction()) {
                add(R.id.bottom_panel_fragment_container, f)
                commit()
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Same flow as showChannelsPanel, with the right container and the RIGHT_PANEL scene.
     */
    fun showRightPanel(f: Fragment) {
        menuContract?.onMenuOpening()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            with(childFragmentManager.beginTransaction()) {
                add(R.id.right_panel_fragment_container, f)
                commitAllowingStateLoss()
            }
            transitionToScene(PlayerPanelScene.RIGHT_PANEL) {
                notifyMenuState(open = true, addFragmentOrChannelListChangeCalled = true)
            }
        } else {
            with(childFragmentManager.beginTransaction()) {
                add(R.id.bottom_panel_fragment_container, f)
                commit()
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Passes the flag through unchanged when opening but inverted when closing, so closeMenu's
     * false arrives as onMenuClosed(true).
     */
    fun notifyMenuState(open: Boolean, addFragmentOrChannelListChangeCalled: Boolean) {
        if (open) {
            menuContract?.onMenuOpened(addFragmentOrChannelListChangeCalled)
        } else {
            menuContract?.onMenuClosed(!addFragmentOrChannelListChangeCalled)
        }
    }

    /**
     * Removes whatever sits in the panel containers. In landscape onTransitionEnd runs at once if
     * the scene is already FULL_PLAYER, otherwise after the transition; in portrait it runs right
     * after the sheet is told to hide, without waiting for its animation.
     */
    fun closeMenu(onTransitionEnd: (() -> Unit)? = null) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            listOf(R.id.left_panel_fragment_container, R.id.right_panel_fragment_container).forEach { id ->
                childFragmentManager.findFragmentById(id)?.let { panel ->
                    with(childFragmentManager.beginTransaction()) {
                        remove(panel)
                        commitAllowingStateLoss()
                    }
                }
            }
            if (currentScene == PlayerPanelScene.FULL_PLAYER) {
                onTransitionEnd?.invoke()
            } else {
                transitionToScene(PlayerPanelScene.FULL_PLAYER) {
                    onTransitionEnd?.invoke()
                }
            }
        } else {
            val f = childFragmentManager.findFragmentById(R.id.bottom_panel_fragment_container)
            if (f != null) {
                with(childFragmentManager.beginTransaction()) {
                    remove(f)
                    commitAllowingStateLoss()
                }
            }
            // Hiding a sheet that was showing also fires the callback above, so the listener may
            // hear onMenuClosed twice, with different flags.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            onTransitionEnd?.invoke()
        }

        // Runs synchronously, so in landscape the closed event precedes the end of the transition.
        notifyMenuState(open = false, addFragmentOrChannelListChangeCalled = false)
    }

    /**
     * During a running transition this still reflects the scene being left; without a bottom
     * sheet, FULL_PLAYER counts as not showing.
     */
    fun isPanelShowing(): Boolean =
        when (currentScene) {
            PlayerPanelScene.LEFT_PANEL, PlayerPanelScene.RIGHT_PANEL -> true
            PlayerPanelScene.FULL_PLAYER -> bottomSheetBehavior.let {
                it != null && it.state != BottomSheetBehavior.STATE_HIDDEN
            }
        }

    /**
     * Does nothing when scene is already current, and endAction then never runs. Without a
     * ConstraintLayout root and both side containers no transition starts, currentScene stays
     * unchanged and endAction is dropped.
     */
    fun transitionToScene(scene: PlayerPanelScene, endAction: (() -> Unit)? = null) {
        if (scene != currentScene) {
            SceneTransition().apply {
                duration = 350L
                addListener(
                    SceneTransitionListener(
                        transitioningToScene = scene,
                        endAction = endAction,
                    )
                )
            }
                .apply {
                    val root = binding.rootView as? ConstraintLayout
                    if (root != null) {
                        val rightPanel = binding.rightPanelFragmentContainer
                        if (rightPanel != null) {
                            val leftPanel = binding.leftPanelFragmentContainer
                            if (leftPanel != null) {
                                val endConstraintSet = scene.getConstraintSet(
                                    root,
                                    leftPanel.id,
                                    rightPanel.id,
                                )
                                // beginDelayedTransition must precede applyTo so the transition
                                // captures the old bounds and animates to the new constraints.
                                TransitionManager.beginDelayedTransition(root, this)
                                endConstraintSet.applyTo(root)
                            }
                        }
                    }
                }
        }
    }

    inner class SceneTransitionListener(
        private val transitioningToScene: PlayerPanelScene,
        private val endAction: (() -> Unit)?,
    ) : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
            // Every scene change starts by hiding the bottom sheet, which fires its hidden
            // callback if it was showing.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        override fun onTransitionEnd(transition: Transition) {
            // The scene is recorded before endAction runs, so endAction already sees the new scene
            // through isPanelShowing.
            currentScene = transitioningToScene
            endAction?.invoke()
        }

        /**
         * A cancelled transition leaves currentScene at the scene being left and skips endAction.
         */
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }
}
