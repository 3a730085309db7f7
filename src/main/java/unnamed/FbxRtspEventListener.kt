package unnamed

/** Events of the box's RTSP stream (RASH) that the player reacts to; each has a default doing nothing. */
interface FbxRtspEventListener {
    /** A packet came with sequence [actualSequence] where [expectedSequence] was due. */
    fun onFbxRtspLanRtpDiscontinuity(expectedSequence: Int, actualSequence: Int) {}

    /** The RTSP server of the box answered. */
    fun onFbxRtspServerFound() {}

    /** The stream switched channels on the box's WAN side. */
    fun onFbxRtspWanDiscontinuity() {}
}
