package unnamed

/** What the id of a replay portal's search result names: one programme or a replay collection. */
enum class PortalIdKind {
    SINGLE_PROGRAM,
    REPLAY_COLLECTION,
}
