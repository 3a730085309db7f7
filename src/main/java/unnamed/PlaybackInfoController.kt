/*
 * Fetches playback info for the content being played and turns it into player behaviour: skip and
 * next-content buttons driven by markers, casting permission, thumbnail previews and parental-code
 * retries. playContent loads the info on ioContext from the repository matching the content type,
 * then handlePlaybackInfo stores it, rebuilds mediaEventMarkers and reports to the contract.
 * submitMediaEvents must run after that to hand the marker events to the player and enable
 * checkMarkers, which shows a button when the position enters a marker. playNextContent builds the
 * next item from the info's nextContent and goes through playContent again.
 */
package unnamed

import android.content.Context
import net.soldenia.android.ui.player.PlaybackPlayerContract
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoMarker
import net.soldenia.core.repository.model.PlaybackInfoNextContent
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.ads.AntiAdSkippingHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import unnamed.CastItem as PlaybackContent
import unnamed.CastMediaItem as ChannelPlaybackContent
import unnamed.LiveCastItem as RecordingPlaybackContent
import unnamed.VodPlaybackPlayerData as VodPlaybackContent

class PlaybackInfoController(
    val contract: PlaybackPlayerContract,
    val mainContext: CoroutineDispatcher,
    val ioContext: CoroutineDispatcher,
    val mediaContext: CoroutineDispatcher,
    val playerManager: PlayerManager,
    val channelEpgService: ChannelEpgService,
    val sharedPrefService: SharedPrefService,
    val antiAdSkippingHandler: AntiAdSkippingHandler,
    usageTracker: UsageTrackerRepository,
) : BasePlaybackPresenter(contract, usageTracker) {

    /** The running thumbnail load */
    var thumbnailJob: Job? = null

    /** Thumbnail load requested while another one was running */
    var pendingThumbnailLoad: (() -> Unit)? = null

    /** The thumbnail info needed by the player */
    var thumbnailInfo: PlayerThumbnailsProcessor? = null

    /**
     * False from handlePlaybackInfo until submitMediaEvents hands the markers over; while false,
     * checkMarkers ignores positions, so no button shows from a marker list being rebuilt.
     */
    var mediaEventsReady = false

    /** The last playback info */
    var playbackInfo: PlaybackInfo? = null

    /** The last parental token */
    var parentalToken: String? = null

    /** Time offset of the current video with the program time (recording time) */
    var timeOffset: Long = 0

    var label: String? = null

    val eventFlow = FlowExecutor(EventFlowSetup())

    /**
     * Markers of the current playback info, cleared and refilled by handlePlaybackInfo;
     * checkMarkers scans them in list order and submitMediaEvents sends their events to the
     * player.
     */
    val mediaEventMarkers = ArrayList<MarkerItem>()

    // -----------------------------------------------------------------------------------
    // SECTION [PUBLIC]
    // -----------------------------------------------------------------------------------

    fun playNextContent(content: PlaybackContent, nextContent: PlaybackInfoNextContent) {
        // The pause comes before the checks below, so a next content missing its id or title
        // returns with playback left paused.
        playerManager.pause()
        when (nextContent.type) {
            // For a replay, only channel content is rebuilt around the next id; any other content
            // object is reused as is, so playContent picks its repository from that object's type
            // with the new id.
            PlaybackInfoNextContent.Type.REPLAY -> {
                val id = nextContent.id ?: return
                val title = nextContent.title ?: return
                val collectionId = nextContent.collectionId

                // Channel, portal and parent channel ids, progress ring, flags and type carry over
                // from the current item; descriptive fields the next content does not supply are
                // left null.
                val newContent =
                    when (content) {
                        is ChannelPlaybackContent ->
                            ChannelPlaybackContent(
                                id = id,
                                assetId = nextContent.contentId,
                                collectionId = nextContent.collectionId,
                                channelId = content.channelId,
                                portalId = content.portalId,
                                parentChannelId = content.parentChannelId,
                                contentData = null,
                                title = title,
                                urlItemImg = nextContent.images?.thumbnail,
                                subTitle = null,
                                description = null,
                                durationSeconds = nextContent.duration?.toInt(),
                                genre = null,
                                year = null,
                                casting = null,
                                parentalRating = null,
                                progressRingData = content.progressRingData,
                                flags = content.flags,
                                type = content.type,
                            )
                        else -> content
                    }
                // autoPlay is true, so the fetched info is shown and its stream played; the
                // parental token is read afresh inside playContent.
                launch { playContent(newContent, id, collectionId, null, true) }
            }
            // A VOD next content needs vod.offerId, which becomes the id fetched; the collection
            // id is set on the new item but passed to playContent as null.
            PlaybackInfoNextContent.Type.VOD -> {
                val offerId = nextContent.vod?.offerId ?: return
                val title = nextContent.title ?: return

                // Provider id and name, progress ring data, flags and type come from the current
                // VOD item; the rest comes from nextContent or is null.
                val newContent =
                    when (content) {
                        is VodPlaybackContent ->
                            VodPlaybackContent(
                                offerId,
                                nextContent.contentId,
                                nextContent.collectionId,
                                content.providerId,
                                content.providerName,
                                title,
                                nextContent.images?.thumbnail,
                                null,
                                null,
                                nextContent.duration?.toInt(),
                                null,
                                null,
                                null,
                                null,
                                content.progressRingData,
                                content.flags,
                                content.type,
                            )
                        else -> content
                    }
                launch { playContent(newContent, offerId, null, null, true) }
            }
            else -> Unit
        }
    }

    /**
     * Called by playContent with freshly fetched info. It resets the marker state, so
     * submitMediaEvents has to be called again afterwards before checkMarkers shows anything.
     */
    fun handlePlaybackInfo(playbackInfo: PlaybackInfo, content: PlaybackContent) {
        // Cleared first so no ad-skipping state from the previous content carries into the new
        // one.
        antiAdSkippingHandler.clear()

        // store playback info
        this.playbackInfo = playbackInfo
        // Snapshot of the token held when this info arrived, read independently of the token
        // passed to playContent.
        this.parentalToken = ParentalTokenService.parentalToken

        // check time offset
        if (content is RecordingPlaybackContent) {
            // Marker times are in program time, and this converts them to player time. For
            // example, startTime 100 s and marginBefore 40 s give 100000 - 40000 = 60000 ms. A
            // null startTime gives -marginBefore ms.
            timeOffset = (content.startTime?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds ?: 0L) -
                content.marginBefore.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        }

        mediaEventsReady = false
        mediaEventMarkers.clear()

        // Lambdas
        val lambdaSeek: (Long) -> Unit = { position -> playerManager.seekTo(position - timeOffset, SeekType.TIMESHIFT) }
        // A next-content request with no next content does nothing.
        val lambdaNext: (PlaybackInfoNextContent?) -> Unit = { next ->
            if (next != null) playNextContent(content, next)
        }
        val lambdaShow: (ButtonState) -> Unit = { state -> contract.showButton(state) }

        // Markers missing type, start or end, or missing label or display duration, are dropped,
        // so the list holds only markers that can show a button.
        mediaEventMarkers += playbackInfo.markers.mapNotNull { marker ->
            val markerType = marker.type ?: return@mapNotNull null
            val start = marker.startTime ?: return@mapNotNull null
            val end = marker.endTime ?: return@mapNotNull null
            // A null autoSkip counts as no auto skip, so the timeout action then does nothing.
            val autoSkip = marker.autoSkip ?: false
            // Skipping seeks to the marker end minus timeOffset: an end of 300000 ms with an
            // offset of 60000 ms seeks to player position 240000 ms.
            val skipAction: () -> Unit = { lambdaSeek(end) }
            val nextAction: () -> Unit = { lambdaNext(playbackInfo.nextContent) }
            // action run when the button is clicked
            val clickAction: () -> Unit =
                when (markerType) {
                    // NEXT_CONTENT markers switch to the next content when clicked; every other
                    // type skips to the marker's end.
                    PlaybackInfoMarker.Type.NEXT_CONTENT -> nextAction
                    else -> skipAction
                }
            // action run when the button display ends, only for auto skipping markers
            val timeoutAction: () -> Unit =
                when (markerType) {
                    PlaybackInfoMarker.Type.NEXT_CONTENT -> if (autoSkip) nextAction else ({ })
                    else -> if (autoSkip) skipAction else ({ })
                }
            val label = marker.label
            val displayDuration = marker.displayDuration
            if (label != null && displayDuration != null) {
                // The auto-skip flag given to the button is set only for NEXT_CONTENT markers;
                // other markers with autoSkip still skip through timeoutAction.
                val isAutoSkip = autoSkip && markerType == PlaybackInfoMarker.Type.NEXT_CONTENT
                // 0 is Android's null resource id, used for markers without the next icon.
                val iconBlack = if (markerType == PlaybackInfoMarker.Type.NEXT_CONTENT) R.drawable.ic_next_black else 0
                val iconWhite = if (markerType == PlaybackInfoMarker.Type.NEXT_CONTENT) R.drawable.ic_next_white else 0
                val state = ButtonState(clickAction, timeoutAction, label, displayDuration, isAutoSkip, iconBlack, iconWhite)
                // The media event at the marker start shows the button with its full display
                // duration; checkMarkers instead sends a copy shortened to the marker's remaining
                // time.
                val action: () -> Unit = { lambdaShow(state) }
                MarkerItem(
                    startTime = start,
                    endTime = end,
                    buttonState = state,
                    event = PlayerInterface.MediaEvent(start, action),
                )
            } else {
                null
            }
        }

        val nextContent = playbackInfo.nextContent
        // The title shown for the next content is the label of the first NEXT_CONTENT marker in
        // the raw list, even if that marker was dropped above; availability depends only on
        // nextContent.
        val nextContentMarker = playbackInfo.markers.firstOrNull { it.type == PlaybackInfoMarker.Type.NEXT_CONTENT }

        // Casting is allowed unless a locally known channel forbids it. The parent channel is
        // tried before the channel.
        val canCast =
            when (content) {
                is ChannelPlaybackContent -> channelEpgService.getLocalChannel(content.parentChannelId ?: content.channelId)?.castAllowed ?: true
                is RecordingPlaybackContent -> channelEpgService.getLocalChannel(content.channelId)?.castAllowed ?: true
                else -> true
            }

        contract.onPlaybackInfo(
            playbackInfo = playbackInfo,
            content = content,
            isNextContentAvailable = nextContent != null,
            nextContentTitle = nextContentMarker?.label,
            canCast = canCast,
        )

        // retrieve thumbnailInfo if we have thumbnailUrl and duration
        thumbnailInfo = null
        // A processor is built only when both thumbnails and mediaDuration are present; the reset
        // just above keeps an older processor from lingering.
        playbackInfo.thumbnails?.also {
            playbackInfo.mediaDuration?.also { duration ->
                thumbnailInfo = PlayerThumbnailsProcessor(it, duration)
            }
        }
    }

    /**
     * Parental-code and expired-token errors are retried only when a parental token is held;
     * without one nothing is reported. Every other error goes to the contract.
     */
    suspend fun handlePlaybackError(
        exception: ApiException,
        onRetry: () -> Unit,
    ) {
        if (exception.code == "need_parental_code" || exception.code == "expired_token") {
            if (loadLastParentalCode() == ParentalCodeValid)
                onRetry() // retry media if parentalCode is ok
        } else {
            contract.onPlaybackInfoError(exception)
        }
    }

    fun checkMarkers(previousPosition: Long, position: Long) {
        // detect if the position has just entered a marker, then show its button for the
        // remaining marker time at most
        if (!mediaEventsReady) return
        // Only the first marker entered by this step counts. The end is exclusive: for a marker
        // from 10000 to 40000, moving from 9500 to 10200 enters it, while moving from 10200 to
        // 10500 inside it does not.
        val marker = mediaEventMarkers.firstOrNull {
            val range = it.startTime until it.endTime
            position in range && previousPosition !in range
        } ?: return
        // Example: a display of 15000 ms at position 30000 in a marker ending at 40000 gives
        // min(15000, 10000) = 10000 ms.
        val buttonState = marker.buttonState.copy(
            displayDuration = minOf(marker.buttonState.displayDuration, marker.endTime - position),
        )
        // The button update runs on mediaContext rather than the caller's thread.
        launch(mediaContext) {
            contract.updateButton(buttonState)
        }
    }

    fun submitMediaEvents() {
        val events = mediaEventMarkers.map { it.event }
        (playerManager.player as? IExoPlayer)?.setMediaEvents(events)
        // Set even when the player is not an IExoPlayer and no events were handed over, so
        // checkMarkers still shows buttons from reported positions.
        mediaEventsReady = true
    }

    fun loadThumbnails(context: Context, position: Long, size: Int) {
        val job = thumbnailJob
        // Only one load runs at a time; a later request replaces any earlier pending one, so only
        // the latest waits.
        if (job != null && job.isActive) {
            // keep the latest request while a load is running
            pendingThumbnailLoad = { loadThumbnails(context, position, size) }
            return
        }
        // A finished or absent job lets a new load start straight away.
        thumbnailJob = launch { ThumbnailLoader(this@PlaybackInfoController, context, position, size, 1).invoke(this) }
    }

    /**
     * Loads the playback info of [content] ([id], in [collectionId]) with [parentalToken], or the
     * parental token held now, and shows it; with [autoPlay] its stream is played. A content with
     * no playback info is reported to the screen.
     */
    suspend fun playContent(
        content: PlaybackContent,
        id: String,
        collectionId: String?,
        parentalToken: String?,
        autoPlay: Boolean,
    ) {
        // An explicit token wins; otherwise the token held now is read.
        val token = parentalToken ?: ParentalTokenService.parentalToken
        // Comes from the previous playback info, so it is null while no playback info is stored.
        val sessionToken = playbackInfo?.sessionToken
        // Repository calls run on ioContext; the handling below runs back on the caller's context.
        val info = withContext(ioContext) {
            // The replay call gets empty strings for a missing token or session token, and the
            // trailer call parses id as an Int, throwing NumberFormatException for a non-numeric
            // id. Content types not listed give null.
            when (content) {
                is VodPlaybackContent -> UserRepository.getVodPlaybackInfo(id, collectionId, token, sessionToken, PlaybackPlatform.ANDROID_MOBILE)
                is SvodPlaybackPlayerData -> UserRepository.getSvodPlaybackInfo(id, collectionId, token, sessionToken, PlaybackPlatform.ANDROID_MOBILE)
                is RecordingPlaybackContent -> UserRepository.getRecordPlaybackInfo(id, token, sessionToken, PlaybackPlatform.ANDROID_MOBILE)
                is ChannelPlaybackContent ->
                    ReplayRepository.getReplayPlaybackInfo(id, collectionId, token.orEmpty(), sessionToken.orEmpty(), PlaybackPlatform.ANDROID_MOBILE)
                is TrailerCastItem -> VodRepository.getVodTrailerPlaybackInfo(id.toInt(), token)
                else -> null
            }
        }
        if (info == null) {
            contract.onPlaybackInfoError(ApiException(message = "No playback info for $id"))
            return
        }
        // Stores the info and rebuilds the markers before the stream starts playing.
        handlePlaybackInfo(info, content)
        if (autoPlay) contract.playStream(content, info)
    }

    /**
     * Whether the parental code last given still holds: a parental token is held (reading it
     * revokes an expired one).
     */
    fun loadLastParentalCode(): LastParentalCode =
        if (ParentalTokenService.parentalToken != null) ParentalCodeValid else ParentalCodeMissing

    /**
     * A tap on the video: the activity shows the controls; the presenter's part is the ad
     * click-through, and ad services are not rebuilt.
     */
    override fun onPlayerClick() = Unit
}

/** What [PlaybackInfoController.loadLastParentalCode] finds. */
sealed interface LastParentalCode

/** The parental code last given still yields a valid token: the media can be asked again. */
data object ParentalCodeValid : LastParentalCode

/** No valid parental token is held: the code must be asked again. */
data object ParentalCodeMissing : LastParentalCode
