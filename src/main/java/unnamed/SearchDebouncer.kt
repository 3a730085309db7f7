package unnamed

import net.soldenia.android.ui.main.search.components.SearchResultMapper
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.model.SearchResult
import net.soldenia.core.repository.model.SearchResultType
import net.soldenia.core.services.ChannelEpgService

/**
 * The search screens' result mapper (ServiceFactory hands one to SearchViewModel): turns the
 * search API's results into result lines, a channel's access and lock state read from the EPG.
 * Results of an unknown type, or without an id, are dropped.
 */
class SearchDebouncer : SearchResultMapper {

    override suspend fun mapToListOfSearchResultItems(
        searchResults: List<SearchResult>,
        channelEpgService: ChannelEpgService
    ): List<SearchResultItem> = searchResults.mapNotNull { result ->
        val image = result.pictures?.main?.let { FormattedImgUrl(it, ImageSize.H200).value }
        when (result.type) {
            SearchResultType.CHANNEL -> {
                val channel = channelEpgService.getChannel(result.channel?.id) ?: return@mapNotNull null
                SearchResultItem(
                    channel.id, null, SubType.PROGRAM, channel.name ?: result.channel?.name, null, image,
                    null, null, null, channel.access,
                    if (channel.access.isLocked()) LockState.LOCKED else LockState.UNLOCKED,
                    StringResource(R.string.live), channel.id, false, null, null, null, channel.name, null,
                )
            }
            SearchResultType.COLLECTION, SearchResultType.REPLAY_COLLECTION -> {
                val collection = (if (result.type == SearchResultType.COLLECTION) result.collection else result.replayCollection)
                    ?: return@mapNotNull null
                val isReplay = result.type == SearchResultType.REPLAY_COLLECTION
                SearchResultItem(
                    null, if (isReplay) PortalIdKind.REPLAY_COLLECTION else null,
                    if (isReplay) SubType.REPLAY else SubType.SUBSCRIPTION, collection.title, null, image,
                    null, null, null, AllowedAccess, LockState.UNLOCKED,
                    if (isReplay) StringResource(R.string.replay_collection) else null,
                    collection.id ?: return@mapNotNull null, false, null, null, null, null, collection.channelLogoUrl,
                )
            }
            SearchResultType.CONTENT -> {
                val content = result.content ?: return@mapNotNull null
                SearchResultItem(
                    null, if (content.isSingleProgram()) PortalIdKind.SINGLE_PROGRAM else null, SubType.CONTENT,
                    content.title, content.subtitle, image, null, null, null, AllowedAccess, LockState.UNLOCKED,
                    null, content.id ?: content.contentId ?: return@mapNotNull null, false, null,
                    content.durationSeconds?.toLong(), null, null, content.channelLogoUrl,
                )
            }
            else -> null
        }
    }
}
