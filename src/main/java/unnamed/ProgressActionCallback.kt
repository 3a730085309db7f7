package unnamed

/** The download button (PlayerActionsHelper): [action] gets the download's [progress]. */
class ProgressActionCallback(val kind: Byte, val progress: Int, val action: (Int) -> Unit) : () -> Unit {
    override fun invoke() = action(progress)
}
