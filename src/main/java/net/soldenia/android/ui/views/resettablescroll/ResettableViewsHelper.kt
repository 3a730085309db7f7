package net.soldenia.android.ui.views.resettablescroll

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * The implementation the screens delegate [IResettableScrollViewOwner] to: on each reselection of
 * the menu item, the registered views go back to their start (lists to the first item, scroll
 * views to the top, app bars expanded).
 */
internal class ResettableViewsHelper : IResettableScrollViewOwner {

    override fun setResettableViews(
        onMenuItemReselectedDispatcher: OnMenuItemReselectedDispatcher,
        lifecycleOwner: LifecycleOwner,
        vararg views: View,
    ) {
        onMenuItemReselectedDispatcher.addCallback(lifecycleOwner) { views.forEach(::reset) }
    }

    override fun setResettableViews(listener: OnMenuItemReselectedListener, vararg views: View) =
        setResettableViews(listener.resettableOwner, listener, *views)

    /**
     * A fragment registers with the menu host it is attached to, for the life of its view.
     */
    override fun setResettableViews(fragment: Fragment, vararg views: View) {
        val host = fragment.activity as? OnMenuItemReselectedListener ?: return
        setResettableViews(host.resettableOwner, fragment.viewLifecycleOwner, *views)
    }

    private fun reset(view: View) {
        when (view) {
            is RecyclerView -> view.scrollToPosition(0)
            is NestedScrollView -> view.smoothScrollTo(0, 0)
            is ScrollView -> view.smoothScrollTo(0, 0)
            is AppBarLayout -> view.setExpanded(true, true)
            else -> view.scrollTo(0, 0)
        }
    }
}
