package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The search of a VOD portal (HomeVodViewModel.searchState): its results, the recent queries,
 * whether a search runs, the query as typed, and what shows while nothing is searched ([content]:
 * the portal's own content, [DefaultContent]).
 */
data class SearchState(
    val results: List<SearchResultItem>,
    val history: List<SearchQuery>,
    val isSearching: Boolean,
    val query: TextFieldValue,
    val content: Any?,
)
