/*
 * A suspend block for PlayerViewModel3 whose kind byte picks one job: emit a close event, pipe the
 * player controller's event or state flow into the view model's sinks, collect a state or control
 * holder's shared flow with SharedFlowCollector, or watch seekState. Kind 6 handles each seekState
 * value, and the final branch starts that watch by passing a kind-6 instance of this class as the
 * collector.
 */
package unnamed

class FlowCollectionSuspendLambda(
    private val kind: Byte,
    private val viewModel: PlayerViewModel3,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

    suspend fun invokeSuspend(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                FlowEmitter.emit(viewModel.closeEvents, CloseEvent2(true))
                return Unit
            }
            1 -> {
                (viewModel.playerHost as PlayerController3).eventFlow.source.collect(StateCollector(viewModel.stateSink, 0))
                CoroutineErrors.nothingValue()
                return null
            }
            2 -> {
                (viewModel.playerHost as PlayerController3).stateFlow.source.collect(StateCollector(viewModel.eventSink, 1))
                return Unit
            }
            3 -> {
                FlowUtils.collectWith(viewModel.playerStateHolder.stateEvents, SharedFlowCollector(0, viewModel))
                // A shared flow's collect does not complete, so reaching this line raises the
                // illegal-state error.
                CoroutineErrors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            4 -> {
                FlowUtils.collectWith(viewModel.controlHolder.primaryEvents, SharedFlowCollector(1, viewModel))
                CoroutineErrors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            5 -> {
                FlowUtils.collectWith(viewModel.controlHolder.secondaryEvents, SharedFlowCollector(2, viewModel))
                CoroutineErrors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            6 -> {
                // The input is the seekState value; false does nothing, and true updates playback
                // with (true, false) after the readiness call.
                if (input as Boolean) {
                    viewModel.playerStateHolder.isReady()
                    viewModel.updatePlayback(true, false)
                }
                return Unit
            }
            else -> {
                FlowUtils.collectWith(viewModel.seekState, FlowCollectionSuspendLambda(6, viewModel))
                CoroutineErrors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
        }
    }
}
