package unnamed

/**
 * What a home entry opens (HomeSelectionViewModel): a channel, a replay, a recording, a VOD, a
 * series or a replay collection, identified by [id].
 */
sealed interface ContentType<out T> {
    val id: T
}
