package unnamed

/** The `{ _ -> }` of an optional one-argument callback left out (Delay.MyListContent's onAddToMyList, kind 16). */
class NoOpFunction1(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
