package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** View helpers of the ui components. Only the members called so far stand here. */
object UiHelpers3 {
    /**
     * The lifecycle of the first LifecycleOwner found in [context] or the contexts it wraps (an
     * activity), or null when there is none.
     */
    @JvmStatic
    fun tryGetLifecycleOwner(context: Context?): Lifecycle? {
        var current = context
        while (current != null) {
            if (current is LifecycleOwner) return current.lifecycle
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
