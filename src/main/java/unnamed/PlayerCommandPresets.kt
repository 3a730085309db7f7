package unnamed

/** The cast controller's commands that carry no value. */
object PlayerCommandPresets {
    @JvmField
    val GO_TO_LIVE: PlayerCommand = GoToLive

    object GoToLive : PlayerCommand() {
        override fun toString(): String = "GoToLive"
    }
}
