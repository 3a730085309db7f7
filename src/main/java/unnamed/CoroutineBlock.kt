package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel

/**
 * Suspend blocks of the screens, picked by [kind]. Kind 22 (ShowMoreGridViewModel's grid state,
 * run when its refresh flow is collected): the first request, so the grid loads at once without
 * waiting for a refresh. [completion] is the compiled lambda's continuation slot: its callers pass
 * null. (ReplayPortalsActivity launches its portals' load itself, through its presenter.)
 */
class CoroutineBlock(
    private val target: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    constructor(target: Any?, completion: Continuation<*>?, kind: Byte) : this(target, null, completion, kind)

    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            22 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as FlowCollector<Any?>).emit((target as ShowMoreGridViewModel).gridParams)
            }
            else -> throw IllegalStateException("CoroutineBlock kind $kind")
        }
    }
}
