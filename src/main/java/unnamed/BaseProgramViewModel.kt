/*
 * Shared base for program detail view models: it holds the screen state and a stream of one-shot
 * events, and turns user actions into playback, subscription and recording requests. Subclasses
 * fill programState and implement execute, which runs keyed actions; launchJob instead keeps a
 * single job alive at a time. Action handlers read the loaded program from programState and call
 * repositories on the IO or default dispatcher. They report outcomes only through emitUiEvent,
 * which launches on the scope dispatcher and waits for a collector. Errors end up either as an
 * ErrorState2 in the state (emitError, fetchPrograms) or as an event (playback, recording and
 * subscription failures).
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.repository.model.PlaybackPositionType
import net.soldenia.core.repository.model.Record
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.VodProviderService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.core.services.providers.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * scope is a dispatcher, not a CoroutineScope: every launch in this class runs in viewModelScope
 * on it. recordingProvider may be null; then the cancel and delete recording actions still go
 * through execute, but their block does nothing.
 */
abstract class BaseProgramViewModel(
    protected val scope: CoroutineDispatcher,
    protected val ioDispatcher: CoroutineDispatcher,
    protected val defaultDispatcher: CoroutineDispatcher,
    protected val userRepository: UserRepository,
    protected val channelEpgService: ChannelEpgService,
    protected val vodProviderService: VodProviderService,
    private val sharedPrefService: SharedPrefService,
    private val tokenService: TokenService,
    private val portalService: PortalService,
    private val parentalTokenService: ParentalTokenService,
    private val reviewPromptEligibility: ReviewPromptEligibility,
    private val livePlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
    private val recordingProvider: PlayerActionsHelper?,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Events are not replayed to new collectors; an event sent before the screen collects waits
     * for a collector (see emitUiEvent), so it is not lost.
     */
    private val _events: MutableSharedFlow<UiEvent> = MutableSharedFlow(replay = 0)
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()
    /**
     * Starts as LoadingState. The action handlers cast the data of a LoadedState to Diffusion2 or
     * VodProgram and return silently when the state or the cast does not match.
     */
    protected val programState = MutableStateFlow<UiStateBase>(LoadingState)
    val state: StateFlow<UiStateBase> = programState.asStateFlow()

    /**
     * Built from the subscription repository and the IO dispatcher; subscribeWithResult uses it to
     * check offers.
     */
    protected val subscriptionManager = MultiTypeHolder(subscriptionRepository, ioDispatcher)
    /**
     * Only launchJob reads and writes this. Blocks run through execute and the coroutines launched
     * by emitUiEvent are not tracked here.
     */
    private var currentJob: Job? = null

    /**
     * Maps the offer check to exactly one event: already subscribed shows a message, no offer
     * shows the API error, an available offer starts the in-app purchase, and NoChange takes the
     * caller's event. onSuccess is called only in the NoChange case.
     */
    protected suspend fun subscribeWithResult(
        offerId: String,
        onSuccess: () -> UiEvent,
    ) {
        val event: UiEvent =
            when (val result = subscriptionManager.checkOffers(offerId)) {
                PlayOfferResult.Subscribed -> {
                    UiEvent.ShowMessage(TextResource.WithResId(R.string.in_app_subscription_already_subscribed))
                }

                is PlayOfferResult.NoOfferAvailable -> {
                    UiEvent.ShowApiError(result.error)
                }

                is PlayOfferResult.NoChange -> {
                    onSuccess()
                }

                is PlayOfferResult.OfferAvailable -> {
                    UiEvent.SubscribeInAppPurchase(result.offer)
                }
            }
        emitUiEvent(event)
    }

    /**
     * Each call launches its own coroutine, so the caller never suspends. That coroutine waits
     * until at least one collector exists and then emits; with replay 0 and no buffer, emit also
     * suspends until the collectors take the value. If the view model is cleared before a
     * collector appears, viewModelScope cancels the wait and the event is dropped.
     */
    protected fun emitUiEvent(event: UiEvent) {
        viewModelScope.launch(scope) {
            _events.subscriptionCount.first { it > 0 }
            _events.emit(event)
        }
    }

    /**
     * Returns an empty list when the NPVR feature is off, when the repository returns null, or
     * when the call throws. Otherwise it returns the entries of every record list flattened
     * together, with a null entries list counting as empty.
     */
    protected suspend fun getRecordings(): List<Record> {
        if (!sharedPrefService.hasFeature(Feature.NPVR)) {
            return emptyList()
        }
        try {
            return userRepository.getRecordList()?.flatMap { it.entries ?: emptyList() }
                ?: emptyList()
        } catch (error: Exception) {
            Log.e("BaseProgramViewModel", "getRecordings: failed to get recordings", error)
            return emptyList()
        }
    }

    /**
     * Runs under the record's key. The block only checks review prompt eligibility and may emit
     * ShowReviewPrompt.
     */
    protected fun dispatchAction(recordId: String) {
        execute(recordId) {
            if (reviewPromptEligibility.shouldShowPrompt) {
                emitUiEvent(UiEvent.ShowReviewPrompt)
            }
        }
    }

    /** Recording Actions */
    protected fun cancelScheduledRecording(
        eventKey: String,
        programId: String,
        isPopularRecord: Boolean,
    ) {
        // The action carries both toast strings, so that runRecordingAction can pick one from the
        // result of the delete.
        val action =
            RecordingAction(
                recordingId = eventKey,
                programId = programId,
                isPopularRecord = isPopularRecord,
                successMessageResId = R.string.scheduled_recording_canceled_toast_success,
                failureMessageResId = R.string.scheduled_recording_canceled_toast_failure,
            )

        execute(eventKey) {
            recordingProvider?.dequeueScheduledRecord(action)
        }
    }

    /**
     * Same path as cancelScheduledRecording and ending in the same userRepository.deleteRecordings
     * call, but it never flags a popular record and it uses the deletion toasts.
     */
    protected fun deleteRecording(
        eventKey: String,
        programId: String,
    ) {
        val action =
            RecordingAction(
                recordingId = eventKey,
                programId = programId,
                isPopularRecord = false,
                successMessageResId = R.string.recording_deleted_toast_success,
                failureMessageResId = R.string.recording_deleted_toast_failure,
            )

        execute(eventKey) {
            recordingProvider?.deleteRecord(action)
        }
    }

    /** Cancels the previously launched job before starting the new one. */
    protected fun launchJob(block: suspend () -> Unit) {
        // Cancelling first means a second request, such as tapping play twice, leaves only the
        // newer block running. Events the old job already handed to emitUiEvent live in their own
        // coroutines and are not cancelled with it.
        currentJob?.cancel()
        currentJob =
            viewModelScope.launch(scope) {
                block()
            }
    }

    /**
     * The key is a record, event, program or content id. How a key limits blocks that run at the
     * same time is up to the subclass.
     */
    protected abstract fun execute(
        key: String,
        block: suspend () -> Unit,
    )

    /**
     * The screens' fallback when their intent names nothing to load (no nav args, no known deep
     * link): the state says the navigation argument is unknown (SuspendActionContinuation case 3).
     */
    fun fetchPrograms() {
        // The state is set inside a launched coroutine, so the error appears after this call
        // returns, not synchronously.
        viewModelScope.launch(scope) {
            programState.value = ErrorState2(TextResource(R.string.details_unknown_navigation_argument))
        }
    }

    /** Deeplink Actions */
    protected fun openDeepLink(uri: String) {
        // A string without a scheme, such as "details/42", parses to null, and nothing is emitted.
        uri.parseDeepLink()?.let { intent ->
            emitUiEvent(UiEvent.OpenDeepLink(intent))
        }
    }

    /** Error Handling */
    protected fun emitError(result: Result<*>) {
        // Only an ApiException gets a mapped message. A success result, or any other exception,
        // falls back to error_generic; for example, Result.success(x) still produces an
        // ErrorState2 with the generic text.
        val errorText = result.exceptionOrNull().let { if (it is ApiException) UiHelpers.mapApiErrorToMessage(it) else null }
        val uiState = ErrorState2(errorText ?: TextResource(R.string.error_generic))
        this.programState.value = uiState
    }

    /**
     * On success this emits PlayVod even when playbackInfo is null, which happens in the
     * need_parental_code case. Mapped failures arrive as a PlaybackInfoException and become the
     * event it carries; any other exception propagates to the caller.
     */
    protected suspend fun loadVodPlayback(
        itemId: String,
        providerId: String?,
        vodProgram: VodProgram,
    ) {
        try {
            val item = vodProgram.vodProgram
            val playbackInfo = fetchPlaybackInfo(itemId, providerId, userRepository::getVodPlaybackInfo)
            emitUiEvent(UiEvent.PlayVod(item, playbackInfo))
        } catch (exception: PlaybackInfoException) {
            emitUiEvent(exception.uiEvent)
        }
    }

    /**
     * Same flow as loadVodPlayback, but it asks the SVOD getter and emits PlaySvod.
     */
    protected suspend fun loadSvodPlayback(
        itemId: String,
        providerId: String?,
        vodProgram: VodProgram,
    ) {
        try {
            val item = vodProgram.vodProgram
            val playbackInfo = fetchPlaybackInfo(itemId, providerId, userRepository::getSvodPlaybackInfo)
            emitUiEvent(UiEvent.PlaySvod(item, playbackInfo))
        } catch (exception: PlaybackInfoException) {
            emitUiEvent(exception.uiEvent)
        }
    }

    /**
     * The platform is worked out on the default dispatcher, then the request runs with the
     * parental token on the IO dispatcher. The getter receives childProfileId, itemId, the token,
     * null and the platform, in that order. For ApiException codes: need_parental_code returns
     * null instead of failing, only_available_on_pop throws with the unavailable dialog, and every
     * other code throws with the mapped API message. Exceptions that are not ApiException pass
     * through unchanged.
     */
    @Throws(PlaybackInfoException::class)
    private suspend fun fetchPlaybackInfo(
        childProfileId: String,
        itemId: String?,
        getPlaybackInfo: suspend (String, String?, String?, String?, PlaybackPlatform?) -> PlaybackInfo?,
    ): PlaybackInfo? {
        return try {
            val platform = withContext(defaultDispatcher) { tokenService.getPlaybackPlatform() }
            withContext(ioDispatcher) {
                parentalTokenService.execute(
                    childProfileId,
                    itemId,
                    platform,
                    getPlaybackInfo,
                )
            }
        } catch (error: ApiException) {
            if (error.code == "need_parental_code") {
                null
            } else if (error.code == "only_available_on_pop") {
                throw PlaybackInfoException(
                    UiEvent.ShowUnavailable(
                        TextResource.WithResId(R.string.error_vod_play_unavaible_title),
                        TextResource.WithResId(R.string.error_vod_play_unavaible_desc),
                    ),
                )
            } else {
                throw PlaybackInfoException(UiEvent.ShowApiError(UiHelpers.mapApiErrorToMessage(error)))
            }
        }
    }

    protected suspend fun fetchLiveSourceUrl(
        channel: ChannelData,
        startTimerInSec: Int?,
    ): CastTarget? {
        // An ApiException is reported as ReportError and turns into a null result, so callers
        // handle a missing target rather than an exception. Other exception types still propagate.
        return try {
            PlaybackHelper.toUnifiedSource(livePlayerSourceUrlProvider.getLivePlayerSourceUrl(channel, startTimerInSec) as PlayerSourceUrl?)
        } catch (error: ApiException) {
            val apiError = UiHelpers.mapApiErrorToMessage(error)
            emitUiEvent(UiEvent.ReportError("BaseProgramViewModel", apiError))
            return null
        }
    }

    /**
     * Single-program actions: the callbacks of the details screens' action items (the lists that
     * PlayerActionsHelper builds). Playing goes out as an event to the screen; recording and
     * removal run as keyed actions (execute) and tell their outcome in a message.
     */
    protected fun onPlayLive(programId: String) {
        // Acts only when the state holds a loaded Diffusion2; the channel data comes from that
        // loaded program.
        val program = (programState.value as? LoadedState<*>)?.data as? Diffusion2 ?: return
        emitUiEvent(PlayLive(program.sourceUrl, program.providerId, program.channelNumber, program.channelAccess))
    }

    /** The program from its beginning: the live player that far behind the live edge. */
    protected fun onPlayFromBeginning(programId: String) {
        val program = (programState.value as? LoadedState<*>)?.data as? Diffusion2 ?: return
        // The start is in seconds and the clock in milliseconds, hence the conversion. For
        // example, a program that started 600 s ago gives now minus start times 1000, which is
        // 600000 ms behind live.
        val behindLiveMs = TimeProvider.getCurrentTimeMillis() - TimeUnit.SECONDS.toMillis(program.programStartTimeSeconds)
        emitUiEvent(UiEvent.PlayTimeshift(program.sourceUrl, program.providerId, program.channelNumber, program.channelAccess, behindLiveMs))
    }

    protected fun onRecord(programId: String) {
        execute(programId) {
            // A thrown exception and a null response both count as failure and show error_generic.
            // Any non-null response shows the manual recording success message.
            val response = withContext(ioDispatcher) { runCatching { userRepository.recordLive(programId, null, null) }.getOrNull() }
            emitUiEvent(UiEvent.ShowMessage(TextResource.WithResId(if (response != null) R.string.recording_manual_success else R.string.error_generic)))
        }
    }

    /** The content's play action when its rights don't allow it (locked channel, no offer). */
    protected fun onActionUnavailable() {
        emitUiEvent(
            UiEvent.ShowUnavailable(
                TextResource.WithResId(R.string.error_vod_play_unavaible_title),
                TextResource.WithResId(R.string.error_vod_play_unavaible_desc),
            ),
        )
    }

    /** A VOD that can't be played here: buying it is not offered in the app. */
    protected fun onVodPurchase() {
        emitUiEvent(
            UiEvent.ShowUnavailable(
                TextResource.WithResId(R.string.details_vod_cart_unavailable_title),
                TextResource.WithResId(R.string.details_vod_cart_unavailable_message),
            ),
        )
    }

    /**
     * Plays the VOD shown (the loaded VodProgram): its purchase when it has one, else the SVOD
     * offer the user subscribes to; anything else is offered for purchase (onVodPurchase).
     */
    protected fun onPlayVod(vodId: String) {
        val program = (programState.value as? LoadedState<*>)?.data as? VodProgram ?: return
        val stream = program.vodProgram
        val purchaseId = stream.vodId
        val offerId = stream.catchupId
        // The choice is made in order. Take vodId null, isSubscribedToSvodService null and
        // catchupId "x": null is not true, so this goes to onVodPurchase. Running through
        // launchJob means a new play request cancels one still in flight.
        launchJob {
            if (purchaseId != null) {
                loadVodPlayback(purchaseId, stream.collectionId, program)
            } else if (stream.isSubscribedToSvodService == true && offerId != null) {
                loadSvodPlayback(offerId, stream.collectionId, program)
            } else {
                onVodPurchase()
            }
        }
    }

    /** Plays the shown VOD's trailer [trailerId] (the player asks for its playback info) with the VOD's texts. */
    protected fun onPlayTrailer(trailerId: String) {
        // Returns without emitting when the state holds no VodProgram.
        val stream = ((programState.value as? LoadedState<*>)?.data as? VodProgram ?: return).vodProgram
        emitUiEvent(UiEvent.PlayTrailer(trailerId, stream.title, stream.subTitle, stream.description, stream.parentalRating))
    }

    /** Takes the content off the resumable list (its stored playback position); the screen is told once it is. */
    protected fun onRemoveFromResumable(contentId: String, type: PlaybackPositionType) {
        // runCatching turns any throw into onFailure. The returned value itself is not inspected,
        // so any normal return counts as removed.
        execute(contentId) {
            withContext(ioDispatcher) { runCatching { userRepository.removePlaybackPosition(type, contentId) } }
                .onSuccess { emitUiEvent(UiEvent.RemovedFromResumable()) }
                .onFailure { emitUiEvent(UiEvent.ShowMessage(TextResource.WithResId(R.string.error_generic))) }
        }
    }

    /** The recording provider's actions: the record's deletion through the user's recordings. */
    private suspend fun PlayerActionsHelper.dequeueScheduledRecord(action: RecordingAction) = runRecordingAction(action)

    private suspend fun PlayerActionsHelper.deleteRecord(action: RecordingAction) = runRecordingAction(action)

    /**
     * A throw counts as false through getOrDefault. The failure toast therefore shows both when
     * the call reports false and when it fails outright.
     */
    private suspend fun runRecordingAction(action: RecordingAction) {
        val deleted = withContext(ioDispatcher) {
            runCatching { userRepository.deleteRecordings(listOf(action.recordingId)) }.getOrDefault(false)
        }
        emitUiEvent(UiEvent.ShowMessage(TextResource.WithResId(if (deleted) action.successMessageResId else action.failureMessageResId)))
    }

    /** The platform the playback is asked for: the cast device while a cast session is connected. */
    private fun TokenService.getPlaybackPlatform(): PlaybackPlatform =
        if (ChromecastManager.castSession?.isConnected == true) PlaybackPlatform.CHROMECAST else PlaybackPlatform.ANDROID_MOBILE

    /** The playback request with the user's parental token (null when none is valid). */
    private suspend fun ParentalTokenService.execute(
        purchaseId: String,
        collectionId: String?,
        platform: PlaybackPlatform,
        getPlaybackInfo: suspend (String, String?, String?, String?, PlaybackPlatform?) -> PlaybackInfo?,
    ): PlaybackInfo? = getPlaybackInfo(purchaseId, collectionId, parentalToken, null, platform)

    /** A link the app opens with a view intent; null when it is no absolute uri. */
    private fun String.parseDeepLink(): Intent? =
        Uri.parse(this).takeIf { it.scheme != null }?.let { Intent(Intent.ACTION_VIEW, it).addCategory(Intent.CATEGORY_BROWSABLE) }
}
