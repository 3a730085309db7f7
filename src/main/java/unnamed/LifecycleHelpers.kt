package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle of the first LifecycleOwner found in this context or the contexts it wraps (the
 * activity a view lives in), or null when there is none. Views register their observers on it.
 */
fun Context.findLifecycleOwner(): Lifecycle? {
    var current: Context? = this
    while (current != null) {
        if (current is LifecycleOwner) return current.lifecycle
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/** A warning in the log, with the throwable that tells where it came from. */
fun logWarning(tag: String, msg: String, throwable: Throwable? = null) {
    Log.w(tag, msg, throwable)
}
