package unnamed

/**
 * The record tap of a recording's own row (PlayerActionsHelper.getActionsForRecording): a recording
 * is already recorded, so the tap has nothing to do.
 */
class DefaultCallback(val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}
