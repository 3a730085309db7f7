package unnamed

/** A VOD of the home rows (content [contentId] of the VOD [vodId]). */
data class VodContent(
    val contentId: String,
    val imageUrl: String?,
    val title: String?,
    val vodId: String?,
    val isResume: Boolean,
) : ContentType<String> {
    override val id: String get() = contentId
}
