/*
 * Shows a grid of replay items for one portal and opens the item the user taps. The items arrive
 * through the shared companion field replayItems and the portal id through the intent. onResume
 * passes both to ViewMoreGridPresenter, which answers through showItems with the list and whether
 * the grid is in channel subscription mode. Taps then open either the channel subscription screen
 * or a program or collection detail screen through activityLauncher.
 */
package net.soldenia.android.ui.replay

import android.os.Bundle
import unnamed.ViewBindingHost
import baseactivity.ContentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.logError
import net.soldenia.android.databinding.ActivityViewMoreGridBinding
import net.soldenia.android.ui.main.home.live.channel.subscription.ChannelSubscriptionActivity
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.program.single.ProgramActivity
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import replaygrid.ViewMoreGridAdapter
import replaygrid.ViewMoreGridPresenter
import replaygrid.ViewMoreGridView
import replayitems.ReplayCollectionItem
import replayitems.ReplayItem
import replayitems.ReplayProgramItem
import unnamed.ScreenName
import kotlinx.coroutines.launch

class ViewMoreGridActivity : ContentActivity(), ViewMoreGridView, ViewBindingHost {

    /** the temp list of replay items */
    companion object {
        /**
         * Process-wide holder read on each resume; as a static field it does not survive process
         * death, and the activity then finishes on resume.
         */
        var replayItems: List<ReplayItem>? = null
    }

    override val viewModel: ViewMoreGridPresenter = ViewMoreGridPresenter(this)

    private val binding by viewBinding { ActivityViewMoreGridBinding.inflate(layoutInflater) }

    /** is it for channel subscription or not */
    private var subscriptionMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.viewMoreGridAppBar)
        binding.viewMoreGridAppBar.setNavigationOnClickListener { super.onBackPressed() }

        supportActionBar?.title = intent.getStringExtra("TITLE_KEY")
        title = intent.getStringExtra("TITLE_KEY")

        // adapter is declared at the bottom of the class but is initialized at construction,
        // before onCreate runs. It must stay below onItemClicked, because property initializers
        // run in order and the adapter captures the lambda's value.
        binding.viewMoreGridRecycler.adapter = adapter
    }

    override fun onDestroy() {
        // The field is shared, so destroying any instance, except for a configuration change,
        // also empties it for every other live instance. Such an instance finishes on its next resume.
        if (!isChangingConfigurations) replayItems = null
        super.onDestroy()
    }

    /**
     * Show the list of contents according with the portal id.
     */
    override fun onResume() {
        super.onResume()
        val portalId = intent.getStringExtra("PORTAL_ID_KEY")
        val items = replayItems
        // Both values are needed on every resume, so returning to this screen after the shared
        // list was cleared ends the activity instead of showing an empty grid.
        if (portalId != null && items != null) {
            viewModel.launchShow(portalId, items)
        } else {
            logError("ViewMoreGridActivity", "Cannot show Replay grid activity portalId is null " +
                    "${portalId == null}, items is null ${items == null}", null)
            finish()
        }
    }

    /**
     *  Display item lists of a Grid
     */
    override fun showItems(items: List<ReplayItem>, subscriptionMode: Boolean) {
        // The scroll runs in the commit callback, after the new list has been applied, so the grid
        // starts at its first item each time it is shown.
        adapter.submitList(items) {
            binding.viewMoreGridRecycler.scrollToPosition(0)
        }
        this.subscriptionMode = subscriptionMode
    }

    override fun screenName(): ScreenName = ScreenName.VIEW_MORE_GRID

    /** Opens the clicked item, or the channel subscription in subscription mode */
    private val onItemClicked: (ReplayItem) -> Unit = { item ->
        val portalId = intent.getStringExtra("PORTAL_ID_KEY")
        when (item) {
            is ReplayCollectionItem -> {
                // Both item types behave the same in subscription mode: the channel subscription
                // screen opens for the item's channelId, with trafficInfo passed as both the
                // traffic and screen change values.
                if (subscriptionMode) {
                    openChannelSubscription(item.channelId, replayItem = item,
                            subscriptionContent = ChannelSubscriptionActivity.SubscriptionContent.REPLAY_PORTAL,
                            trafficInfo = trafficInfo, screenChange = trafficInfo)
                } else {
                    // Collections are logged by title, while programs below are logged by id; the
                    // portal id read from the intent at tap time is forwarded even if it is null.
                    GAEventHelper.onSelectContentEvent("replay_collection", item.title)
                    activityLauncher.launch(
                            MultiProgramActivity.newIntent(this@ViewMoreGridActivity,
                                                           MultiProgramActivity.FragmentFactory.ReplayCollection(item),
                                                           portalId,
                                                           trafficInfo,
                                                           trafficInfo))
                }
            }
            is ReplayProgramItem -> {
                if (subscriptionMode) {
                    openChannelSubscription(item.channelId, replayItem = item,
                            subscriptionContent = ChannelSubscriptionActivity.SubscriptionContent.REPLAY_PORTAL,
                            trafficInfo = trafficInfo, screenChange = trafficInfo)
                } else {
                    GAEventHelper.onSelectContentEvent("replay", item.id)
                    activityLauncher.launch(
                            ProgramActivity.newIntent(this@ViewMoreGridActivity,
                                                      ProgramActivity.FragmentFactory.ReplayProgram(item),
                                                      portalId,
                                                      trafficInfo,
                                                      trafficInfo))
                }
            }
        }
    }

    /** The adapter for the grid */
    private val adapter = ViewMoreGridAdapter(onItemClicked)
}
