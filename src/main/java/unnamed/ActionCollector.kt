package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector whose reaction to each value is selected by [collType].
 */
class ActionCollector internal constructor(
    val target: Any?,
    private val collType: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each branch casts target to its own type, so collType must match the object passed as
        // target or the cast throws ClassCastException.
        when (collType) {
            else -> Unit
        }
    }
}
