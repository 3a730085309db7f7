package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A TabLayoutMediator strategy that hands each tab of [tabLayout] to [configure] (kind 25). */
class TabStrategyAdapter(
    val tabLayout: TabLayout,
    val configure: (TabLayout.Tab, Int) -> Unit,
    val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        configure(tab, position)
    }
}
