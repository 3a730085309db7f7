/*
 * Builds the browse screen's views once they exist. The app bar is attached to reselectDispatcher,
 * and host-driven reselection setup is forwarded to that same instance, so both share one
 * dispatcher. The pager gets an adapter over every HomeBrowseFragmentEnum value, the segmented
 * control follows that pager, and the search layout and its edit text each get a click listener.
 */
package net.soldenia.android.ui.main.home.browse

import adapter.HomeBrowseAdapter
import adapter.HomeBrowseClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.A_2
import base.BaseFragment
import base.TabsHost
import com.bumptech.glide.e_2
import dispatcher.MenuItemReselectedDispatcher
import menu.ReselectDispatcher
import menu.StateHost
import net.soldenia.android.R
import net.soldenia.android.databinding.FragmentHomeBrowseBinding
import reselect.ReselectHost
import segment.SegmentCallback
import state.HomeBrowseState
import tabs.HomeBrowseTabs

/** XML based Browse Fragment */
class HomeBrowseFragment : BaseFragment<HomeBrowseState>(R.layout.fragment_home_browse),
    TabsHost, ReselectHost, StateHost {

    val reselectDispatcher = ReselectDispatcher(true)

    val binding: FragmentHomeBrowseBinding by e_2.v0(1, this, FragmentHomeBrowseBinding::class.java)

    override val tabs = HomeBrowseTabs

    override val state = HomeBrowseState()

    override fun setupReselection(
        onMenuItemReselectedDispatcher: MenuItemReselectedDispatcher,
        owner: A_2?,
        vararg views: View
    ) {
        // Forwards to the shared dispatcher so host reselection events reach the same object that
        // onViewCreated attached the app bar to.
        reselectDispatcher.setupReselection(onMenuItemReselectedDispatcher, owner, *views)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class must finish its own view setup before the binding's views are used below.
        super.onViewCreated(view, savedInstanceState)

        // After super.onViewCreated
        attachLifecycle(binding.appBarLayout)

        // viewPager with fragments
        binding.pager.adapter =
            HomeBrowseAdapter(this, HomeBrowseFragmentEnum.values())

        // segmentedView
        binding.segmentedView.bindViewPager(binding.pager, SegmentCallback(this, 1))

        // Both search views use one listener class bound to this fragment and differ only in the
        // integer argument.
        binding.searchInputLayout.setOnClickListener(HomeBrowseClickListener(this, 0))
        binding.searchEditText.setOnClickListener(HomeBrowseClickListener(this, 1))
    }

    fun Fragment.attachLifecycle(vararg views: View) {
        // Attaches the given views and this fragment to the one reselectDispatcher held by the
        // browse fragment.
        reselectDispatcher.attach(this, *views)
    }
}
