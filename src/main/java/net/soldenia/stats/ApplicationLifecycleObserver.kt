/*
 * Turns a lifecycle owner's start and stop events into calls to the two supplied callbacks,
 * logging each one; the other lifecycle events do nothing.
 */
package net.soldenia.stats

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ApplicationLifecycleObserver(
    private val onForeground: () -> Unit,
    private val onBackground: () -> Unit
) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}
    /**
     * Runs on every start, so onForeground fires again after each stop-then-start cycle.
     */
    override fun onStart(owner: LifecycleOwner) {
        Log.i(TAG, "[onAppWentIntoForeground]")
        onForeground()
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    /**
     * Fires on stop, not on pause, so onBackground runs only after onStart's state is left.
     */
    override fun onStop(owner: LifecycleOwner) {
        Log.i(TAG, "[onAppWentIntoBackground]")
        onBackground()
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    private companion object {
        const val TAG = "ApplicationLifecycleObserver"
    }
}
