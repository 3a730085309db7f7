package unnamed

/** One row of the home screen: its title, its kind and its entries. */
data class CategoryRow(
    val type: LandscapeItem,
    val kind: CategoryKind,
    val items: List<ListEntry>,
)
