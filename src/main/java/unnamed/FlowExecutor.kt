package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An event flow of a presenter (PlaybackInfoController.eventFlow), built as [setup] says: events
 * sent to it reach the screen that collects [flow].
 */
class FlowExecutor(setup: EventFlowSetup) {
    val flow = MutableSharedFlow<Any>(setup.replay, setup.extraBufferCapacity)
}
