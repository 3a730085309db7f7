package unnamed

/** Told once the player is ready to play (IExoPlayer runs a seek waiting for it). */
interface PlayerCallback {
    fun onReady(isHDCPError: Boolean)
}
