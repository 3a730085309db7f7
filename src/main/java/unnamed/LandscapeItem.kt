package unnamed

/** The header of a home row. */
data class LandscapeItem(val title: String)
