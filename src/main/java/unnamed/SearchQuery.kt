package unnamed

/** A query the user searched for, kept in the search history (SearchViewModel2.recentQueries). */
data class SearchQuery(val text: String)
