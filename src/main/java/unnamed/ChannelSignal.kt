package unnamed

/**
 * The value ChannelFlowCoroutine kind 0 emits before anything else (TimelineViewModel's event flow
 * starts with it), so the timeline's state is built once before the first event arrives.
 */
enum class ChannelSignal { DONE }
