/*
 * Shows the player's channel lists as a ViewPager2 with one PlayerChannelListFragment page for
 * each kept tab, plus a TabLayout. onViewCreated filters the tabs and picks the start page from
 * the favourites argument. It then gives each page its own arguments, attaches the tabs and
 * selects the start page. newInstance supplies the arguments that onViewCreated reads.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.google.android.material.tabs.TabLayoutMediator
import net.soldenia.android.databinding.FragmentPlayerChannelListsBinding
import net.soldenia.android.ui.player.channels.PlayerChannelListTab
import net.soldenia.androidmobile.R
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService
import by.kirich1409.viewbindingdelegate.viewBinding

class PlayerChannelListFragment2 : AnalyticsFragment(R.layout.fragment_player_channel_lists), ViewBindingHost {
    val binding: FragmentPlayerChannelListsBinding by viewBinding(FragmentPlayerChannelListsBinding::bind)
    private val screenName = PlayerScreenName.CHANNEL_LISTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Channel change requests from the child pages arrive under this key on
        // childFragmentManager. They are delivered only while this fragment is at least started.
        childFragmentManager.setFragmentResultListener("CHANGE_CHANNEL_REQUEST_KEY", this, ActionDispatcher2(EntryMapper(this, 19), 12))
    }

    override fun screenName(): ScreenName {
        return screenName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loginType = LoginTypeService.getLoginType()
        // The included-channels tab is only shown to non-premium "OQEE for all" users.
        val showIncluded = LoginType.OQEE_FOR_ALL == loginType && !SharedPrefService.readHasPremiumSubscription()
        // All tabs are kept when showIncluded holds; otherwise only INCLUDED is dropped.
        val tabs = PlayerChannelListTab.entries.filter { tab ->
            showIncluded || tab != PlayerChannelListTab.INCLUDED
        }
        // The start page is the first kept tab whose favoriteChannels matches the favourites
        // argument, which counts as false when absent. If no tab matches, the -1 falls back to
        // page 0.
        var startIndex = tabs.indexOfFirst { tab ->
            tab.favoriteChannels == (arguments?.getBoolean("GET_FAVORITE_CHANNELS_ARG") ?: false)
        }
        if (startIndex < 0) {
            startIndex = 0
        }
        // Each page gets its tab's favourites flag, a flag that is true only for the INCLUDED tab,
        // and the playing channel id passed on unchanged.
        binding.pager.adapter = PlayerChannelPagerAdapter(
            childFragmentManager,
            lifecycle,
            tabs.map { tab ->
                val favoriteChannels = tab.favoriteChannels
                val currentChannelId = arguments?.getString("CURRENTLY_PLAYING_CHANNEL_ID_ARG")
                val included = tab == PlayerChannelListTab.INCLUDED
                PlayerChannelListFragment().apply {
                    arguments = bundleOf(
                        "GET_FAVORITE_CHANNELS_ARG" to favoriteChannels,
                        "INCLUDED_CHANNELS_ARG" to included,
                        "CURRENTLY_PLAYING_CHANNEL_ID_ARG" to currentChannelId
                    )
                }
            }
        )
        val tabLayout = binding.segmentedView
        TabLayoutMediator(
            tabLayout,
            binding.pager,
            TabStrategyAdapter(tabLayout, ConfigureTabLambda(tabs, this, 26), 25)
        ).attach()
        // This runs after the adapter and the mediator are set so that the start index exists;
        // false jumps to it without a scroll animation.
        binding.pager.setCurrentItem(startIndex, false)
        binding.segmentedView.addOnTabSelectedListener(ChannelTabSelectedListener(tabs, this))
        (binding.pager.children.firstOrNull() as? ViewGroup)?.clipChildren = false
        // Turning off clipping lets the page content draw past the root's padding and bounds.
        try {
            val root = view as ViewGroup
            root.clipToPadding = false
            root.clipChildren = false
        } catch (e: Exception) {
            // A root that is not a ViewGroup keeps its clipping.
        }
    }

    companion object {

        /** The lists panel opened on [channelId], on the favourites tab when [selectFavoriteChannelsTab]. */
        @JvmStatic
        fun newInstance(channelId: String?, selectFavoriteChannelsTab: Boolean): PlayerChannelListFragment2 =
            PlayerChannelListFragment2().apply {
                // These are the keys that onViewCreated reads, and the channel id is handed on to
                // every page.
                arguments = bundleOf(
                    "CURRENTLY_PLAYING_CHANNEL_ID_ARG" to channelId,
                    "GET_FAVORITE_CHANNELS_ARG" to selectFavoriteChannelsTab,
                )
            }
    }
}
