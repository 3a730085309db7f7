package unnamed

/** A VOD shown as a landscape picture in a row of mixed content. */
data class VodLandscapeEntry(
    override val imgData: String,
    override val payload: VodContent,
    override val title: String?,
    val isLarge: Boolean,
) : ListEntry
