package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.StatRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Category
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.repository.model.Format
import net.soldenia.core.repository.model.UserHomeItem
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.stats.enums.Source
import unnamed.PromoInfo as Access
import java.util.Date
import android.graphics.Color
import net.soldenia.core.repository.model.ContentPictures
import net.soldenia.core.services.SharedPrefService

/** The subscription state of the home (the outcome of the channel offers check). */
private typealias OfferInfo = PlayOfferResult

/** What a lock badge is asked for. */
private typealias PlaybackType = ChannelSource

/**
 * ViewModel responsible for transforming home catalog categories
 * into renderable content rows.
 */
class HomeSelectionViewModel(
    private val scope: CoroutineDispatcher,
    internal val userRepository: UserRepository,
    private val portalService: PortalService,
    private val channelEpgService: ChannelEpgService,
    val statRepository: StatRepository,
    private val livePlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /** Use case that evaluates user subscription access. */
    private val subscriptionUseCase = MultiTypeHolder(subscriptionRepository, scope)

    private val pendingNavigation = MutableStateFlow<ListEntry?>(null)
    val pendingNavigationFlow: StateFlow<ListEntry?> = pendingNavigation.asStateFlow()

    /** Whether the personalized top contents are shown (the screen's setting, onRecommendationUpdate). */
    private var recommendationsEnabled = true

    /** Bumped by [refresh] to load the home selection again. */
    private val refreshCount = MutableStateFlow(0)

    /**
     * A cold flow, so the profile is fetched again each time homeContent restarts its upstream.
     */
    private val userProfileFlow = flow { emit(SharedPrefService.readCurrentProfile()) }

    /**
     * Both states start with a value, so combine never waits on them before emitting.
     */
    private val subscriptionState: MutableStateFlow<OfferInfo?> = MutableStateFlow(null)
    private val loadingState = MutableStateFlow(false)

    /**
     * Emits nothing of its own until every source has a value, so collectors see Defaults first.
     * Each EPG emission reloads the whole home selection. WhileSubscribed(0) stops upstream as
     * soon as the last collector leaves, and a new collector reruns every source, including the
     * profile and parental-control reads.
     */
    val homeContent: StateFlow<HomeUiState> = combine(
        combine(channelEpgService.getNumbersChannelsProgramsFlow(), refreshCount) { _, _ -> loadHomeSelection() },
        userProfileFlow,
        subscriptionState,
        loadingState,
        flow { emit(userRepository.getHasParentalCode()) },
    ) { categories, profile, subscription, loading, parentalControl ->
        HomeUiState(categories, profile, subscription, loading, parentalControl)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), HomeUiState.Defaults)

    /**
     * Runs [action] with the access to use for [channel], checking the
     * subscription offers first when the channel access requires it.
     */
    suspend fun checkIfNeedSubscription(
        channel: ChannelContent,
        action: suspend (Access) -> ActionResult?,
    ): ActionResult? {
        // Channels that need no subscription run the action directly, with no offer lookup.
        if (!channel.access.isLocked()) return action(channel.access)
        // Only Subscribed and NoChange run the action. Subscribed runs it with AllowedAccess instead
        // of the channel's own access. OfferAvailable returns the offer without running it.
        return when (val offers = subscriptionUseCase.checkOffers(channel.channelId).also { subscriptionState.value = it }) {
            is PlayOfferResult.Subscribed -> action(AllowedAccess)

            is PlayOfferResult.NoOfferAvailable -> {
                Log.e("HomeSelectionViewModel", "checkIfNeedSubscription: No offer available!")
                ErrorUIState(TextResource(R.string.error_cannot_navigate))
            }

            is PlayOfferResult.OfferAvailable -> ResultWrapper(offers.offer)
            is PlayOfferResult.NoChange -> action(channel.access)
        }
    }

    /**
     * Builds UI content rows from home categories.
     *
     * Each category is resolved into a row of entries; categories
     * without any entry are skipped.
     */
    private suspend fun buildHomeSections(
        categories: List<Pair<Category, Boolean>>,
    ): List<CategoryRow> {
        val rows = ArrayList<CategoryRow>()
        // The position is the 1-based index in the input list. Categories that end up with no row
        // still use up their number, so positions can skip values.
        categories.forEachIndexed { index, (category, isResumeCategory) ->
            val items = category.entries.orEmpty()
            // Promo banners do not affect the row kind. For example, [LIVE, PROMO_BANNER] gives
            // STANDARD, [VOD, LIVE] gives MIXED, [VOD] gives VOD, and an empty category gives
            // STANDARD.
            val formats = items.filter { it.type != Format.PROMO_BANNER }.map { it.type }.distinct()
            val rowType = when {
                formats.size > 1 -> CategoryKind.MIXED
                formats.contains(Format.VOD) -> CategoryKind.VOD
                else -> CategoryKind.STANDARD
            }
            val entries = ArrayList<ListEntry>()
            // itemIndex counts raw entries, including ones buildEntry drops, so the indices of
            // kept entries can have gaps.
            items.forEachIndexed { itemIndex, item ->
                buildEntry(item, category, rowType, isResumeCategory, index + 1, itemIndex)
                    ?.let { entries.add(it) }
            }
            if (entries.isNotEmpty()) {
                rows.add(
                    CategoryRow(
                        type = LandscapeItem(category.title.orEmpty()),
                        kind = rowType,
                        items = entries,
                    ),
                )
            }
        }
        return rows
    }

    /**
     * Converts API `UserHomeItem` into a UI `ListEntry`.
     *
     * Resolves channel info, images and the payload of the entry.
     */
    private suspend fun buildEntry(
        item: UserHomeItem,
        category: Category,
        categoryKind: CategoryKind,
        isResumeCategory: Boolean,
        categoryPosition: Int,
        itemIndex: Int,
    ): ListEntry? {
        // find channel id
        val channelId = when (item.type) {
            Format.LIVE -> item.live?.channelId
            Format.REPLAY -> item.replay?.portal?.channelId
            Format.RECORDING -> item.record?.channelId
            else -> null
        }
        // complete channel info
        val (number, metadata) = channelEpgService.getLocalNumberChannel(channelId) ?: Pair(null, null)
        // Without channel metadata, access falls back to AllowedAccess and the type falls back to
        // UNKNOWN. Formats other than LIVE, REPLAY and RECORD never carry a channel id, so they
        // always take these defaults.
        val access = metadata?.access ?: AllowedAccess
        val channelType = metadata?.channelType ?: ChannelType.UNKNOWN

        // format image url
        val mainUrl = item.pictures
            ?.main
            ?.takeIf { it.isNotEmpty() }
            ?.let { url -> FormattedImgUrl(url, ImageSize.H320).value }
            .orEmpty()

        // build entry
        return when (item.type) {
            Format.LIVE -> {
                val contentId = item.live?.contentId
                val portalId = item.live?.id
                // A live entry is dropped unless all four values are present. The number comes
                // from the local channel lookup, so a channel missing locally is never shown.
                if (contentId == null || portalId == null || channelId == null || number == null) return null
                val channelLogoUrl = metadata?.iconLight
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { FormattedImgUrl(it, ImageSize.H88).value }
                // Live entries use the pictures from resolveLivePictures, not mainUrl.
                val livePictures = resolveLivePictures(item.pictures, channelId)
                val liveImgUrl = livePictures
                    ?.main
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { FormattedImgUrl(it, ImageSize.H320).value }
                    .orEmpty()
                val title = item.live?.title
                val content = ChannelContent(
                    contentId,
                    portalId,
                    channelType,
                    access,
                    channelId,
                    number,
                    category.variantId,
                    Source.USER_HOME,
                    itemIndex,
                    categoryPosition,
                )
                // live
                PosterContent(
                    imgData = liveImgUrl,
                    payload = content,
                    title = title,
                    logoUrl = channelLogoUrl,
                    color = parseColor(metadata?.color),
                    timeRange = pairOfNotNull(dateOf(item.live?.start), dateOf(item.live?.end))
                        ?.let { (start, end) -> LiveTimeRange(start, end) },
                    accessBadge = accessBadgeOf(access, PlaybackType.LIVE, item.live?.start),
                )
            }

            Format.REPLAY -> {
                val replayItem = item.replay ?: return null
                // A replay needs both its portal id and content id; otherwise it is skipped.
                val (portalId, contentId) = pairOfNotNull(replayItem.id, replayItem.contentId) ?: return null

                // format img url
                val thumbnailUrl = replayItem.channelLogoUrl
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { FormattedImgUrl(it, ImageSize.H88).value }

                // replay
                val content = ReplayContent(
                    portalId,
                    access,
                    contentId,
                    replayItem.deeplink,
                    replayItem.collectionId,
                    item.replay?.portal?.channelId,
                    item.replay?.portal?.name,
                    Source.USER_HOME,
                    itemIndex,
                    categoryPosition,
                    isResumeCategory,
                )
                PosterContent(
                    imgData = mainUrl,
                    payload = content,
                    title = item.replay?.title,
                    logoUrl = thumbnailUrl,
                    color = parseColor(metadata?.color),
                    accessBadge = accessBadgeOf(access, PlaybackType.REPLAY, 0L),
                )
            }

            Format.RECORDING -> {
                val record = item.record ?: return null
                val recordId = record.id ?: return null
                // format img url
                val logoUrl = metadata?.iconLight
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { FormattedImgUrl(it, ImageSize.H88).value }
                // record
                val payload = RecordContent(
                    recordId,
                    record,
                    item.live,
                    metadata?.name,
                    access,
                    category.variantId,
                    Source.USER_HOME,
                    itemIndex,
                    categoryPosition,
                    isResumeCategory,
                )
                PosterContent(
                    imgData = mainUrl,
                    payload = payload,
                    logoUrl = logoUrl,
                    color = parseColor(metadata?.color),
                    accessBadge = accessBadgeOf(access, PlaybackType.NPVR, 0L),
                )
            }

            Format.VOD -> {
                val vod = item.vod ?: return null
                val contentId = vod.contentId ?: return null
                // vod
                if (categoryKind != CategoryKind.VOD) {
                    VodLandscapeEntry(
                        mainUrl,
                        VodContent(contentId, null, null, vod.id, isResumeCategory),
                        item.vod?.title,
                        false,
                    )
                } else {
                    // format img url
                    val posterUrl = item.pictures
                        ?.main
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { FormattedImgUrl(it, ImageSize.H600).value }
                        .orEmpty()
                    VodPosterEntry(
                        posterUrl,
                        VodContent(contentId, null, null, vod.id, isResumeCategory),
                        item.vod?.title,
                    )
                }
            }

            Format.COLLECTION -> {
                val serie = item.collection ?: return null
                val serieId = serie.id ?: return null
                // format img url
                val logoUrl = serie.channelLogoUrl
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { FormattedImgUrl(it, ImageSize.H88).value }

                // series
                PosterContent(
                    imgData = mainUrl,
                    payload = SeriesContent(serieId, access),
                    title = serie.title,
                    logoUrl = logoUrl,
                    accessBadge = accessBadgeOf(access, PlaybackType.CHANNEL, 0L),
                )
            }

            Format.REPLAY_COLLECTION -> {
                val replayCollection = item.replayCollection ?: return null
                // The portal lookup runs whenever a portalId is present, even if the collection id
                // is null. The entry is dropped unless both the id and the portal are found.
                val portal = replayCollection.portalId?.let { portalService.getPortalById(it) }
                // format img url
                val logoUrl = replayCollection.channelLogoUrl
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { FormattedImgUrl(it, ImageSize.H88).value }
                val (collectionId, replayPortal) = pairOfNotNull(replayCollection.id, portal) ?: return null

                // replay collection
                PosterContent(
                    imgData = mainUrl,
                    payload = ReplayCollectionContent(
                        id = collectionId,
                        access = access,
                        pictures = replayPortal.pictures,
                        placeholders = replayPortal.placeholders,
                    ),
                    title = item.replayCollection?.title,
                    logoUrl = logoUrl,
                    accessBadge = accessBadgeOf(access, PlaybackType.REPLAY),
                )
            }

            else -> {
                // PROMO_BANNER items also land here and produce no entry.
                Log.w("HomeSelectionViewModel", "Unknown format type of data")
                null
            }
        }
    }

    /**
     * Loads the home catalog sections in parallel and returns them as UI rows.
     *
     * A missing section is logged and left out; if no section is available,
     * an empty list is returned.
     */
    suspend fun loadHomeSelection(): List<CategoryRow> {
        // The three requests run concurrently on the injected dispatcher. A failed top or resume
        // request is logged and gives no list (loadHomeContent). Only a null or differently
        // typed result is treated as missing below.
        val results = withContext(scope) {
            listOf(
                async { loadHomeContent(1) },
                async { loadHomeContent(2) },
                async { loadHomeContent(3) },
            ).awaitAll()
        }
        // This only checks that the value is a List; generic element types are erased, so the
        // elements themselves are not checked here.
        val top = results[0] as? List<Category>
        if (top == null) Log.w("HomeSelectionViewModel", "Missing information to show home personalized top contents")
        val resume = results[1] as? Category
        if (resume == null) Log.w("HomeSelectionViewModel", "Missing information to show resume category")
        val categories = results[2] as? List<Category>
        if (categories == null) Log.w("HomeSelectionViewModel", "Missing information to show categories")
        // The order fixes row positions: resume first (flagged true), then top, then the remaining
        // categories. With a resume category, the first top category gets position 2; without one,
        // it gets position 1.
        val categoriesList = buildList {
            resume?.let { add(Pair(it, true)) }
            top?.takeIf { recommendationsEnabled }?.let { list -> addAll(list.map { Pair(it, false) }) }
            categories?.let { list -> addAll(list.map { Pair(it, false) }) }
        }
        // When all three sources are missing, no sections are built.
        return if (categoriesList.isEmpty()) {
            emptyList()
        } else {
            buildHomeSections(categoriesList)
        }
    }

    /** The screen's recommendations setting; a change loads the home selection again. */
    fun onRecommendationUpdate(enabled: Boolean) {
        if (recommendationsEnabled == enabled) return
        recommendationsEnabled = enabled
        refresh()
    }

    /** Loads the home selection again (the empty selection's retry). */
    fun refresh() {
        refreshCount.value++
    }

    /** A tap on a home entry: reported as a selected content, then opened. */
    fun onClick(entry: ListEntry) {
        GAEventHelper.onSelectContentEvent("content", entry.title ?: entry.payload.id.toString())
        onItemClick(entry)
    }

    /**
     * Opens [entry] (through [pendingNavigationFlow]); a locked channel is opened only once its
     * subscription check lets it play.
     */
    fun onItemClick(entry: ListEntry) {
        val channel = entry.payload as? ChannelContent
        if (channel == null) {
            pendingNavigation.value = entry
            return
        }
        viewModelScope.launch {
            checkIfNeedSubscription(channel) {
                pendingNavigation.value = entry
                null
            }
        }
    }

    /** The pending entry was opened. */
    fun onNavigationConsumed() {
        pendingNavigation.value = null
    }

    /** The lock badge of an entry with [access], for content of [source] airing from [start] (epoch seconds). */
    private fun accessBadgeOf(access: Access, source: PlaybackType, start: Long? = 0L): LockState =
        AccessMapper.toLockState(access, source, start)

    /** A colour given as "#RRGGBB" (or a colour name); null when missing or unreadable. */
    private fun parseColor(color: String?): Int? =
        color?.takeIf { it.isNotEmpty() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /** The date of an epoch time in seconds. */
    private fun dateOf(epochSeconds: Long?): Date? = epochSeconds?.let { Date(it * 1000L) }

    /**
     * The pictures of a live entry: its own when it has a main picture, else the placeholder
     * pictures of its channel.
     */
    private suspend fun resolveLivePictures(pictures: ContentPictures?, channelId: String): ContentPictures? =
        pictures?.takeIf { !it.main.isNullOrEmpty() } ?: channelEpgService.getChannel(channelId)?.placeholder ?: pictures
}
