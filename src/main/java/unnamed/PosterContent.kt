package unnamed

/** A landscape entry of a home row: picture, channel logo and colour, airing time and lock badge. */
data class PosterContent(
    override val imgData: String,
    override val payload: ContentType<*>,
    override val title: String? = null,
    val logoUrl: String? = null,
    val color: Int? = null,
    val timeRange: LiveTimeRange? = null,
    val accessBadge: LockState,
) : ListEntry
