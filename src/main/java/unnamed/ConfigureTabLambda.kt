package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import net.soldenia.android.ui.player.channels.PlayerChannelListTab

/** Titles the player's channel list tabs (kind 26): each tab gets its entry's title. */
class ConfigureTabLambda(
    val tabs: List<PlayerChannelListTab>,
    val fragment: Fragment,
    val kind: Int,
) : (TabLayout.Tab, Int) -> Unit {
    override fun invoke(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(tabs[position].title)
    }
}
