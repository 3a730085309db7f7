package unnamed

import kotlinx.coroutines.CoroutineScope

public class PairedRunLambda(private val source: PairedSource, private val manager: RefreshManager, private val kind: Byte) {
    // kind selects which of the two blocks runs on the source.
    public suspend fun update(scope: CoroutineScope) {
        // Kind 0 runs the paired block; any other kind casts source to PointerInputNode and fails
        // if it is not one.
        if (kind == (0).toByte()) {
            PairedRunner.runPaired(source, PairedRunInnerLambda(scope, manager, null))
        } else {
            (source as PointerInputNode).runPassFlow(PairedRunFlowLambda(scope, manager, null))
        }
    }
}
