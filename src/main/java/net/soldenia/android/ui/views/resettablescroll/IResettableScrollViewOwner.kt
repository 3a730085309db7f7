package net.soldenia.android.ui.views.resettablescroll

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Interface that can perform a reset of its scroll views.
 */
internal interface IResettableScrollViewOwner {

    /**
     * Register [views] that can be reset, on [onMenuItemReselectedDispatcher] events.
     *
     * @param onMenuItemReselectedDispatcher [OnMenuItemReselectedDispatcher] of the app.
     * @param views to be reset
     */
    fun setResettableViews(
        onMenuItemReselectedDispatcher: OnMenuItemReselectedDispatcher,
        lifecycleOwner: LifecycleOwner,
        vararg views: View,
    )

    /**
     * Register [views] that can be reset, on [OnMenuItemReselectedListener] callback.
     *
     * @param views to be reset
     */
    fun setResettableViews(listener: OnMenuItemReselectedListener, vararg views: View)

    /**
     * Register [views] that can be reset.
     *
     * @param views to be reset
     */
    fun setResettableViews(fragment: Fragment, vararg views: View)
}
