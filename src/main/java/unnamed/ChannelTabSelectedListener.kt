package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.tabs.TabLayout
import net.soldenia.android.ui.player.channels.PlayerChannelListTab

/**
 * Tells the player menu whether the favourites tab is now the selected one, so the next opening
 * of the lists starts on the same tab (CHANGE_FAVORITE_CHANNELS_MODE_REQUEST_KEY).
 */
class ChannelTabSelectedListener(
    val tabs: List<PlayerChannelListTab>,
    val fragment: Fragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val selected = tabs.getOrNull(tab.position) ?: return
        fragment.setFragmentResult(
            "CHANGE_FAVORITE_CHANNELS_MODE_REQUEST_KEY",
            bundleOf("IS_FAVORITE_CHANNELS_TAB_NOW_SELECTED_ARG" to selected.favoriteChannels),
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
