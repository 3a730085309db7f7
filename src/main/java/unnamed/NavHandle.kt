package unnamed

import android.content.Intent

/**
 * What opens the screens a home tab leads to (ReplayScreenKt.ReplayScreen); without one, the tab's
 * context starts them.
 */
fun interface NavHandle {
    fun navigate(intent: Intent)
}
