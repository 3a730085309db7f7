package net.soldenia.android.ui.views.resettablescroll

import android.view.View

import androidx.fragment.app.J_2
import androidx.lifecycle.LifecycleOwner

import navigation.OnMenuItemReselectedDispatcher
import navigation.OnMenuItemReselectedListener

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
    fun OnMenuItemReselectedListener.setResettableViews(vararg views: View)

    /**
     * Register [views] that can be reset.
     *
     * @param views to be reset
     */
    fun J_2.setResettableViews(vararg views: View)
}
