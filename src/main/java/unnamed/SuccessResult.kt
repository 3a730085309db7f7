package unnamed

/** A source the v2 player controller plays: its items, in the order they are tried. */
data class SuccessResult<T>(@JvmField val items: T)
