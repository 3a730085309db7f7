package unnamed

/** A series (collection) of the home rows. */
data class SeriesContent(
    override val id: String,
    val access: PromoInfo,
) : ContentType<String>
