package unnamed

import net.soldenia.stats.enums.Source

/** A replay programme of the home rows (portal [portalId], content [contentId]). */
data class ReplayContent(
    val portalId: String,
    val access: PromoInfo,
    val contentId: String,
    val deeplink: String?,
    val collectionId: String?,
    val channelId: String?,
    val channelName: String?,
    val source: Source,
    val itemIndex: Int,
    val categoryPosition: Int,
    val isResume: Boolean,
) : ContentType<String> {
    override val id: String get() = contentId
}
