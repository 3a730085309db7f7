/*
 * Turns cast requests from the UI into content sent to a Chromecast receiver. Each entry point
 * that names a channel first reads that channel's castAllowed flag, tells the listener and stops
 * when it is false, and otherwise launches a coroutine job in this presenter's scope. The methods
 * that take a resolved PlaybackInfo, stream URL or tokens build a request object (DRM scheme,
 * headers, resume position, languages) and a list of CastMetadata, pass both to
 * ChromecastManager.setContent, then run the optional callback. Helpers fetch live EPG metadata on
 * the IO dispatcher, pick audio and subtitle languages, encode thumbnails and ad-skipping periods
 * as JSON, and refresh tokens.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import android.content.Context
import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.model.PromosData
import net.soldenia.core.model.Track
import net.soldenia.core.repository.ApiToken
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.LiveItem
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackType
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.repository.model.Thumbnails
import net.soldenia.core.repository.model.TimeChannel
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider

/**
 * Class who dispatch UI Chromecast action to the right model and re send to the CastEvent to the View
 */
class ChromecastPresenter(val uiEvents: CastListener) : BasePresenter() {
    /**
     * Dispatcher for blocking work: buildLiveMetadataList fetches the six-hour EPG on it, so the
     * caller's thread is not blocked.
     */
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * reportError switches to this dispatcher before logging, so errors are logged from the main
     * thread whichever coroutine reports them.
     */
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    val sharedPref = SharedPrefService
    val userRepository = UserRepository
    val channelEpgService = ChannelEpgService
    val castSender = ChromecastManager.INSTANCE
    /**
     * The adapter is built once, on the first thumbnailsToJson call, and later calls reuse it. It
     * uses the Kotlin reflection factory so Kotlin classes can be encoded without generated
     * adapters.
     */
    val jsonAdapter: Lazy<JsonAdapter<Thumbnails>> = lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Thumbnails::class.java)
    }

    /**
     * Cast a live channel and notify the ui if the cast isn't allowed on the channel
     * @param item the LiveCastItem containing the channel information to cast
     * @param position the position in the video,
     */
    fun castLiveChannel(
        item: LiveCastItem,
        streamUrl: String? = null,
        position: Long? = null,
        callback: (() -> Unit)? = null,
    ) {
        // The channel is looked up in the locally held channel list; a channel that is not found
        // gives a null flag.
        val localChannel = channelEpgService.getLocalChannel(item.channelId)
        val cast = localChannel?.castAllowed

        // Only an explicit false blocks casting; a null flag, from an unknown channel or a missing
        // value, lets the cast go ahead. When blocked, the message carries the channel name, or an
        // empty name, no job is launched and the callback never runs.
        if (cast == false) {
            val name = localChannel.name ?: ""
            uiEvents.onCastMessage(StringResource(R.string.cast_not_allowed_live, *arrayOf(name)))
            return
        }

        // The cast work runs in a coroutine, so this method returns at once; the callback goes
        // into the job rather than being invoked here.
        launch(block = CastCoroutine(this, streamUrl, item, position, callback, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Cast a channel playback, using the stored parental token when none is given
     */
    fun castPlaybackDefault(
        item: CastMediaItem,
        context: Context,
        parentalToken: String? = null,
        startTime: Long? = null,
        playbackInfo: PlaybackInfo? = null,
        castCallback: (() -> Unit)? = null,
    ) {
        // An explicit parental token wins; otherwise the one held by ParentalTokenService is used,
        // and that one may also be null.
        val pk = parentalToken ?: ParentalTokenService.parentalToken
        // Passing no stream URL sends this path through the channel check and launch in
        // castPlaybackInfo.
        castPlaybackInfo(
            parentalToken = pk,
            streamUrl = null,
            item = item,
            context = context,
            position = startTime,
            playbackInfo = playbackInfo,
            callback = castCallback,
        )
    }

    /**
     * Cast the catchup item
     */
    fun castCatchupItem(
        item: SvodPlaybackPlayerData,
        streamUrl: String? = null,
        position: Long? = null,
        callback: (() -> Unit)? = null,
    ) {
        // No channel check is made here; the job gets the item, position and callback, with 0 as
        // its last argument where castVodItem passes 1.
        launch(block = PlaybackSuspendLambda(this, streamUrl, item, position, callback, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Cast the Vod item
     */
    fun castVodItem(
        item: VodPlaybackPlayerData,
        streamUrl: String? = null,
        position: Long? = null,
        callback: (() -> Unit)? = null,
    ) {
        // Same job type as castCatchupItem, differing only in the last argument.
        launch(block = PlaybackSuspendLambda(this, streamUrl, item, position, callback, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Builds the metadata sent with a live stream: one entry per program of the six-hour EPG that
     * starts delay milliseconds before now, or a single channel entry when no program is usable.
     */
    suspend fun buildLiveMetadataList(
        channelId: String?,
        delay: Long? = 0,
    ): List<CastMetadata>? {

        // A null channel gives an empty list, neither null nor the fallback entry, once the error
        // is logged.
        if (channelId == null) {
            reportError("buildLiveMetadataList: channelId is null")
            return emptyList()
        }

        // A null delay counts as zero. The EPG request takes seconds: with now at 5,000,000 ms and
        // a delay of 60,000 ms, from is 4,940,000 and start is 4,940.
        val from = TimeProvider.currentTimeMillis - (delay ?: 0L)
        val timeChannel: TimeChannel? =
            withContext(defaultDispatcher) {
                // Only the fetch runs on the IO dispatcher; the rest of the method resumes on the
                // caller's dispatcher.
                return@withContext ChannelEpgService.getSixHoursEPG(
                    channelId = channelId,
                    start = from / 1000,
                )
            }

        val entries: List<LiveItem>? = timeChannel?.entries
        // Stays null when the response has no entries, which the fallback check treats like an
        // empty list.
        var epg: MutableList<CastMetadata>? = null
        if (entries != null) {
            epg = mutableListOf()
            entries.forEach {
                // Entries without a live program are skipped, so a response made only of such
                // entries also ends in the fallback.
                val program = it.live ?: return@forEach
                val pictures = it.pictures
                // Program start and end are multiplied by 1000, the inverse of the division
                // applied to the request start, so 4,940 becomes 4,940,000; a missing title
                // becomes an empty string.
                epg.add(
                    element = CastMetadata(
                        title = program.title ?: "",
                        channelId = channelId,
                        secondaryTitle = program.subTitle,
                        urlImage = pictures?.preview,
                        startTime = program.start?.times(1000L),
                        endTime = program.end?.times(1000L),
                        programId = program.id,
                        assetId = program.contentId,
                    ),
                )
            }
        }

        // Reached for a null or empty entry list and when every entry was skipped.
        if (epg.isNullOrEmpty()) {
            // couldn't fetch epg, return only the channel name and thumbnail
            val localChannel = channelEpgService.getLocalChannel(channelId)
            // The fallback entry uses the local channel's name and main placeholder image; these
            // are empty or null when the channel is unknown.
            val epgLess = CastMetadata(
                title = localChannel?.name ?: "",
                secondaryTitle = "",
                channelId = channelId,
                urlImage = localChannel?.placeholder?.main,
            )

            return arrayOf(epgLess).toList()
        }

        return epg
    }

    /**
     * Cast a live channel and inform the view when the channel doesn't allow casting.
     *
     * @param castTarget the cast target to cast the live to
     */
    fun castLive(
        channelId: String,
        castTarget: CastTarget,
        startTime: Long = 0L,
        promos: Long? = null,
        callback: (() -> Unit)? = null,
        promosData: PromosData? = null,
        audio: String? = null,
    ) {
        // Same check as castLiveChannel: only castAllowed explicitly false stops the cast and
        // sends the message with the channel name.
        val localChannel = channelEpgService.getLocalChannel(channelId)
        val cast = localChannel?.castAllowed

        if (cast == false) {
            val name = localChannel.name ?: ""
            uiEvents.onCastMessage(StringResource(R.string.cast_not_allowed_live, *arrayOf(name)))
            return
        }

        // The use case is built and invoked inside a coroutine; promos goes in as its deadline,
        // promosData as its promos and audio as its channel label.
        launch {
            CastLiveUseCase(
                sourceResult = castTarget,
                chromecastPresenter = this@ChromecastPresenter,
                onComplete = callback,
                liveId = channelId,
                startTime = startTime,
                promos = promosData,
                deadline = promos,
                channelLabel = audio,
            )()
        }
    }

    /**
     * Cast a live stream (the last step of castLive, once the tokens are fresh): the stream of the
     * cast target with its DRM and headers, starting at [position] in the time-shift window, the
     * channel's programs as metadata; during a promotion the license requests carry its token and
     * the receiver gets its end. [audio] chosen by the caller wins over the player's language.
     */
    fun castLiveChannel(
        streamUrl: String,
        castTarget: CastTarget?,
        authToken: String,
        rightsToken: String,
        promoPeriod: PromosData.PromoPeriod?,
        position: Long?,
        audioLanguage: String?,
        subtitleLanguage: String?,
        metadata: List<CastMetadata>?,
        audio: String?,
        callback: (() -> Unit)?,
    ) {
        // Every DRM, license and header field comes from the cast target's url, so with a null
        // target they are all null.
        val source = castTarget?.url
        // The promo token and promo end are null when there is no promotion period.
        val stream = PromoMediaRequest(
            streamUrl,
            source?.drm.toDrmScheme(),
            source?.drmLicenseUrl,
            authToken,
            rightsToken,
            position,
            audio ?: audioLanguage,
            subtitleLanguage,
            source?.mediaHeaders,
            source?.licenseHeaders,
            promoPeriod?.promo?.token,
            promoPeriod?.endMs,
        )
        // The metadata list defaults to empty, and the parental token held by ParentalTokenService
        // is sent with the content.
        ChromecastManager.setContent(stream, metadata ?: emptyList<CastMetadata>(), ParentalTokenService.parentalToken)
        // The callback runs right after setContent returns.
        callback?.invoke()
    }

    /**
     * return the audio and subtitles languages selected in the player, or the default ones of the
     * user profile when nothing is playing
     */
    fun getPages(): Pair<String?, String?> {
        var audio: String? = null
        var subtitle: String? = null

        // When the player is neither playing nor paused, the languages come from the current
        // profile stored in shared preferences.
        if (!PlayerManager.isPlaying() && !PlayerManager.isPause()) {
            val currentProfile = sharedPref.readCurrentProfile()
            // AUTO, a missing profile or a missing language give null; any other value is sent as
            // the lowercase enum name.
            val audioLanguage = when (val language = currentProfile?.audioLanguage) {
                AudioLanguage.AUTO -> null
                null -> null
                else -> language.name.lowercase()
            }

            audio = audioLanguage
            // NONE is kept as the literal "NONE", unlike the other subtitle values, which are
            // lowercased.
            subtitle = when (val language = currentProfile?.subtitleLanguage) {
                SubtitleLanguage.NONE -> "NONE"
                null -> null
                else -> language.name.lowercase()
            }

            return Pair(audio, subtitle)
        }

        // Audio tracks are grouped by groupId and only the first track of each group is kept for
        // the selection check below.
        val streamLanguages: Map<String?, List<Track.Audio>>? =
            PlayerManager.audio?.groupBy { it.groupId }
        val audioLanguages: List<Track.Audio>? = streamLanguages?.values?.map { it.first() }

        val selectedAudioLanguage: Track.Audio? = audioLanguages?.firstOrNull { it.selected }
        // With no track list the audio is "AUTO"; with a list but no selected kept track it is
        // null.
        audio = if (audioLanguages != null) selectedAudioLanguage?.languageIsoCode else "AUTO"

        val tracks: List<Track.Subtitles>? = PlayerManager.subtitles
        val selected = tracks?.firstOrNull { it.selected }
        // The ISO code of the first selected subtitle track, or null when none is selected or
        // there are no tracks.
        subtitle = selected?.languageIsoCode

        return Pair(audio, subtitle)
    }

    /**
     * transform the argument to a JSON String
     */
    fun thumbnailsToJson(thumbnails: Thumbnails?): String? {
        // Null input and an encoding failure both give null, the failure being logged, so callers
        // cannot tell the two apart.
        return if (thumbnails != null) {
            try {
                // Reading value creates the adapter on first access.
                jsonAdapter.value.toJson(thumbnails)
            } catch (e: Exception) {
                Log.e(
                    "ChromecastPresenter",
                    "getThumbnailsJson: failed to encode $thumbnails to JSON",
                    e,
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * Cast a channel playback, unless the channel doesn't allow casting
     */
    fun castPlaybackInfo(
        parentalToken: String?,
        streamUrl: String?,
        item: CastMediaItem,
        context: Context,
        position: Long?,
        playbackInfo: PlaybackInfo?,
        callback: (() -> Unit)?,
    ) {
        // The parent channel takes precedence, so an item with a parent channel is checked against
        // the parent's castAllowed flag.
        val id = item.parentChannelId ?: item.channelId
        val localChannel = channelEpgService.getLocalChannel(id)
        val cast = localChannel?.castAllowed

        // Only explicit false stops the cast; unlike the live paths, this message carries no
        // channel name.
        if (cast == false) {
            uiEvents.onCastMessage(StringResource(R.string.cast_not_allowed))
            return
        }

        // The job receives every argument, including a possibly null playbackInfo; the callback is
        // run only by the job.
        launch(
            block = CastPlaybackJob(
                playbackInfo,
                this,
                parentalToken,
                item,
                context,
                position,
                callback,
                streamUrl,
                null,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }

    /**
     * Refresh the token if the token is expired
     *
     * @param token the token to refresh
     * @return true if the token is still valid or was refreshed, false if the refresh failed
     */
    suspend fun refreshToken(token: ApiToken<*>): Boolean {
        // A token not expired under the threshold 14400 passed to isExpired is kept as is, with no
        // refresh call.
        if (!token.isExpired(14400L)) {
            return true
        }

        return try {
            // refresh is called with false; any exception is logged on the main dispatcher and
            // turned into false, so it never reaches the caller.
            token.refresh(false)
            true
        } catch (e: Exception) {
            reportError("refreshToken: failed to refresh ${token.name}", e)
            false
        }
    }

    /**
     * The auth token goes first and && short-circuits, so the rights token is not refreshed when
     * the first refresh fails; the result is true only when both are usable.
     */
    suspend fun ensureValidTokens() =
        refreshToken(TokenService.oqeeAuthToken) && refreshToken(TokenService.rightsToken)


    // Send the current position; if the duration is zero (
    // LiveStream for instance) we discard the event
    fun sendCurrentPosition(
        playerType: PlaybackPlayerType,
        assetId: String,
        currentPosition: Long,
        duration: Long,
    ) {
        // Zero is the only duration rejected; any other value, negative included, launches the
        // sender.
        if (duration == 0L) {
            Log.w("ChromecastPresenter", "Duration is 0L, cannot send current position")
            return
        }
        // The sender runs as a coroutine in this presenter's scope, with the asset id passed as
        // its programId.
        launch(
            block = ChromecastPositionSender(
                elapsed = currentPosition,
                totalDuration = duration,
                playerType = playerType,
                presenter = this,
                programId = assetId,
            ),
        )
    }

    /**
     * Report an error on the main dispatcher
     *
     * @param event the error message
     */
    suspend fun reportError(event: String, exception: Exception? = null) {
        // Callers suspend until the log call on the main dispatcher completes.
        withContext(mainDispatcher) {
            EventLogger.logError("ChromecastPresenter", event, exception)
        }
    }

    /**
     * Cast the content in argument if it is a LiveCastItem
     */
    fun castMedia(
        info: PlaybackInfo,
        streamUrl: String?,
        audio: String,
        subtitle: String,
        content: CastItem,
        position: Long?,
        duration: Long?,
        callback: (() -> Unit)?,
    ) {
        // Any other content is ignored, and the callback is not invoked.
        if (content !is LiveCastItem) {
            return
        }

        // An explicit position wins; otherwise the duration is multiplied by
        // ViewUtils.resumePosition(info) and divided by 10,000, so 3,600,000 with a factor of
        // 2,500 gives 900,000. A null duration gives null.
        val resumePosition =
            if (position != null) position else duration?.times(ViewUtils.resumePosition(info))?.div(10_000)
        // The player or profile languages are sent alongside the explicit audio and subtitle
        // arguments; the request carries both pairs.
        val (audioLanguage, subtitleLanguage) = getPages()

        // A missing media URL is sent as an empty string.
        val stream = MediaCastRequest(
            info.mediaUrl ?: "",
            info.drm.toDrmScheme(),
            info.licenseServer,
            audio,
            subtitle,
            resumePosition,
            audioLanguage,
            subtitleLanguage,
            info.mediaHeaders,
            info.licenseHeaders,
            duration,
            content.id,
        )

        // The content id fills both the request's last field and profileId; thumbnails and
        // anti-ad-skipping periods go as JSON strings, null when absent or not encodable.
        val metadata = CastMetadata(
            title = content.title ?: "",
            secondaryTitle = content.subTitle,
            urlImage = content.urlItemImg,
            channelId = content.channelId,
            programId = content.programId,
            assetId = content.assetId,
            profileId = content.id,
            thumbnails = thumbnailsToJson(info.thumbnails),
            antiAdSkippingPeriods = antiAdSkippingPeriodsToJson(info.antiAdSkippingPeriods),
        )

        // streamUrl is passed as setContent's third argument, the slot where other paths pass a
        // parental token.
        ChromecastManager.setContent(stream, arrayOf(metadata).toList(), streamUrl)
        callback?.invoke()
    }

    /**
     * transform the argument to a JSON String
     */
    private fun antiAdSkippingPeriodsToJson(antiAdSkippingPeriods: List<AntiAdSkippingMarkers.Period>?): String? {
        // A new List<Period> adapter is built on each call; null input yields null through let,
        // and an encoding exception is logged and also yields null.
        return try {
            val type = Types.newParameterizedType(
                List::class.java,
                AntiAdSkippingMarkers.Period::class.java,
            )
            val adapter: JsonAdapter<List<AntiAdSkippingMarkers.Period>> =
                Moshi.Builder().build().adapter(type)
            antiAdSkippingPeriods?.let { adapter.toJson(it) }
        } catch (e: Exception) {
            Log.e(
                "ChromecastPresenter",
                "getAntiAdSkippingPeriodsJson: failed to encode $antiAdSkippingPeriods to JSON",
                e,
            )
            null
        }
    }

    /**
     * Cast a channel playback, or the ad to play first when the playback info is an ad
     */
    fun castPlaybackWithAds(
        info: PlaybackInfo,
        streamUrl: String?,
        audio: String,
        subtitle: String,
        playbackItem: CastMediaItem,
        context: Context,
        position: Long?,
        callback: (() -> Unit)?,
    ) {
        // A non-null streamUrl is used as the parental token; otherwise the stored one is.
        val parentalToken = streamUrl ?: ParentalTokenService.parentalToken

        // An ad is cast alone: its request holds only URL, DRM scheme and headers, plus an
        // AdAnnounceCallback that keeps the info, item, context and token.
        if (info.type == PlaybackType.AD) {
            val stream = AdMediaRequest(
                info.mediaUrl ?: "",
                info.drm.toDrmScheme(),
                info.mediaHeaders,
                info.licenseHeaders,
                AdAnnounceCallback(
                    info = info,
                    presenter = this,
                    parentalToken = parentalToken,
                    item = playbackItem,
                    context = context,
                ),
            )

            // Index and count come from toString on nullable values, so when adsInfo is missing
            // both are sent as the text null.
            val metadata = CastMetadata(
                title = playbackItem.title ?: "",
                secondaryTitle = null,
                urlImage = playbackItem.urlItemImg,
                channelId = null,
                programId = playbackItem.id,
                assetId = playbackItem.assetId,
                profileId = null,
                index = info.adsInfo?.index.toString(),
                count = info.adsInfo?.count.toString(),
            )

            // The ad goes out with a null third argument and the callback runs; the program itself
            // is not cast on this path.
            ChromecastManager.setContent(stream, arrayOf(metadata).toList(), null)
            callback?.invoke()
            return
        }

        // Duration seconds become milliseconds before scaling: 1,800 seconds is 1,800,000 ms, and
        // a factor of 5,000 then gives 900,000 ms. An explicit position skips this.
        val resumePosition =
            if (position != null) position else playbackItem.durationSeconds
                ?.let { it.toInt() * 1000L }
                ?.times(ViewUtils.resumePosition(info))
                ?.div(10_000L)
        val (audioLanguage, subtitleLanguage) = getPages()

        // Along with languages and subtitles, the request carries the ad payload and format when
        // adsInfo exists, and the item id last.
        val stream = MediaRequest(
            info.mediaUrl ?: "",
            info.drm.toDrmScheme(),
            info.licenseServer,
            audio,
            subtitle,
            resumePosition,
            info.subtitles,
            audioLanguage,
            subtitleLanguage,
            info.adsInfo?.payload,
            info.adsInfo?.adsFormat,
            info.mediaHeaders,
            info.licenseHeaders,
            playbackItem.id,
        )

        // The info's program id wins over the item id.
        val metadata = CastMetadata(
            title = playbackItem.title ?: "",
            secondaryTitle = playbackItem.subTitle,
            urlImage = playbackItem.urlItemImg,
            channelId = playbackItem.channelId,
            programId = info.programId ?: playbackItem.id,
            assetId = playbackItem.assetId,
            profileId = null,
            thumbnails = thumbnailsToJson(info.thumbnails),
            antiAdSkippingPeriods = null,
        )

        // Sent with the parental token chosen at the start of the method.
        ChromecastManager.setContent(stream, arrayOf(metadata).toList(), parentalToken)
        callback?.invoke()
    }

    /**
     * Cast the content in argument if it is a VodPlaybackContent.
     */
    fun castRecording(
        info: PlaybackInfo,
        streamUrl: String?,
        audio: String,
        subtitle: String,
        content: CastItem,
        position: Long?,
        callback: (() -> Unit)?,
    ) {
        // Content that is not SvodPlaybackPlayerData is dropped, and the callback is not invoked.
        if (content !is SvodPlaybackPlayerData) {
            return
        }

        // Same resume rule as castPlaybackWithAds, using the content's own duration.
        val resumePosition =
            if (position != null) position else content.durationSeconds?.let { it.toInt() * 1000L }
                ?.times(ViewUtils.resumePosition(info))
                ?.div(10_000L)
        val (audioLanguage, subtitleLanguage) = getPages()

        // Same fields as the request in castPlaybackWithAds, ending with the content's offerId and
        // contentId.
        val stream = SvodStream(
            info.mediaUrl ?: "",
            info.drm.toDrmScheme(),
            info.licenseServer,
            audio,
            subtitle,
            resumePosition,
            info.subtitles,
            audioLanguage,
            subtitleLanguage,
            info.adsInfo?.payload,
            info.adsInfo?.adsFormat,
            info.mediaHeaders,
            info.licenseHeaders,
            content.offerId,
            content.contentId,
        )
        // No channel id is sent here; the asset id is the content id.
        val metadata = CastMetadata(
            title = content.title ?: "",
            secondaryTitle = content.subTitle,
            urlImage = content.urlItemImg,
            channelId = null,
            programId = info.programId,
            assetId = content.contentId,
            profileId = null,
            thumbnails = thumbnailsToJson(info.thumbnails),
            antiAdSkippingPeriods = null,
        )
        // streamUrl fills setContent's third argument.
        ChromecastManager.setContent(stream, arrayOf(metadata).toList(), streamUrl)
        callback?.invoke()
    }


    /**
     * Casts a VOD playback: content of any other type is ignored without running the callback;
     * otherwise it mirrors castRecording, with purchaseId in place of offerId.
     */
    fun castVod(
        info: PlaybackInfo,
        streamUrl: String?,
        audio: String,
        subtitle: String,
        content: CastItem,
        position: Long?,
        callback: (() -> Unit)?,
    ) {
        if (content !is VodPlaybackPlayerData) {
            return
        }

        val resumePosition =
            if (position != null) position else content.durationSeconds?.let { it.toInt() * 1000L }
                ?.times(ViewUtils.resumePosition(info))
                ?.div(10_000L)
        val (audioLanguage, subtitleLanguage) = getPages()

        val stream = PlaybackRequest(
            info.mediaUrl ?: "",
            info.drm.toDrmScheme(),
            info.licenseServer,
            audio,
            subtitle,
            resumePosition,
            info.subtitles,
            audioLanguage,
            subtitleLanguage,
            info.adsInfo?.payload,
            info.adsInfo?.adsFormat,
            info.mediaHeaders,
            info.licenseHeaders,
            content.purchaseId,
            content.contentId,
        )

        val metadata = CastMetadata(
            title = content.title ?: "",
            secondaryTitle = content.subTitle,
            urlImage = content.urlItemImg,
            channelId = null,
            programId = info.programId,
            assetId = content.contentId,
            profileId = null,
            thumbnails = thumbnailsToJson(info.thumbnails),
            antiAdSkippingPeriods = null,
        )

        ChromecastManager.setContent(stream, arrayOf(metadata).toList(), streamUrl)
        callback?.invoke()
    }

    companion object {
        /**
         * convert the argument to DrmScheme if not null
         */
        fun PlaybackDrm?.toDrmScheme(): DrmScheme? {
            // Only Widevine and PlayReady map to a scheme; any other value, and null, give null,
            // so the request then carries no DRM scheme.
            return when (this) {
                PlaybackDrm.WIDEVINE -> DrmScheme.WIDEVINE
                PlaybackDrm.PLAYREADY -> DrmScheme.PLAYREADY
                else -> null
            }
        }

    }
}
