package unnamed

/**
 * How an event flow of a presenter is built (FlowExecutor): the events it replays to a new
 * collector and the events it buffers beyond them.
 */
class EventFlowSetup(
    val replay: Int = 0,
    val extraBufferCapacity: Int = 1,
)
