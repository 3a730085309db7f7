package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * The listener an activity registers in its constructor to be injected when its context is
 * available (kind 5: ShowMoreActivity, the only kind the tree creates): it runs the activity's
 * inject(), which injects once.
 */
class InjectOnContextAvailable(private val activity: Any, private val kind: Byte) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        check(kind.toInt() == 5) { "InjectOnContextAvailable kind $kind" }
        (activity as BaseActivity).inject()
    }
}
