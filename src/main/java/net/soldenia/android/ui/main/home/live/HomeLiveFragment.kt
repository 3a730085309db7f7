/*
 * Hosts the live area of the home screen as a tab pager under an app bar. A lifecycle observer is
 * attached from onCreate until onDestroy, and each resume marks suggested content as the video
 * tracker's source. When the view is created, the app bar is bound for menu reselection and given
 * an offset listener. The pager is then filled with one page per HomeLiveFragmentEnum value, and
 * the tab strip is linked to it. Menu-reselect binding for the NavigationTab role is delegated to
 * a single MenuReselectHelper.
 */
package net.soldenia.android.ui.main.home.live

import unnamed.ScreenName

import android.os.Bundle
import android.view.View

import androidx.fragment.app.G_2
import androidx.lifecycle.A_2

import appbar.AppBarOffsetListener

import base.BaseFragment
import unnamed.ViewBindingHost

import callbacks.BoundCallback

import com.bumptech.glide.e_2

import menu.MenuItemReselectedDispatcher

import navigation.NavigationTab

import net.soldenia.android.databinding.FragmentHomeLiveBinding
import net.soldenia.core.services.player.googleanalytics.GAVideoSource

import observer.ScreenLifecycleObserver

import pager.TabPagerAdapter

import reselect.MenuReselectHandler
import reselect.MenuReselectHelper

import state.HomeLiveStateHolder

import tabs.TabPage

import tracker.VideoTracker

class HomeLiveFragment : BaseFragment<HomeLiveStateHolder>(2131558617), ViewBindingHost, NavigationTab, MenuReselectHandler {

    /**
     * bindMenuItemReselected and bindViews both go through this one helper instance.
     */
    private val viewHelper: MenuReselectHelper = MenuReselectHelper(true)
    val binding: FragmentHomeLiveBinding by e_2.v0(1, this, FragmentHomeLiveBinding::class.java)

    override val stateHolder = HomeLiveStateHolder()

    /**
     * Created once per fragment instance, so the observer added in onCreate is the same one
     * removed in onDestroy.
     */
    private val lifecycleObserver = ScreenLifecycleObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen sets the source to SUGGESTED
        // again, even after another screen has changed it.
        VideoTracker.getInstance().setSource(GAVideoSource.SUGGESTED)
    }

    override fun bindMenuItemReselected(
        onMenuItemReselectedDispatcher: MenuItemReselectedDispatcher,
        lifecycleOwner: A_2?,
        vararg views: View
    ) = viewHelper.bindMenuItemReselected(onMenuItemReselectedDispatcher, lifecycleOwner, *views)

    /**
     * This is an extension function, so the receiver is passed to the helper as the first
     * argument, ahead of the views.
     */
    fun G_2.bindViews(vararg views: View) = viewHelper.bindViews(this, *views)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(binding.homeLiveAppBar)

        binding.homeLiveAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this, view))

        // Pages follow the enum's declaration order.
        binding.pager.adapter = TabPagerAdapter(this, HomeLiveFragmentEnum.values() as Array<TabPage>)
        // The tab strip is linked only after the pager's adapter is assigned.
        binding.homeLiveTabs.setupWithPager(binding.pager, BoundCallback(this, 9))
    }

    override fun screenName(): ScreenName = ScreenName.HOME_LIVE
}
