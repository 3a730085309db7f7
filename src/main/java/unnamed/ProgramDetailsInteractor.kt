/*
 * Builds the details screen's state for a live diffusion, a VOD, a replay or a recording, and
 * publishes it to programState. Each public entry point launches on viewModelScope with the main
 * dispatcher, loads page content from the page repository on the IO dispatcher, and then maps it
 * back on the main dispatcher. The mapping produces either a LoadedState wrapping a program model
 * or an error state that names the missing id. The action buttons come from PlayerActionsHelper as
 * lambdas that call the inherited handlers (play, record, delete, cancel, remove from resumable).
 * A HIT_PROGRAM_DETAIL stats event is sent only when enough data was found to build the page.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.vod.VodData
import net.soldenia.core.model.vod.VodState
import net.soldenia.core.repository.model.GlobalData
import net.soldenia.core.repository.model.PortalAccessType
import net.soldenia.core.repository.PageRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.PlaybackPositionType
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.page.PageContent
import net.soldenia.core.repository.model.page.PageType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.VodProviderService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StatsManager

/**
 * The constructor parameters that are not kept as properties go straight to BaseProgramViewModel.
 * The code below still uses channelEpgService, vodProviderService and userRepository, so those
 * names must resolve to members inherited from that base class.
 */
class ProgramDetailsInteractor(
  private val mainScope: CoroutineDispatcher,
  private val ioScope: CoroutineDispatcher,
  defaultScope: CoroutineDispatcher,
  private val pageRepository: PageRepository,
  livePlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
  userRepository: UserRepository,
  channelEpgService: ChannelEpgService,
  vodProviderService: VodProviderService,
  private val sharedPrefService: SharedPrefService,
  private val tokenService: TokenService,
  reviewPromptEligibility: ReviewPromptEligibility,
  private val portalService: PortalService,
  parentalTokenService: ParentalTokenService,
  private val playerActionsHelper: PlayerActionsHelper,
  subscriptionRepository: SubscriptionRepository,
  private val loginTypeService: LoginTypeService,
  private val statsManager: StatsManager,
) :
  BaseProgramViewModel(
    mainScope, ioScope, defaultScope,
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
    subscriptionRepository
  ) {

  /** Runs a keyed action (a record's cancel or delete, a removal from the resumable list). */
  override fun execute(contentId: String, callback: suspend () -> Unit) {
    // The callback runs in viewModelScope on the main dispatcher, so it is cancelled when the view
    // model is cleared; contentId plays no part in how it runs.
    viewModelScope.launch(mainScope) {
      callback.invoke()
    }
  }

  /**
   * The checks run in a fixed order and stop at the first failure: DIFFUSION content, then channel
   * id, local channel, live source URL, and content id. The returned ErrorState names what was
   * missing, and a LoadedState(Diffusion2) is returned only when every check passes.
   */
  internal suspend fun buildLiveDetails(
    entityId: String,
    content: PageContent?,
    records: List<Record>?
  ): Any {
    val diffusion = content?.diffusion
    // Testing diffusion for null here smart-casts it to non-null for the rest of the function.
    if (content == null || content.type != PageType.DIFFUSION || diffusion == null) {
      return ErrorState(StringResource(R.string.details_no_content_for_diffusion_id, entityId))
    }

    // Each `?: run { return … }` leaves buildLiveDetails itself, not just the run block, so later
    // steps can rely on every earlier value being non-null.
    val channelId = diffusion.channelId ?: run {
      return ErrorState(StringResource(R.string.details_no_channel_id_for_diffusion_id, entityId))
    }
    val (channelNumber, channel) = channelEpgService.getLocalNumberChannel(channelId) ?: run {
      return ErrorState(StringResource(R.string.details_no_channel_for_channel_id, channelId))
    }
    // A channel that exists but yields no live URL still ends in an error page, even though every
    // other field could be shown.
    val source = fetchLiveSourceUrl(channel, channelNumber) ?: run {
      return ErrorState(StringResource(R.string.details_no_live_stream_for_channel_id, channelId))
    }
    val contentId = diffusion.contentId ?: run {
      return ErrorState(StringResource(R.string.details_no_content_id_for_diffusion_id, entityId))
    }
    // A missing start or end becomes 0 seconds. For example, start 1000 with a missing end gives a
    // duration of 0 (clamped) and isProgrammed false.
    val startTimeSecs = diffusion.start ?: 0L
    val endTimeSecs = diffusion.end ?: 0L
    val access = channel.access
    val timeShiftingAllowed = channel.timeShiftingAllowed ?: false
    val npvrAllowed = channel.npvrAllowed ?: false

    val hasNpvr = sharedPrefService.hasFeature(Feature.NPVR)
    val loginType = loginTypeService.getLoginType()
    // Only the OQEE_FOR_ALL login type counts as the all-rights profile; every other login type
    // passes false.
    val loggedWithAllRightsProfile = loginType == LoginType.OQEE_FOR_ALL

    // In the order of the list's callbacks: play, start over, the locked channel's start over,
    // record, delete the record, cancel the scheduled record, more, unavailable.
    val liveProgramAction = { onPlayLive(entityId) }
    val liveProgramActionTask = { onPlayFromBeginning(entityId) }
    val lockedStartOver = { _: Any? -> onActionUnavailable() }
    val recordAction = { onRecord(entityId) }
    val deleteRecord = { recordId: Any? -> deleteRecording(recordId.toString(), entityId) }
    val cancelScheduled = { recordId: Any?, _: Any? -> cancelScheduledRecording(recordId.toString(), entityId, false) }
    val cancelRecord = { }
    val disableRecord = { _: Any? -> onActionUnavailable() }
    // The helper takes these lambdas by position, and several share a shape. Swapping
    // liveProgramAction, liveProgramActionTask and recordAction, for example, would still compile
    // but wire the wrong buttons.
    val actions = playerActionsHelper.getActionsForDiffusion(
      access,
      timeShiftingAllowed,
      npvrAllowed,
      hasNpvr,
      entityId,
      startTimeSecs,
      endTimeSecs,
      records,
      loggedWithAllRightsProfile,
      liveProgramAction,
      liveProgramActionTask,
      lockedStartOver,
      recordAction,
      deleteRecord,
      cancelScheduled,
      cancelRecord,
      disableRecord,
    )
    // This event is sent only after every early return has been passed, so error pages send none.
    statsManager.onEvent(EventType.HIT_PROGRAM_DETAIL, contentId, entityId, ProgramType.LIVE)
    // recordId stays null when no record in the list matches this diffusion.
    val recordId = CoroutineDelay.findRecordByLiveId(entityId, records)?.record?.id
    // Negative durations are reported as zero
    val durationSeconds = (endTimeSecs - startTimeSecs).coerceAtLeast(0L).toInt()
    // The start is converted from seconds to milliseconds before it is compared with the current
    // time. For example, a start 60 s in the future gives true, and a start of 0 gives false.
    val isProgrammed = TimeUnit.SECONDS.toMillis(startTimeSecs) > TimeProvider.getCurrentTimeMillis()
    // The mini program model reuses the thumbnail, channel data, access and time range; the
    // positional nulls and the empty list fill fields this page does not use.
    val liveProgram = LiveOrComingProgram(
      entityId,
      channelId,
      content.images?.thumbnail.formatLargeImageUrl(),
      content.title ?: "",
      content.subtitle ?: "",
      content.description ?: "",
      null,
      null,
      emptyList<Any?>(),
      diffusion.parentalRating ?: 0,
      diffusion.channelName,
      diffusion.channelLogoUrl.formatSmallImageUrl(),
      diffusion.channelColor,
      channel.access,
      contentId,
      startTimeSecs,
      endTimeSecs,
      durationSeconds,
      isProgrammed,
      recordId,
    )
    // The screen-level model repeats the channel access and time-shifting flags already used for
    // the actions, and adds the progress data, the lock state and the screen name.
    return LoadedState(
      Diffusion2(
        entityId,
        contentId,
        content.title ?: "",
        content.subtitle ?: "",
        content.images?.backdrop.formatLargeImageUrl(),
        content.images?.thumbnail.formatLargeImageUrl(),
        content.thumbnailOrientation.toUiImageOrientation(),
        content.globalDataFirstSection?.toSectionItems() ?: emptyList<Any?>(),
        actions,
        content.globalDataSecondSection?.toSectionItems() ?: emptyList<Any?>(),
        content.description ?: "",
        content.metadataList.toMetadataPairs(),
        channelId,
        diffusion.channelName,
        diffusion.channelLogoUrl.formatSmallImageUrl(),
        ColorParser.parse(diffusion.channelColor),
        AccessMapper.toLockState(channel.access, ChannelSource.LIVE, startTimeSecs),
        TimeRange(
          Date(TimeUnit.SECONDS.toMillis(startTimeSecs)),
          Date(TimeUnit.SECONDS.toMillis(endTimeSecs)),
        ).toProgressData(),
        if (DateUtils.isNowBetween(startTimeSecs, endTimeSecs)) {
          // The LIVE test comes first, so a program running now is LIVE. The PAST branch looks
          // only at the start time and is reached only for programs that are not running now; any
          // other program gets a null screen name.
          ScreenName.LIVE
        } else if (DateUtils.isExpired(startTimeSecs, TimeUnit.SECONDS)) {
          ScreenName.PAST
        } else {
          null
        },
        diffusion.parentalRating ?: 0,
        startTimeSecs,
        endTimeSecs,
        source,
        channelNumber,
        channel.access,
        channel.timeShiftingAllowed ?: false,
        liveProgram,
      ),
    )
  }

  /**
   * The page loads only when the content is of type VOD with a vod object and provider ids.
   * Otherwise an ErrorState naming both contentId and vodId is returned.
   */
  internal suspend fun buildVodDetails(
    contentId: String,
    vodId: String,
    content: PageContent?,
    isTrailerAvailable: Boolean,
    playerUrl: String?,
  ): Any {
    val contentVod = content?.vod
    if (content == null || content.type != PageType.VOD || contentVod == null) {
      return ErrorState(StringResource(R.string.details_no_content_for_vod_id, contentId, vodId))
    }

    // Only a missing providerIds list fails here; an empty list passes.
    if (contentVod.providerIds == null) {
      return ErrorState(StringResource(R.string.details_no_provider_ids_for_vod_id, contentId, vodId))
    }
    // get the first trailer id
    val trailerId: Int? = contentVod.trailerIds?.firstOrNull()
    val rightsToken = tokenService.rightsToken
    // The rights token is read at call time, so each build reflects the token current at that
    // moment.
    val vodData = VodData.get(contentVod, null, sharedPrefService, vodProviderService, rightsToken)
    val state = vodData.state
    // Both conditions must hold. getVodDetails always passes a null playerUrl, so hasTrailer is
    // always false on that path.
    val hasTrailer = isTrailerAvailable && playerUrl != null
    // The lambdas are, in order: play the VOD, play the trailer (using the trailer argument's
    // string form), a no-op, purchase (both arguments ignored), and remove from the resumable list
    // as a VOD position.
    val vodActions = playerActionsHelper.getActionsForVod(
      state,
      trailerId,
      hasTrailer,
      { onPlayVod(vodId) },
      { trailer: Any? -> onPlayTrailer(trailer.toString()) },
      { },
      { _: Any?, _: Any? -> onVodPurchase() },
      { onRemoveFromResumable(vodId, PlaybackPositionType.VOD) }
    )
    // The badges use content.entityProviders rather than contentVod.providerIds. Any id that
    // vodProviderService does not resolve is dropped by mapNotNull.
    val vodProviderIds = content.entityProviders?.providerIds
    val providers = vodProviderIds
      ?.map { id -> vodProviderService.getVodProviderById(id) }
      ?.mapNotNull { it }
      ?: listOf()
    // Unlike the live and replay hits, this one carries the vodId with no entity id.
    statsManager.onEvent(
      EventType.HIT_PROGRAM_DETAIL,
      vodId,
      null,
      ProgramType.VOD,
    )
    // Each badge pairs the provider name (empty when missing) with its H44 dark logo URL. For
    // example, with provider A having a dark logo and B having none, only A yields a badge.
    val badges = providers
      // only display providers that have an icon.
      .mapNotNull { provider ->
        provider.logoDark
          ?.let { FormattedImgUrl(it, ImageSize.H44).value }
          ?.let { providerLogoUrl ->
            Pair(provider.name ?: "", providerLogoUrl)
          }
      }
    // The named vodId argument takes the purchase id from vodData, not this function's vodId. The
    // provider id and name come from the first resolved provider, and the thumbnail falls back to
    // "" when absent.
    val vodProgram = Stream(
      vodId,
      content.images?.thumbnail?.let { FormattedImgUrl(it, ImageSize.H200).value } ?: "",
      content.title ?: "",
      content.subtitle ?: "",
      content.description ?: "",
      null,
      null,
      emptyList(),
      contentVod.parentalRating ?: 0,
      null,
      providerImageUrls = badges.map { it.second },
      text1 = null,
      text2 = null,
      text3 = null,
      text4 = null,
      vodId = vodData.purchase?.id,
      isSubscribedToSvodService = vodData.isSubscribedToSvodService,
      catchupId = vodData.bestSvodOffer?.id,
      contentId = contentId,
      collectionId = null,
      providerId = providers.firstOrNull()?.id,
      providerName = providers.firstOrNull()?.name,
    )
    // vodId fills both id slots. The third and first global-data sections use BODY1 text and the
    // second uses BODY2, and all three use the VOD's state and expiry.
    return LoadedState(
      VodProgram(
        vodId,
        vodId,
        content.title ?: "",
        content.subtitle ?: "",
        content.images?.backdrop.formatLargeImageUrl(),
        content.images?.thumbnail.formatLargeImageUrl(),
        content.thumbnailOrientation.toUiImageOrientation(),
        content.globalDataThirdSection
          ?.toSectionItems(vodData.state, vodData.expirationTimeSecs, TextVariant.BODY1)
          ?: emptyList<Any?>(),
        content.globalDataFirstSection
          ?.toSectionItems(vodData.state, vodData.expirationTimeSecs, TextVariant.BODY1)
          ?: emptyList<Any?>(),
        emptyList<Any?>(),
        vodActions,
        content.globalDataSecondSection
          ?.toSectionItems(vodData.state, vodData.expirationTimeSecs, TextVariant.BODY2)
          ?: emptyList<Any?>(),
        content.description ?: "",
        content.metadataList.toMetadataPairs(),
        ScreenName.VOD,
        content.entityProviders?.text,
        badges,
        vodProgram,
      ),
    )
  }

  /**
   * A diffusion's page (SingleProgramActivity's PageNavArgs): its content from the page
   * repository, shown as buildLiveDetails makes it (its error state names the missing piece).
   */
  fun fetchPrograms(programId: String) {
    // The content fetch runs on IO; getRecordings is awaited after it, and the mapping runs back
    // on the main dispatcher.
    viewModelScope.launch(mainScope) {
      val content = withContext(ioScope) { pageRepository.getDiffusionDetails(programId) }
      // The cast needs both ErrorState and LoadedState to be UiStateBase; otherwise this line
      // throws ClassCastException inside the coroutine.
      programState.value = buildLiveDetails(programId, content, getRecordings()) as UiStateBase
    }
  }

  /**
   * A VOD's page (SingleProgramActivity: a ChannelNavArgs or a /vod deep link): its content from
   * the page repository (of the portal when one is named), shown as buildVodDetails makes it.
   */
  fun getVodDetails(contentId: String, portalId: String?, channelId: String?, fromResumable: Boolean, referrer: String?) {
    viewModelScope.launch(mainScope) {
      val content = withContext(ioScope) { pageRepository.getVodDetails(portalId, contentId) }
      // contentId fills both the content and VOD ids. With a null playerUrl, no trailer action is
      // offered from this path.
      programState.value = buildVodDetails(contentId, contentId, content, fromResumable, null) as UiStateBase
    }
  }

  /**
   * A replay's page (ReplayNavArgs): its content shown as a replay program with its actions (play it,
   * or, when its portal is not free and its channel locked, its offers), or the error naming the id.
   */
  fun fetchReplayDetails(replayId: String, fromResumable: Boolean) {
    viewModelScope.launch(mainScope) {
      val content = withContext(ioScope) { pageRepository.getReplayDetails(replayId) }
      val replay = content?.replay
      // A missing page or a page without a replay object gives ErrorState2 rather than the
      // ErrorState used by the live and VOD builders.
      programState.value = if (content == null || replay == null) {
        ErrorState2(TextResource(R.string.details_no_content_for_replay_program_id, replayId))
      } else {
        val portal = replay.portalId?.let { portalService.getLocalPortalById(it) }
        // The portal's channel takes precedence over the replay's broadcast channel; both are
        // looked up locally.
        val channel = (portal?.channelId ?: replay.broadcastChannelId)?.let { channelEpgService.getLocalChannel(it) }
        // A FREE portal always grants access. Otherwise the channel's access is used, and
        // AllowedAccess is the fallback when no channel is found. For example, a paid portal whose
        // channel cannot be resolved is still treated as allowed.
        val access = if (portal?.accessType == PortalAccessType.FREE) AllowedAccess else channel?.access ?: AllowedAccess
        val lockState = AccessMapper.toLockState(access, ChannelSource.REPLAY, 0L)
        // The play and subscribe lambdas capture programInfo before it is assigned at the end of
        // this block. That works only because they run on user action after the state is
        // published; calling them earlier would throw UninitializedPropertyAccessException.
        lateinit var programInfo: ProgramInfo
        val actions = playerActionsHelper.getActionsForReplay(
          lockState.isUnlocked(), fromResumable, replay.deeplink, loginTypeService.getLoginType() == LoginType.OQEE_FOR_ALL,
          { emitUiEvent(UiEvent.PlayReplay(programInfo)) }, { emitUiEvent(UiEvent.SubscribeReplay(programInfo)) },
          { link: Any? -> openDeepLink(link.toString()) }, { }, { onRemoveFromResumable(replayId, PlaybackPositionType.REPLAY) },
        )
        // The stats hit needs the replay's content id; a replay without one sends no event.
        replay.contentId?.let { statsManager.onEvent(EventType.HIT_PROGRAM_DETAIL, it, replayId, ProgramType.REPLAY) }
        val program = pageProgram(replayId, content, actions, lockState, access)
        programInfo = program.replayProgram
        LoadedState(program)
      }
    }
  }

  /**
   * A recording's page (RecordingNavArgs): its content shown as a program with the recording's actions
   * (play it once recorded, delete it, cancel it while scheduled), or the error naming the id.
   */
  fun getRecordingDetails(recordingId: String, fromResumable: Boolean) {
    viewModelScope.launch(mainScope) {
      val content = withContext(ioScope) { pageRepository.getRecordDetails(recordingId) }
      val records = getRecordings()
      // The record is looked up in the freshly fetched recordings, so a recording deleted
      // elsewhere shows no actions.
      val record = CoroutineDelay.findRecordByRecordId(recordingId, records)
      // The channel comes from the page's record first and from the matched record's live data
      // second.
      val channel = (content?.record?.channelId ?: record?.live?.channelId)?.let { channelEpgService.getLocalChannel(it) }
      val access = channel?.access ?: AllowedAccess
      // Without a matching record the page gets no actions at all, even when its content loaded.
      // The play lambda captures the non-null record together with the possibly null channel.
      val actions = if (record == null) emptyList<Any?>() else playerActionsHelper.getActionsForRecording(
        recordingId, fromResumable, access, records,
        { emitUiEvent(UiEvent.PlayRecording(RecordItem(record, channel))) },
        { id: Any? -> deleteRecording(id.toString(), recordingId) },
        { id: Any?, _: Any? -> cancelScheduledRecording(id.toString(), recordingId, false) },
        { }, { _: Any? -> onActionUnavailable() }, { onRemoveFromResumable(recordingId, PlaybackPositionType.NPVR) },
      )
      // The recording's details hit (RecordingDetailsLoader's), with the record's content id: a hit without one is never built.
      content?.record?.contentId?.let { statsManager.onEvent(EventType.HIT_PROGRAM_DETAIL, it, recordingId, ProgramType.LIVE) }
      // Only a missing page gives the error; a missing record still loads the page, with an NPVR
      // lock state computed at time 0.
      programState.value = content?.let { LoadedState(pageProgram(recordingId, it, actions, AccessMapper.toLockState(access, ChannelSource.NPVR, 0L), access)) }
        ?: ErrorState2(TextResource(R.string.details_no_content_for_recording_id, recordingId))
    }
  }

  /** The details program of a replay's or a recording's page: its texts, images, sections and [actions]. */
  private fun pageProgram(id: String, content: PageContent, actions: List<*>, lockState: LockState, access: PromoInfo): ReplayProgram {
    // When the content has no replay object, the ids fall back to the given id and the channel
    // texts fall back to "" or null.
    val replay = content.replay
    // The ProgramInfo built here is the one the replay lambdas send in PlayReplay and
    // SubscribeReplay; its unlocked flag matches the lock state passed in.
    return ReplayProgram(
      id, replay?.contentId ?: id, content.title ?: "", content.subtitle ?: "",
      content.images?.backdrop.formatLargeImageUrl(), content.images?.thumbnail.formatLargeImageUrl(),
      content.thumbnailOrientation.toUiImageOrientation(),
      emptyList<Any>(), content.globalDataFirstSection?.toSectionItems() ?: emptyList<Any?>(), emptyList<Any>(), actions,
      content.globalDataSecondSection?.toSectionItems() ?: emptyList<Any?>(),
      content.description ?: "", content.metadataList.toMetadataPairs(),
      replay?.broadcastChannelId ?: "", replay?.channelName ?: "", replay?.channelLogoUrl.formatSmallImageUrl() ?: "",
      ColorParser.parse(replay?.channelColor), lockState, ProgressData(0), null,
      ProgramInfo(
        id, replay?.broadcastChannelId, content.title ?: "", content.subtitle, content.description,
        content.images?.thumbnail.formatLargeImageUrl(), replay?.channelLogoUrl.formatSmallImageUrl(), null, null,
        replay?.parentalRating ?: 0, null, null, null, access, null, null, lockState.isUnlocked(), null, null,
        null, null, null, replay?.portalId, null, null, null, replay?.deeplink, replay?.evdevioInfo, replay?.contentId,
      ),
    )
  }

  /**
   * Despite its name, this removes the stored playback position on the IO dispatcher, and does
   * nothing when either argument is null.
   */
  fun updatePlaybackPosition(contentId: String?, type: PlaybackPositionType?) {
    viewModelScope.launch(ioScope) {
      if (contentId != null && type != null) userRepository.removePlaybackPosition(type, contentId)
    }
  }

  companion object {

    /**
     * The single group takes everything after /vod/contents/ up to the end. For example,
     * "/vod/contents/123" gives "123".
     */
    @JvmField
    val vodContentsPattern = Regex("/vod/contents/(.*)$")

    /**
     * The first group is greedy. For example, "/vod/portal/7/contents/42" gives "7" and "42", but
     * if a later "/contents/" appears, the split happens at the last one.
     */
    @JvmField
    val vodPortalContentsPattern =
      Regex("/vod/portal/(.*)/contents/(.*)$")
  }
}

/** The items of a section of the API's global data (ItemMapper.buildItems), with the VOD's state and expiry when it has them. */
private fun GlobalData.toSectionItems(
  vodState: VodState? = null,
  expirationTimeSecs: Long? = null,
  variant: TextVariant = TextVariant.BODY1,
): List<Any?> = ItemMapper.buildItems(this, vodState, expirationTimeSecs, variant, 0)
