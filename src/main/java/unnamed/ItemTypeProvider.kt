package unnamed

/**
 * The content type of the items of a lazy list or grid built from [items] (ActionDispatcher3's
 * grid, kind 15): every item is the same kind of cell, so none is told apart (null, as the
 * lazy layouts' own default).
 */
class ItemTypeProvider(private val items: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
