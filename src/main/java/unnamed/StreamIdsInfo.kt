package unnamed

/**
 * A stream info a v2 player sends with the stream ids it announces ([streamIds]): the controller
 * (PlayerControllerCollector) selects the source again without the media items of those streams
 * (an item's stream id is its "error_report_stream_id" report parameter).
 */
data class StreamIdsInfo(@JvmField val streamIds: List<String>) : StreamInfo2
