package net.soldenia.android.ui.views.resettablescroll

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the screens that the menu item they belong to was selected again: each registered
 * callback runs (it resets its scroll views), until the lifecycle it was registered with ends.
 */
class OnMenuItemReselectedDispatcher {
    private val callbacks = CopyOnWriteArrayList<() -> Unit>()

    /**
     * Registers [callback] while [owner] lives; an owner already destroyed registers nothing.
     */
    fun addCallback(owner: LifecycleOwner, callback: () -> Unit) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        callbacks.add(callback)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callbacks.remove(callback)
                lifecycle.removeObserver(this)
            }
        })
    }

    /** The current menu item was reselected. */
    fun dispatch() {
        callbacks.forEach { it() }
    }
}
