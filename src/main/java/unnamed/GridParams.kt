package unnamed

/**
 * What a "show more" grid shows (ShowMoreActivity, from its intent's extras; ShowMoreGridViewModel
 * is built with it): the items the opening row handed over ([items], ListEntry values) or, without
 * them, the collection they are loaded from ([source]); the item to scroll to ([position]); the
 * layout of the row ([layout]); and how many items are asked at a time ([pageSize]).
 */
data class GridParams(
    val source: BaseReplayCollection?,
    val items: List<*>?,
    val position: Int,
    val layout: ShowMoreLayout,
    val pageSize: Int,
)
