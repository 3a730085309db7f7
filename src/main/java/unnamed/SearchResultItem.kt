package unnamed

/**
 * One line of the search screens' results (SearchViewModel2.resultsFlow): what it opens ([kind],
 * [id], [channelId]), how it is shown (titles, images, [typeLabel]) and whether it may be played
 * ([access], [lockState]). Built by ReplaySearchViewModel and by the search mapper
 * (SearchDebouncer).
 */
data class SearchResultItem(
    val channelId: String?,
    val kind: PortalIdKind?,
    val source: SubType?,
    val title: String?,
    val subtitle: String?,
    val image: String?,
    val selperPurchaseId: String?,
    val purchaseId: String?,
    val productId: String?,
    val access: PromoInfo,
    val lockState: LockState?,
    val typeLabel: TextResource?,
    val id: String,
    val isMobileOnly: Boolean,
    val posterImage: String?,
    val duration: Long?,
    val durationSpent: Long?,
    val channelName: String?,
    val channelLogo: String?,
)
