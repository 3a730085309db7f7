package unnamed

/** Told when the user taps the video of a player screen. */
interface PlayerViewListener {
    fun onPlayerClicked()
}
