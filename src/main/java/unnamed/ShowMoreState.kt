package unnamed

/**
 * What the "show more" screen draws (ShowMoreViewModel.state): its title (the last grid opened),
 * the items, the item to scroll to ([position]), the row's [layout], and whether the items are
 * being loaded.
 */
data class ShowMoreState(
    val title: String?,
    val items: List<ListEntry>,
    val position: Int,
    val layout: ShowMoreLayout,
    val isLoading: Boolean,
)
