/*
 * Shows the My List tabs in a pager with a segmented control above it, one page per MyListTab
 * entry. Reselect handling is passed on to a delegate.
 */
package net.soldenia.android.ui.main.home.mylist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import base.BaseFragment
import menu.OnMenuItemReselectedDispatcher
import net.soldenia.android.R
import net.soldenia.android.databinding.FragmentHomeMyListPagerBinding
import pager.TabPagerAdapter
import presenters.HomeMyListPagerPresenter
import reselect.ReselectHandler
import reselect.ReselectHandlerDelegate
import tabs.TabContainer

class HomeMyListPagerFragment :
  BaseFragment<HomeMyListPagerPresenter>(
    R.layout.fragment_home_my_list_pager), TabContainer,
    ReselectHandler {
  /** Reselect dispatcher */
  private val reselectDispatcher = ReselectHandlerDelegate(true)
  private val binding: FragmentHomeMyListPagerBinding by
    com.bumptech.glide.e_2.v0(1, this, FragmentHomeMyListPagerBinding::class.java)
  override val presenter = HomeMyListPagerPresenter()

  override fun attachReselectDispatcher(
    onMenuItemReselectedDispatcher: OnMenuItemReselectedDispatcher,
    lifecycleOwner: LifecycleOwner?,
    vararg views: View
  ) {
    // The vararg views reach the delegate as one array.
    reselectDispatcher.attachReselectDispatcher(onMenuItemReselectedDispatcher, lifecycleOwner, views)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both the pages and the titles below index MyListTab.values(), so the enum's declaration
    // order sets the tab order.
    binding.pager.adapter = TabPagerAdapter(this, MyListTab.values())
    // A position maps to the title of the entry at the same index; for example, position 1 gets
    // RECORD's title.
    binding.segmentedView.attachViewPager(binding.pager) { position ->
      getString(MyListTab.values()[position].title)
    }
  }

}
