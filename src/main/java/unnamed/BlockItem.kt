package unnamed

import net.soldenia.core.repository.model.MyListGroup

/**
 * One block of a My list tab: a group of the user's list, opened with [arguments];
 * [onRefresh] reloads the list after a change made from it (recordings).
 */
data class BlockItem(
    val group: MyListGroup,
    val arguments: Map<String, Any?>,
    val onRefresh: (() -> Unit)?,
)

/** This group as a block of a My list tab; null when the group holds nothing to show. */
fun MyListGroup.ToNavigableList(
    onRefresh: (() -> Unit)? = null,
    arguments: Map<String, Any?> = emptyMap(),
): BlockItem? =
    if (records.isNullOrEmpty() && vods.isNullOrEmpty() && portals.isNullOrEmpty() && adultSection.isNullOrEmpty()) {
        null
    } else {
        BlockItem(this, arguments, onRefresh)
    }
