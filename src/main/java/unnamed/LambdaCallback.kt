package unnamed

/** The `{ _, _ -> }` of an optional two-argument callback left out (Delay.MyListContent's onItemAction, kind 14). */
class LambdaCallback(private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = Unit
}
