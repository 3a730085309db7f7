package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the player's channel lists (PlayerChannelListFragment2): one fragment per tab, in tab order. Each page
 * asked for is a fresh instance of the listed one (its class and arguments), as the pager destroys a page far
 * offscreen and asks for it again.
 */
class PlayerChannelPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].let { page ->
        fragmentManager.fragmentFactory.instantiate(page.javaClass.classLoader, page.javaClass.name).apply { arguments = page.arguments }
    }
}
