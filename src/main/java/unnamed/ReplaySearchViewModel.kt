/*
 * Replay-portal search whose portal id is read from saved state under PORTAL_ID. Suggestions come
 * from the replay repository, and each replay or replay-collection hit is turned into a search
 * item by buildSearchItem. The query history is kept in shared preferences per portal, so without
 * a portal id there are no suggestions and no stored history.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import unnamed.SearchResultItem as ContentItem
import unnamed.SubType as ContentType
import androidx.lifecycle.SavedStateHandle
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.ContentPictures
import net.soldenia.core.repository.model.PortalItemType
import net.soldenia.core.repository.model.PortalProgram
import net.soldenia.core.repository.model.PortalSearchCollection
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import kotlin.coroutines.CoroutineContext

class ReplaySearchViewModel(
    mainContext: CoroutineDispatcher,
    ioContext: CoroutineDispatcher,
    private val sharedPrefService: SharedPrefService,
    private val channelEpgService: ChannelEpgService,
    private val replayRepository: ReplayRepository,
    private val savedState: SavedStateHandle,
    subscriptionRepository: SubscriptionRepository,
) :
    SearchViewModel2(
        mainContext,
        ioContext,
        channelEpgService,
        subscriptionRepository,
    ) {

    /**
     * Read on every access, so a later change in saved state takes effect at the next query.
     */
    private val portalId: String?
        get() = savedState["PORTAL_ID"]

    /**
     * Yields null when there is no portal id or the repository throws ApiException; otherwise hits
     * of other types, with a null id, or rejected by buildSearchItem are dropped.
     */
    override suspend fun querySuggestions(sequence: CharSequence): List<ContentItem>? =
        portalId?.let {
            try {
                replayRepository.getReplaySearch(it, sequence.toString())
            } catch (e: ApiException) {
                null
            }
        }
            ?.map { searchItem ->
                when (searchItem.type) {
                    // Each supported type takes its id from its own payload; other types map to a
                    // null pair and are dropped below.
                    PortalItemType.REPLAY_COLLECTION -> searchItem.replayCollection?.id to PortalIdKind.REPLAY_COLLECTION
                    PortalItemType.REPLAY -> searchItem.replay?.id to PortalIdKind.SINGLE_PROGRAM
                    else -> null to null
                }.let { (id, idKind) ->
                    if (id != null && idKind != null)
                        buildSearchItem(
                            id,
                            idKind,
                            searchItem.pictures,
                            searchItem.replay,
                            searchItem.replayCollection
                        )
                    else null
                }
            }?.filterNotNull()

    /**
     * Falls back to an empty string when there is no portal id or nothing is stored.
     */
    override fun currentQuery(): String =
        portalId?.let { sharedPrefService.readReplayPortalSearchHistory(it) }.orEmpty()

    /**
     * Does nothing when there is no portal id.
     */
    override fun setQuery(query: String) {
        portalId?.let { sharedPrefService.writeReplayPortalSearchHistory(it, query) }
    }

    suspend fun buildSearchItem(
        id: String,
        kind: PortalIdKind,
        pictures: ContentPictures?,
        replay: PortalProgram?,
        replayCollection: PortalSearchCollection?,
    ): ContentItem? {
        // For collections, replay is null, so the channel lookup gets a null id.
        val channel = channelEpgService.getChannel(replay?.broadcastChannelId)

        val title = replay?.title ?: replayCollection?.title
        // With no channel found, access defaults to AllowedAccess.
        val access = channel?.access ?: AllowedAccess

        val source: ContentType?
        val label: StringResource?
        val lockState: LockState?

        when (kind) {
            PortalIdKind.SINGLE_PROGRAM -> {
                source = ContentType.REPLAY
                label = StringResource(R.string.replay)
                lockState = AccessMapper.toLockState(access, ChannelSource.REPLAY, 0L)
            }
            PortalIdKind.REPLAY_COLLECTION -> {
                source = null
                label = StringResource(R.string.replay_collection)
                lockState = LockState.UNLOCKED
            }
            else -> return null
        }

        // The image is the main picture formatted at size H200, and the two trailing positional
        // nulls fill the constructor's last parameters.
        return ContentItem(
            channelId = replay?.broadcastChannelId,
            kind = kind,
            source = source,
            title = title,
            subtitle = null,
            image = pictures?.main?.let { FormattedImgUrl(it, ImageSize.H200).value },
            selperPurchaseId = null,
            purchaseId = null,
            productId = null,
            access = access,
            lockState = lockState,
            typeLabel = label,
            id = id,
            isMobileOnly = false,
            posterImage = null,
            duration = null,
            durationSpent = null,
            null,
            null
        )
    }
}
