package unnamed

/**
 * A seek a v2 player reports as its stream info: the position before ([startMarker]) and after
 * ([endMarker]) the seek, in ms (PlayerEventSink makes it from the web player's seeked event;
 * PlayerControllerCollector resolves both against the timeshift; StateDispatchingCollector lets
 * it through).
 */
data class DefaultMarker(@JvmField val startMarker: Long, @JvmField val endMarker: Long) : StreamInfo2
