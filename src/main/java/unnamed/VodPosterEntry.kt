package unnamed

/** A VOD shown as a poster in a VOD-only row. */
data class VodPosterEntry(
    override val imgData: String,
    override val payload: VodContent,
    override val title: String?,
) : ListEntry
