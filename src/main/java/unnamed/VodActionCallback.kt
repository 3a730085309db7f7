package unnamed

/** A tap on a VOD that can't be played (PlayerActionsHelper): [action] gets why ([kind]) and no detail. */
class VodActionCallback(val action: (Any, Any?) -> Unit, val kind: Byte) : () -> Unit {
    override fun invoke() = action(kind, null)
}
