/*
 * Lists replay home tiles in a recycler and carries out the navigation that its presenter
 * requests. The presenter gets this fragment as its view, the adapter sends tile clicks to the
 * presenter, and the presenter calls back into submitList, showLoader, the navigateTo overloads,
 * the snack, subscription and error-dialog methods. Each onResume configures the presenter again
 * with the home id from the arguments. Both navigateTo overloads launch through the host
 * ReplayActivity's registryWithLauncher when there is one, and otherwise call startActivity.
 */
package net.soldenia.android.ui.main.home.replay

import analytics.Screen
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import cast.MediaRouteButtons
import unnamed.BaseActivity
import common.ScreenView
import extensions.showSnack
import feedback.UserMessage
import fragments.PresenterFragment
import homereplay.HomeReplayAdapter
import homereplay.HomeReplayPresenter
import homereplay.HomeReplayView
import homereplay.UIReplayHomeItem
import net.soldenia.android.databinding.FragmentHomeReplayBinding
import net.soldenia.android.ui.main.home.live.channel.subscription.ChannelSubscriptionActivity
import net.soldenia.android.ui.replay.ReplayPortalActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import unnamed.ParentalCodeActivity
import tracking.VideoTracker
import kotlinx.coroutines.launch

class HomeReplayFragment : PresenterFragment(R.layout.fragment_home_replay), HomeReplayView, ScreenView {
    private val binding by viewBinding(FragmentHomeReplayBinding::bind)
    override var presenter = HomeReplayPresenter(this)
    /**
     * The bound reference captures the presenter instance that exists at construction, so a later
     * reassignment of presenter would not reach the adapter.
     */
    private val adapter = HomeReplayAdapter(presenter::requestNavigation)

    override val screen: Screen = Screen.REPLAY_PORTALS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recycler) {
            setHasFixedSize(true)
            adapter = this@HomeReplayFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the cast button is set up again after returning from another
        // screen.
        MediaRouteButtons.setUp(requireActivity(), binding.mediaRouteButton)

        // the loader is shown only when no tile is displayed yet
        presenter.configure(arguments?.getString(KEY_HOME_ID), adapter.itemCount != 0)

        // Sets the video source to replay on each resume, so playback that starts from this screen
        // is tracked as replay.
        VideoTracker.getInstance().setSource(GAVideoSource.REPLAY)
    }

    override fun showLoader(value: Boolean) {
        binding.fragmentHomeReplayLoading.isVisible = value
    }

    override fun submitList(replayHomeTiles: List<UIReplayHomeItem>) {
        adapter.submitList(replayHomeTiles)
    }

    override fun navigateTo(homeId: String, needParentalCode: Boolean) {
        context?.let {
            // Falls back to false when the host activity is not a ParentalCodeActivity.
            val parentNeedParentalCode = (activity as? ParentalCodeActivity)?.requireParentalCode() ?: false

            // The two parental-code extras use literal keys, which the receiving screen must read
            // with the same strings.
            val replayIntent = Intent(it, ReplayActivity::class.java)
                .putExtra(ReplayActivity.KEY_HOME_ID, homeId)
                .putExtra("NEED_PARENTAL_CODE_KEY", needParentalCode)
                .putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode)

            // check if the Activity has a Result Launcher
            val hasLauncher = (activity as? ReplayActivity)?.registryWithLauncher?.let { launcher ->
                launcher.launch(replayIntent)
                // true means the launcher handled the intent; the elvis gives false when the host
                // is not a ReplayActivity or has no launcher.
                true
            } ?: false

            // if the intent wasn't launched through the launcher, start the activity regularly
            if (!hasLauncher) {
                startActivity(replayIntent)
            }
        }
    }

    override fun navigateTo(portalId: String, title: String?, needParentalCode: Boolean) {
        context?.let {
            val parentNeedParentalCode = (activity as? ParentalCodeActivity)?.requireParentalCode() ?: false

            // The portal intent comes from ReplayPortalActivity.forResult and carries both
            // parental-code flags.
            val replayPortalIntent = ReplayPortalActivity.forResult(it, portalId, title, needParentalCode, parentNeedParentalCode)

            // check if the Activity has a Result Launcher
            val hasLauncher = (activity as? ReplayActivity)?.registryWithLauncher?.let { launcher ->
                launcher.launch(replayPortalIntent)
                true
            } ?: false

            // if the intent wasn't launched through the launcher, start the activity regularly
            if (!hasLauncher) {
                startActivity(replayPortalIntent)
            }
        }
    }

    override fun onSnackSent(action: UserMessage) {
        context?.let {
            // When getText returns null for this context, no snack is shown.
            action.getText(it)?.let { message ->
                showSnack(this, message, false)
            }
        }
    }

    /**
     * Does nothing when the host is not the BaseActivity imported here.
     */
    override fun navigateToTileSubscription(channelId: String, item: UIReplayHomeItem.PortalTile) {
        (activity as? BaseActivity)?.moveToSubscription(
            channelId = channelId,
            portalTile = item,
            subscriptionContent = ChannelSubscriptionActivity.SubscriptionContent.PORTAL_ACCESS
        )
    }

    override fun showErrorDialog(title: String, @StringRes errorRes: Int) {
        context?.let {
            // The theme wrapper styles the dialog, and the OK button only dismisses it.
            AlertDialog.Builder(ContextThemeWrapper(it, R.style.AlertDialogTheme))
                .setTitle(title)
                .setMessage(errorRes)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .show()
        }
    }

    companion object {
        /**
         * A null homeId is stored as is; onResume reads it back with getString and passes it to
         * configure.
         */
        fun newInstance(homeId: String?) = HomeReplayFragment().apply {
            arguments = bundleOf(KEY_HOME_ID to homeId)
        }

        private const val KEY_HOME_ID = "HOME_ID_ARG"
    }
}
