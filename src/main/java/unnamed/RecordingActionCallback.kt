package unnamed

/**
 * The cancel of a scheduled recording (PlayerActionsHelper): [action] gets the recording's id and
 * whether it was asked from a program (kind 1) rather than from the recording itself (kind 0).
 */
class RecordingActionCallback(val action: (String, Boolean) -> Unit, val kind: Byte) : (String) -> Unit {
    override fun invoke(recordId: String) = action(recordId, kind.toInt() == 1)
}
