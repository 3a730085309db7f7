package unnamed

/**
 * The `{}` a composable uses for an optional callback its caller left out (Delay.MyListContent's
 * repairRequested, kinds 14 and 15): the tap does nothing more.
 */
class NoOpFunction0(private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}
