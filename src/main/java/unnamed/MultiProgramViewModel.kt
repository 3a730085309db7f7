/*
 * Loads one page of entities by id, builds a header and a detail UI program for each entity, and
 * publishes the result through uiState. loadReplays, getRecordingDetails and loadContents store
 * the page id and a fetch mode, then fetch through PageDetailsFetcher. resolvePage hands the
 * page's collection or content to MultiPageMapper.buildPage together with openDiffusion,
 * onReplayEntity, openVod and onUnknownEntity. Each of those callbacks either returns a
 * UiEntityMessage or reports an error through emitUiEvent and leaves the entity out. execute and
 * refresh fetch the page again later, and execute reads the id and mode stored by the most recent
 * load call.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.soldenia.android.ui.program.handlers.ProgramActionsHandler
import net.soldenia.android.ui.program.model.UiProgram.ImageOrientation
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.vod.VodData
import net.soldenia.core.repository.PageRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.page.Diffusion
import net.soldenia.core.repository.model.page.Entity
import net.soldenia.core.repository.model.page.MultiPage
import net.soldenia.core.repository.model.page.Replay
import net.soldenia.core.repository.model.GlobalData
import net.soldenia.core.model.vod.VodState
import net.soldenia.core.repository.model.page.Vod
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.VodProviderService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.core.services.providers.TimeProvider

/**
 * Most dependencies go straight to BaseProgramViewModel. The ones this class reads itself are kept
 * as properties: the shared preferences, the token and login-type services, and the two action
 * builders. pageRepository is public.
 */
class MultiProgramViewModel(
    scope: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    val pageRepository: PageRepository,
    livePlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
    userRepository: UserRepository,
    channelEpgService: ChannelEpgService,
    vodProviderService: VodProviderService,
    private val sharedPrefService: SharedPrefService,
    private val tokenService: TokenService,
    portalService: PortalService,
    reviewPromptEligibility: ReviewPromptEligibility,
    parentalTokenService: ParentalTokenService,
    private val playerActionsHelper: PlayerActionsHelper,
    private val actionsProvider: ProgramActionsHandler,
    subscriptionRepository: SubscriptionRepository,
    private val loginTypeService: LoginTypeService
) : BaseProgramViewModel(
    scope,
    dispatcher,
    defaultDispatcher,
    userRepository,
    channelEpgService,
    vodProviderService,
    sharedPrefService,
    tokenService,
    portalService,
    parentalTokenService,
    reviewPromptEligibility,
    livePlayerSourceUrlProvider,
    playerActionsHelper,
    subscriptionRepository,
) {

    /**
     * Each path regex captures everything after its prefix up to the end of the path. firstGroup
     * returns that capture, or null when the regex does not match.
     */
    companion object {
        private const val TAG = "MultiProgramViewModel"

        /**
         * The (.*) group is greedy. For "/collection/abc/play" this regex captures "abc/play",
         * while collectionPlayRegex captures "abc", so the play form must be tested first to get
         * the bare id.
         */
        val collectionPathRegex = "/collection/(.*)$".toRegex()
        val collectionPlayRegex = "/collection/(.*)/play$".toRegex()
        val contentPathRegex = "/content/(.*)$".toRegex()
        val contentPlayRegex = "/content/(.*)/play$".toRegex()
        val replayCollectionRegex = "/replay_collection/(.*)$".toRegex()

        // Returns the first captured group of the regex in the given path
        fun firstGroup(regex: Regex, path: String): String? =
            regex.find(path)?.groupValues?.get(1)
    }

    /**
     * Starts at -1 before any position is chosen. pageIdFlow is a read-only view of this same
     * flow, not a separate value.
     */
    val selectedPosition = MutableStateFlow(-1)
    val pageIdFlow: StateFlow<Int> = selectedPosition.asStateFlow()

    /**
     * A counter that starts at 0 and is raised by refresh only. Its sole role is to be the second
     * input of the combine in uiState; its value is dropped there.
     */
    private val channelIdState = MutableStateFlow(0)

    /**
     * Plain fields, not flows, so writing them notifies no observer. execute and refresh set them
     * true at the start of their coroutine and false at the end.
     */
    var isLoading = false
    var isRefreshing = false

    /**
     * combine emits programState's current value whenever either source emits, and onStart puts
     * LoadingState first. stateIn keeps the upstream running for 5000 ms after the last subscriber
     * leaves. Because the replay expiration is Long.MAX_VALUE, the cached state is never reset to
     * LoadingState. Being a StateFlow, it also drops a value equal to the previous one.
     */
    val uiState: StateFlow<UiStateBase> = combine(
        programState.asStateFlow(),
        channelIdState.asStateFlow()
    ) { state, _ ->
        state
    }
        .onStart { emit(LoadingState) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), LoadingState)

    /** The page shown (loadPage): its id and PageDetailsFetcher's mode; keyed actions show it again. */
    private var shownPageId: String? = null
    /**
     * Defaults to 0, the mode loadReplays uses. A fetch through multi before any load call
     * therefore uses mode 0.
     */
    private var shownPageMode = 0

    /** Runs a keyed action (a record's cancel or delete), then shows the page again as it is now. */
    override fun execute(requestId: String, callback: suspend () -> Unit) {
        // callback runs to completion before the refetch, so the page shown afterwards already
        // reflects the action.
        viewModelScope.launch(scope) {
            isLoading = true
            callback()
            val pageId = shownPageId

            // Uses the stored id, not requestId. This calls the private multi extension at the end
            // of the class, unless PageRepository declares a member of that name. With no page
            // shown yet nothing is fetched, but callback has still run.
            val page = pageId?.let { pageRepository.multi(it) }
            if (pageId != null) {
                // A failed fetch leaves page null here, so resolvePage puts ErrorState2 on screen
                // in place of the old page.
                programState.value = resolvePage(
                requestId = pageId,
                page = page,
                favorite = true,
                records = getRecordings(),
            )
            }

            isLoading = false
        }
    }

    /**
     * Builds the screen state from a fetched page. The same result is used by the first load,
     * execute and refresh.
     */
    suspend fun resolvePage(
        requestId: String,
        page: MultiPage?,
        favorite: Boolean,
        records: List<Record>
    ): UiStateBase {

        // A collection takes precedence over content. For example, a page with collection null and
        // content set uses the content, while a page with both set ignores the content.
        val content = page?.collection ?: page?.content

        // A null page, or a page holding neither a collection nor content, falls to the error
        // branch.
        return if (page != null && content != null) {
            // The four function references are how buildPage turns each entity into a message. A
            // callback that returns null drops that entity from the page.
            MultiPageMapper.buildPage(
                content,
                requestId,
                records,
                favorite,
                ::openDiffusion,
                ::onReplayEntity,
                ::openVod,
                ::onUnknownEntity,
            )
        } else {
            // The error text carries the request id so the message names the page that failed.
            ErrorState2(
                TextResource(
                    R.string.details_no_data_for_request_id,
                    requestId
                )
            )
        }
    }

    /** A collection's page: ProgramNavArgs.Replay, /collection/ deep links. */
    fun loadReplays(collectionId: String) = loadPage(collectionId, 0)

    /** A content's page: ProgramNavArgs.Recording, /content/ deep links. */
    fun getRecordingDetails(contentId: String) = loadPage(contentId, 1)

    /** A replay collection's page: ProgramNavArgs.Channel, /replay_collection/ deep links. */
    fun loadContents(replayCollectionId: String) = loadPage(replayCollectionId, 2)

    /**
     * Fetches the page of that kind (PageDetailsFetcher's modes) and shows it as execute does; a
     * failed request shows the error.
     */
    private fun loadPage(pageId: String, mode: Int) {
        // Both fields are set before the coroutine starts, so an execute that runs during this
        // fetch already targets the new page and mode.
        shownPageId = pageId
        shownPageMode = mode
        viewModelScope.launch(scope) {
            // The mode fits in a byte: 0 for collections, 1 for contents and 2 for replay
            // collections, matching the three public loaders above.
            val result = PageDetailsFetcher(mode.toByte(), this@MultiProgramViewModel, pageId).fetch()
            // On failure emitError reports the result and programState keeps its previous value. A
            // success whose value is null still reaches resolvePage and shows ErrorState2.
            if (result.isFailure) {
                emitError(result)
            } else {
                programState.value = resolvePage(pageId, result.getOrNull(), true, getRecordings())
            }
        }
    }

    /**
     * Fetches requestId again, independent of shownPageId, and shows the result with favorite true
     * and the current recordings.
     */
    fun refresh(requestId: String) {
        viewModelScope.launch(scope) {
            isLoading = true
            isRefreshing = true

            // Same multi extension as in execute, so the fetch uses the mode of the last loaded
            // page even though the id comes from the caller.
            val page = pageRepository.multi(requestId)

            // Unlike execute, a null page here keeps the state already shown instead of replacing
            // it with an error.
            if (page != null) {
                programState.value = resolvePage(requestId, page, true, getRecordings())
            }

            // Only pages with a collection raise the counter. A content-only page is shown but
            // leaves channelIdState unchanged.
            if (page != null && page.collection != null) {
                channelIdState.update {
                    it + 1
                }
            }

            // Both flags are cleared together, whether or not a page was found.
            isLoading = false
            isRefreshing = false
        }
    }

    /**
     * Turns a diffusion entity into header and detail programs. Missing ids, an unknown channel or
     * an unavailable live stream each yield null.
     */
    suspend fun openDiffusion(
        entityId: String,
        entity: Entity,
        diffusion: Diffusion,
        records: List<Record>
    ): UiEntityMessage? {
        val programId = diffusion.id
        // Each missing required field below reports through emitUiEvent and returns null, so
        // this entity produces no message.
        if (programId == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_diffusion_id_for_entity_id, entityId))
            )
            return null
        }
        val channelId = diffusion.channelId
        if (channelId == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_channel_id_for_entity_id, entityId))
            )
            return null
        }
        // The lookup returns a pair that is split below into the channel's position and its data.
        val channel = channelEpgService.getLocalNumberChannel(channelId = channelId)
        if (channel == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_channel_for_channel_id, channelId))
            )
            return null
        }
        // position feeds the live URL lookup and the built programs, and channelData supplies
        // access and the time-shifting flags.
        val (position, channelData) = channel
        // A channel without a live source URL cannot be played, so the entity is reported and
        // dropped.
        val liveSourceUrl = fetchLiveSourceUrl(channelData, position)
        if (liveSourceUrl == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_live_stream_for_channel_id, channelId))
            )
            return null
        }
        val contentId = diffusion.contentId
        if (contentId == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_content_id_for_entity_id, entityId))
            )
            return null
        }
        // Times are in seconds, since they are later converted with TimeUnit.SECONDS. A missing
        // start or end becomes 0.
        val start = diffusion.start ?: 0L
        val end = diffusion.end ?: 0L
        val access = channelData.access

        // hasPvr comes from timeShiftingAllowed and hasStartOver from npvrAllowed, while hasReplay
        // depends on the NPVR feature flag.
        val hasPvr = channelData.timeShiftingAllowed ?: false
        val hasStartOver = channelData.npvrAllowed ?: false
        val hasReplay = sharedPrefService.hasFeature(Feature.NPVR)
        // Record actions are enabled only for the OQEE_FOR_ALL login type.
        val hasRecord = loginTypeService.getLoginType() == LoginType.OQEE_FOR_ALL

        // These actions go into the detail program and voPrivileges into the header. Both builders
        // get the same inputs, and every callback passed to them is an empty lambda, so pressing
        // these actions runs no code from this class.
        val privileges = playerActionsHelper.getActionsForDiffusion(
            access,
            hasPvr,
            hasStartOver,
            hasReplay,
            programId,
            start,
            end,
            records,
            hasRecord,
            {},
            {},
            { _: Any? -> },
            {},
            { _: Any? -> },
            { _: Any?, _: Any? -> },
            {},
            { _: Any? -> },
        )
        val voPrivileges = actionsProvider.getActionsForDiffusion(
            channelData.access,
            channelData.timeShiftingAllowed ?: false,
            channelData.npvrAllowed ?: false,
            sharedPrefService.hasFeature(Feature.NPVR),
            programId,
            start,
            end,
            records,
            loginTypeService.getLoginType() == LoginType.OQEE_FOR_ALL,
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            {},
            {},
        )

        // The last two arguments are whether the start is still in the future, with start
        // converted to milliseconds and compared with TimeProvider's clock, and the id of a
        // matching record found in records, or null.
        val program = LiveOrComingProgram(
            programId,
            channelId,
            entity.images?.thumbnail.formatLargeImageUrl(),
            entity.title ?: "",
            entity.subtitle ?: "",
            entity.description ?: "",
            null,
            null,
            emptyList<Any?>(),
            diffusion.parentalRating ?: 0,
            diffusion.channelName,
            diffusion.channelLogoUrl.formatSmallImageUrl(),
            diffusion.channelColor,
            channelData.access,
            contentId,
            start,
            end,
            (end - start).let {
                // The duration is clamped at zero. For start 1000 and end 4600 it gives 3600,
                // while a missing end (0) with start 1000 gives -1000, which becomes 0.
                if (it < 0L) 0L else it
            }.toInt(),
            TimeUnit.SECONDS.toMillis(start) > TimeProvider.getCurrentTimeMillis(),
            CoroutineDelay.findRecordByLiveId(programId, records)?.record?.id,
        )

        // The values from here to timeShiftingAllowed are computed once and shared by both
        // Diffusion2 objects, so header and detail show the same images, channel and period.
        val backdropUrl = entity.images?.backdrop.formatLargeImageUrl()
        val thumbnailUrl = entity.images?.thumbnail.formatLargeImageUrl()
        val orientation: ImageOrientation = entity.thumbnailOrientation.toUiImageOrientation()
        val detailDataLine1 = entity.entityDetailDataline1?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>()
        val detailDataLine2 = entity.entityDetailDataline2?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>()
        val description = entity.description ?: ""
        val metadata = entity.metadataList.toMetadataPairs()
        val channelName = diffusion.channelName
        val channelLogoUrl = diffusion.channelLogoUrl.formatSmallImageUrl()
        val channelColor = ColorParser.parse(diffusion.channelColor)
        // The lock state depends on the channel's access, the LIVE source and the start time.
        val accessStatus = AccessMapper.toLockState(channelData.access, ChannelSource.LIVE, start)
        // Converts the second-based start and end to Dates to build the progress data for the
        // broadcast period.
        val broadcastPeriod = TimeRange(
            Date(TimeUnit.SECONDS.toMillis(start)),
            Date(TimeUnit.SECONDS.toMillis(end))
        ).toProgressData()
        val parentalRating = diffusion.parentalRating ?: 0
        val channelAccess = channelData.access
        val timeShiftingAllowed = channelData.timeShiftingAllowed ?: false

        // The detail version uses the entity's title and subtitle, its detail data lines and the
        // playerActionsHelper actions.
        val detailProgram = Diffusion2(
            programId,
            contentId,
            entity.title ?: "",
            entity.subtitle ?: "",
            backdropUrl,
            thumbnailUrl,
            orientation,
            detailDataLine1,
            privileges,
            detailDataLine2,
            description,
            metadata,
            channelId,
            channelName,
            channelLogoUrl,
            channelColor,
            accessStatus,
            broadcastPeriod,
            null,
            parentalRating,
            start,
            end,
            liveSourceUrl,
            position,
            channelAccess,
            timeShiftingAllowed,
            program,
        )

        val headerDataLine1 = entity.entityDataline1?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>()
        val headerDataLine2 = entity.entityDataline2?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>()

        // The header version uses entityTitle, an empty subtitle, the header data lines and the
        // actionsProvider actions.
        val headerProgram = Diffusion2(
            programId,
            contentId,
            entity.entityTitle ?: "",
            "",
            backdropUrl,
            thumbnailUrl,
            orientation,
            headerDataLine1,
            voPrivileges,
            headerDataLine2,
            description,
            metadata,
            channelId,
            channelName,
            channelLogoUrl,
            channelColor,
            accessStatus,
            broadcastPeriod,
            null,
            parentalRating,
            start,
            end,
            liveSourceUrl,
            position,
            channelAccess,
            timeShiftingAllowed,
            program,
        )

        // The header comes before the detail in the message, the same order openVod and
        // onReplayEntity use.
        return UiEntityMessage(
            entityId,
            headerProgram,
            detailProgram,
        )
    }

    /**
     * Turns a VOD entity into header and detail programs. requestId is passed on as the collection
     * id of the Stream.
     */
    suspend fun openVod(
        requestId: String,
        entityId: String,
        entity: Entity,
        vod: Vod
    ): UiEntityMessage? {

        val contentId = vod.contentId
        if (contentId == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_content_id_for_entity_id, entityId))
            )
            return null
        }
        // Only the presence of providerIds is checked here. Provider id and name later come from
        // vod.providers.
        if (vod.providerIds == null) {
            emitUiEvent(
                UiEvent.ReportError(
                    TAG,
                    TextResource(R.string.details_no_provider_ids_for_entity_id, entityId))
            )
            return null
        }
        // With no trailers, firstOrNull gives null, so no trailer id reaches the action builders.
        val trailers = vod.trailerIds ?: emptyList()

        // The rights token is read at build time and passed into VodData.get. The state derived
        // there drives both action lists and the data lines below.
        val rightsToken = tokenService.rightsToken
        val vodData = VodData.get(
            vod,
            null,
            sharedPrefService,
            vodProviderService,
            rightsToken
        )
        val vodState = vodData.state
        // Detail actions come from playerActionsHelper and header actions from actionsProvider.
        // Both get the same state, first trailer and false, and every callback is an empty lambda.
        val privileges = playerActionsHelper.getActionsForVod(
            vodState,
            trailers.firstOrNull(),
            false,
            {},
            { _: Any? -> },
            {},
            { _: Any?, _: Any? -> },
            {},
        )

        val voPrivileges = actionsProvider.getActionsForVod(
            vodData.state,
            trailers.firstOrNull(),
            false,
            {},
            {},
            {},
            { _, _ -> },
            {},
        )

        val vodProviders = entity.entityProviders
        // Null logo paths are dropped, and each remaining path is formatted at H44 and paired with
        // an empty name. For example, ["a", null, "b"] gives two pairs.
        val vodProvidersLogoUrl = vodProviders
            ?.providersLogo
            ?.let { providers ->
                providers
                    .mapNotNull { providerPath ->
                        providerPath
                            ?.let {
                                FormattedImgUrl(it, ImageSize.H44).value
                            }
                            ?.let { logoUrl ->
                                Pair("", logoUrl)
                            }
                    }
            } ?: emptyList()

        // A missing thumbnail becomes "" here rather than going through formatLargeImageUrl. Provider
        // id and name are taken from the first provider only.
        val programCommon = Stream(
            contentId,
            entity.images?.thumbnail?.let { FormattedImgUrl(it, ImageSize.H200).value } ?: "",
            entity.title ?: "",
            entity.subtitle ?: "",
            entity.description ?: "",
            null,
            null,
            emptyList(),
            vod.parentalRating ?: 0,
            null,
            providerImageUrls = vodProvidersLogoUrl.map { it.second },
            text1 = null,
            text2 = null,
            text3 = null,
            text4 = null,
            vodId = vodData.purchase?.id,
            isSubscribedToSvodService = vodData.isSubscribedToSvodService,
            catchupId = vodData.bestSvodOffer?.id,
            contentId = null,
            collectionId = requestId,
            providerId = vod.providers?.firstOrNull()?.id,
            providerName = vod.providers?.firstOrNull()?.name,
        )

        // contentId fills both the id and the content-id slot. All three detail data lines use
        // BODY2 and the VOD's state and expiry.
        val vodProgram = VodProgram(
            contentId,
            contentId,
            entity.title ?: "",
            entity.subtitle ?: "",
            entity.images?.backdrop.formatLargeImageUrl(),
            entity.images?.thumbnail.formatLargeImageUrl(),
            entity.thumbnailOrientation.toUiImageOrientation(),
            entity.entityDetailDataline1?.let { list ->
                dataLinePartsToProgramParts(list, vodData.state, vodData.expirationTimeSecs, TextVariant.BODY2)
            } ?: emptyList<Any?>(),
            entity.entityDetailDataline2?.let { list ->
                dataLinePartsToProgramParts(list, vodData.state, vodData.expirationTimeSecs, TextVariant.BODY2)
            } ?: emptyList<Any?>(),
            entity.entityDetailDataline3?.let { list ->
                dataLinePartsToProgramParts(list, vodData.state, vodData.expirationTimeSecs, TextVariant.BODY2)
            } ?: emptyList<Any?>(),
            privileges,
            emptyList<Any?>(),
            entity.description ?: "",
            entity.metadataList.toMetadataPairs(),
            null,
            entity.entityProviders?.text,
            vodProvidersLogoUrl,
            programCommon,
        )

        // The header reuses the detail's images, description, metadata, providers and Stream. Only
        // the title, the actions and the data lines differ: entityDataline1 in BODY1 and
        // entityDataline2 in BODY2, each placed in its own slot.
        val voData = VodProgram(
            vodProgram.id, vodProgram.contentId,
            entity.entityTitle ?: "",
            "",
            vodProgram.backdropImageUrl, vodProgram.thumbnailImageUrl, vodProgram.thumbnailImageOrientation,
            emptyList<Any?>(),
            entity.entityDataline1?.let { list ->
                dataLinePartsToProgramParts(list, vodData.state, vodData.expirationTimeSecs, TextVariant.BODY1)
            } ?: emptyList<Any?>(),
            emptyList<Any?>(),
            voPrivileges,
            entity.entityDataline2?.let { list ->
                dataLinePartsToProgramParts(list, vodData.state, vodData.expirationTimeSecs, TextVariant.BODY2)
            } ?: emptyList<Any?>(),
            vodProgram.description, vodProgram.metadataList, vodProgram.screenName,
            vodProgram.distributedBy, vodProgram.providerNamesAndLogos, vodProgram.vodProgram,
        )

        // Built objects only. Nothing here is shown until buildPage's result reaches programState.
        return UiEntityMessage(
            entityId,
            voData,
            vodProgram,
        )
    }


    /**
     * A replay entity of the page: its header (entity title, header data lines, the header actions)
     * and its details program, as openDiffusion makes a diffusion's. A missing id is reported and
     * leaves the entity out.
     */
    fun onReplayEntity(pageId: String?, entityId: String, entity: Entity, replay: Replay): UiEntityMessage? {
        // null.also reports the error and then returns null from the function, so the entity is
        // dropped.
        val replayId = replay.id ?: return null.also {
            emitUiEvent(UiEvent.ReportError(TAG, TextResource(R.string.details_no_replay_program_id_for_entity_id, entityId)))
        }
        val contentId = replay.contentId ?: return null.also {
            emitUiEvent(UiEvent.ReportError(TAG, TextResource(R.string.details_no_content_id_for_entity_id, entityId)))
        }
        // The channel is looked up only when the replay names one, and the second element of the
        // returned pair is the channel data.
        val channel = replay.broadcastChannelId?.let { channelEpgService.getLocalNumberChannel(channelId = it)?.second }
        // With no channel id, or a channel that is not found, the replay counts as UNLOCKED.
        val lockState = channel?.let { AccessMapper.toLockState(it.access, ChannelSource.REPLAY) } ?: LockState.UNLOCKED
        val allRights = loginTypeService.getLoginType() == LoginType.OQEE_FOR_ALL
        val programInfo = ProgramInfo(
            replayId, replay.broadcastChannelId, entity.title ?: "", entity.subtitle, entity.description,
            entity.images?.thumbnail.formatLargeImageUrl(), replay.channelLogoUrl.formatSmallImageUrl(), null, null,
            replay.parentalRating ?: 0, null, null, null, channel?.access, null, null, lockState.isUnlocked(), null, null,
            null, null, null, replay.portalId, null, pageId, null, replay.deeplink, null, contentId,
        )
        // Both action lists share these two callbacks, so play and open-link behave the same in
        // header and detail.
        val play = { emitUiEvent(UiEvent.PlayReplay(programInfo)) }
        val openLink = { link: Any? -> openDeepLink(link.toString()) }
        // Only the detail actions get a subscribe callback, which emits SubscribeReplay. The
        // header passes an empty lambda in that slot.
        val detailActions = playerActionsHelper.getActionsForReplay(lockState.isUnlocked(), false, replay.deeplink, allRights, play, { emitUiEvent(UiEvent.SubscribeReplay(programInfo)) }, openLink, {}, {})
        val headerActions = actionsProvider.getActionsForReplay(lockState.isUnlocked(), false, replay.deeplink, allRights, play, {}, openLink, {}, {})
        // A local builder for the parts that header and detail share: images, description,
        // metadata, channel fields, lock state, zero progress and programInfo.
        fun program(title: String, subtitle: String, line1: List<*>, line2: List<*>, line3: List<*>, actions: List<*>, extra: List<*>) = ReplayProgram(
            replayId, contentId, title, subtitle,
            entity.images?.backdrop.formatLargeImageUrl(), entity.images?.thumbnail.formatLargeImageUrl(),
            entity.thumbnailOrientation.toUiImageOrientation(),
            line1, line2, line3, actions, extra,
            entity.description ?: "", entity.metadataList.toMetadataPairs(),
            replay.broadcastChannelId ?: "", replay.channelName ?: "", replay.channelLogoUrl.formatSmallImageUrl() ?: "",
            ColorParser.parse(replay.channelColor), lockState, ProgressData(0), null, programInfo,
        )
        // The detail uses the entity's title and subtitle, its three detail data lines and the
        // detail actions.
        val detail = program(
            entity.title ?: "", entity.subtitle ?: "",
            entity.entityDetailDataline1?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>(),
            entity.entityDetailDataline2?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>(),
            entity.entityDetailDataline3?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>(),
            detailActions, emptyList<Any?>(),
        )
        // The header uses entityTitle, an empty subtitle, entityDataline1 in the second slot,
        // entityDataline2 as the extra list and the header actions.
        val header = program(
            entity.entityTitle ?: "", "", emptyList<Any?>(),
            entity.entityDataline1?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>(),
            emptyList<Any?>(), headerActions,
            entity.entityDataline2?.let { dataLinePartsToProgramParts(it) } ?: emptyList<Any?>(),
        )
        return UiEntityMessage(entityId, header, detail)
    }

    /** An entity of no kind the page knows (no diffusion, replay or VOD): reported, and left out. */
    fun onUnknownEntity(entityId: String) {
        // Returns Unit rather than a message, so nothing is built for the entity; the error text
        // carries its id.
        emitUiEvent(UiEvent.ReportError(TAG, TextResource(R.string.details_no_content, entityId)))
    }

    /** The page of the id, fetched as the shown page's kind (PageDetailsFetcher); null when the request fails. */
    private suspend fun PageRepository.multi(pageId: String): MultiPage? =
        PageDetailsFetcher(shownPageMode.toByte(), this@MultiProgramViewModel, pageId).fetch().getOrNull()
}

/** The items of a data line of the API's global data (ItemMapper.buildItems), with the VOD's state and expiry when it has them. */
private fun dataLinePartsToProgramParts(
    data: GlobalData,
    vodState: VodState? = null,
    expirationTimeSecs: Long? = null,
    variant: TextVariant = TextVariant.BODY1,
): List<Any?> = ItemMapper.buildItems(data, vodState, expirationTimeSecs, variant, 0)
