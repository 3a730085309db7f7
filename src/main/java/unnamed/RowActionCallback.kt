package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A tap on an action button that hands on to a one-argument action of the row
 * (PlayerActionsHelper): kinds 6 and 9 (restricted content) run the channel subscription, a
 * suspend action, on the main thread; kinds 7 and 8 tell the row's unavailability action why
 * (the kind).
 */
class RowActionCallback(val action: (Any?) -> Any?, val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            6, 9 -> {
                @Suppress("UNCHECKED_CAST")
                val subscribe = action as suspend () -> Unit
                MainScope().launch { subscribe() }
            }
            else -> action(kind)
        }
    }
}
