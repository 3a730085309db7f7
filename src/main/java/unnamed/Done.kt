package unnamed

/**
 * A screen's content is over (the startup messages: none left to show): the kind of
 * [UiStateBase] on which the screen finishes.
 */
object Done : UiStateBase() {
    override fun toString(): String = "Done"
}
