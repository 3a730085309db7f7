package unnamed

/**
 * A tap on an action button that acts on one id (PlayerActionsHelper): [action] gets [id]
 * (kind 0: the external content to open, 1: the scheduled recording to cancel, 2: the recording to
 * delete).
 */
class IdActionCallback(val action: (String) -> Unit, val id: String, val kind: Byte) : () -> Unit {
    override fun invoke() = action(id)
}
