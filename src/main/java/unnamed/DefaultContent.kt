package unnamed

/** What a VOD portal shows while nothing is searched: its own content (SearchState.content). */
object DefaultContent
