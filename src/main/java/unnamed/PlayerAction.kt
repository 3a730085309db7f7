package unnamed

/** An action of the player controls, run once the screen allows it. */
fun interface PlayerAction {
    fun run()
}
