package unnamed

/**
 * The kind of content a search result is (SearchResultItem.source); SearchViewModel2 reports it
 * to analytics as "collection", "replay_collection", "content" or, for a programme, "replay" or
 * "live".
 */
enum class SubType {
    SUBSCRIPTION,
    REPLAY,
    CONTENT,
    PROGRAM,
}
