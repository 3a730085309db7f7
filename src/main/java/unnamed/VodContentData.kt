package unnamed

/**
 * The loaded content of a VOD portal screen (the data of its LoadedState): the [label] the screen
 * reports as its screen event (empty: none), the grid's [items], and the [content] the screen hands
 * to its selection callback once loaded.
 */
class VodContentData(@JvmField val label: String, @JvmField val items: List<*>, @JvmField val content: Any?)
