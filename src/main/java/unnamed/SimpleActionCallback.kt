package unnamed

/** A tap on an action button that runs [action] as it is (PlayerActionsHelper: the bookmark; [kind] tells the row). */
class SimpleActionCallback(val action: () -> Unit, val kind: Byte) : () -> Unit {
    override fun invoke() = action()
}
