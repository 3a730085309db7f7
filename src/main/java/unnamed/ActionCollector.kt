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
            4.toByte() -> {
                // A null target is allowed; the event is then ignored.
                val act = target as LogoutCallback?
                if (value is LogoutEvent) {
                    if (act != null) {
                        (act as LogoutCallbackImpl).onLoggedOut()
                    }
                }
            }

            3.toByte() -> {
                val builder = target as StateRefresher
                // An emission while the state is LoadingState triggers no refresh.
                if (builder.state.current() !is LoadingState) {
                    builder.refresh(true)
                }
            }

            else -> Unit
        }
    }
}
