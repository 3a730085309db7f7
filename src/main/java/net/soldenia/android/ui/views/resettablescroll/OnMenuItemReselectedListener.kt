package net.soldenia.android.ui.views.resettablescroll

import androidx.lifecycle.LifecycleOwner

/**
 * The host of the menu (the main activity): it owns the dispatcher of the reselections, which
 * the views it registers listen to for as long as it lives.
 */
interface OnMenuItemReselectedListener : LifecycleOwner {
    val resettableOwner: OnMenuItemReselectedDispatcher
}
