package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Checks on a context before an image load is started with it: Glide refuses the context of an
 * activity that is destroyed.
 */
object ContextChecks {
    /** False when the context is (or wraps) an activity that is finishing or destroyed. */
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        var current = context ?: return false
        while (current !is Activity) {
            current = (current as? ContextWrapper)?.baseContext ?: return true
        }
        return !current.isFinishing && !current.isDestroyed
    }
}
