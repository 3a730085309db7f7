package unnamed

/** The trailer button of a VOD (PlayerActionsHelper): [action] gets the trailer's id ([progress]). */
class ProgressActionCallback(val kind: Byte, val progress: Int, val action: (Int) -> Unit) : () -> Unit {
    override fun invoke() = action(progress)
}
