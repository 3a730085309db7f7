package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.soldenia.androidmobile.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.RecordParam
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.ProviderData
import net.soldenia.core.model.player.v2.RecordingPlayerData
import net.soldenia.core.model.player.v2.ReplayPlayerData
import net.soldenia.core.model.player.v2.SvodPlayerData
import net.soldenia.core.model.player.v2.VodPlayerData
import net.soldenia.core.repository.OqeeMediaDrmCallBack
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.repository.model.PlaybackStreamType

public final class PlayerViewModel(
    val scope: CoroutineDispatcher,
    val sharedPref: SharedPrefService,
    val profilesService: ProfilesService,
    val playerManager: PlayerManager,
    val dataStore: SavedStateHandle
) : ViewModel() {
    val stateFlow: MutableStateFlow<PlayerViewState> = MutableStateFlow(PlayerViewState())
    val state: MutableStateFlow<PlayerViewState> = stateFlow
    var pendingEvent: Enum<*>? = null
    var changed: Boolean = false

    /**
     * Selecting the index that is already selected leaves both the state and changed as they are.
     */
    fun selectIndex(i: Int) {
        val selectedIndex = stateFlow.value.selectedIndex
        // A null selection counts as different, so the first selection always updates the state.
        if (selectedIndex == null || i != selectedIndex) {
            // Retry until the state is replaced atomically
            do {
                val value = stateFlow.value
                val newValue = value.copy(selectedIndex = i)
            } while (!stateFlow.compareAndSet(value, newValue))
            // Set only after the compare-and-set succeeds, and never reset here.
            changed = true
        }
    }
    /** Set by the activity from its PlayerPipManager (picture-in-picture offered on this device). */
    var isPipFeatureAvailable: Boolean = false

    private val _toastEvents = MutableSharedFlow<ErrorText>(extraBufferCapacity = 1)

    /** Messages the screen shows as toasts. */
    val toastEvents: Flow<ErrorText> = _toastEvents.asSharedFlow()

    /** The screen's arguments (CHANNEL_NUMBER_KEY, SEEK_OFFSET_FROM_LIVE_MS, KEEP_PLAYER_KEY). */
    val savedStateHandle: SavedStateHandle
        get() = dataStore

    /** How far behind live the stream starts, in ms (0: at live). */
    var seekOffsetFromLiveMs: Long
        get() = dataStore.get<Long>("SEEK_OFFSET_FROM_LIVE_MS") ?: 0L
        set(value) = dataStore.set("SEEK_OFFSET_FROM_LIVE_MS", value)

    /** Whether the stream already playing is kept (not stopped) when the screen stops. */
    var keepPlayer: Boolean
        get() = dataStore.get<Boolean>("KEEP_PLAYER_KEY") ?: false
        set(value) = dataStore.set("KEEP_PLAYER_KEY", value)

    /**
     * Plays the stream the player manager holds for this screen: a paused one resumes, a playing
     * one is left as it is (onCreate and onResume both call this); with none, the channel of
     * CHANNEL_NUMBER_KEY is loaded and played. With no stream and no channel, the screen is told so.
     */
    fun startPlayback() {
        val number = dataStore.get<Int>("CHANNEL_NUMBER_KEY")?.takeIf { it >= 0 }
        val data = content.value
        when {
            playerManager.isPlaying() -> Unit
            playerManager.isPause() -> playerManager.resume(true)
            loadJob?.isActive == true -> Unit
            data != null -> playContent(data, IntentExtras.extras["PREFETCH_PLAYBACK_INFO_KEY"] as? PlaybackInfo)
            number != null -> playChannel(number)
            else -> _toastEvents.tryEmit(ErrorText(R.string.player_error_missing_stream_url))
        }
    }

    private var loadJob: Job? = null

    /** The channel playing and its programme on air (null until loaded), as the screen shows them. */
    val programme = MutableStateFlow<Pair<ChannelData, ProgramData?>?>(null)

    /** Loads the live source of the channel numbered [number] and plays it, [seekOffsetFromLiveMs] behind live. */
    fun playChannel(number: Int) {
        dataStore["CHANNEL_NUMBER_KEY"] = number
        loadJob = viewModelScope.launch {
            val channelProgramme = withContext(scope) {
                ChannelEpgService.getChannelProgramAt(channelNumber = number, time = TimeProvider.currentTimeMillis)
            }
            programme.value = channelProgramme
            val source = channelProgramme?.first?.takeIf { it.isAccessible() }?.let { channel ->
                try {
                    withContext(scope) { sourceUrlProvider.getLivePlayerSourceUrl(channel, number, ParentalTokenService.parentalToken) }
                } catch (e: ApiException) {
                    null
                }
            }
            if (source == null) {
                _toastEvents.tryEmit(ErrorText(R.string.player_error_missing_stream_url))
                return@launch
            }
            playerManager.play(
                PlayerDataSource.LiveDataSource(source, channelNumber = number, tokenCat5 = ParentalTokenService.parentalToken,
                    seekOffsetFromLiveMs = seekOffsetFromLiveMs),
                listener,
            )
            seekOffsetFromLiveMs = 0L
        }
    }

    /** The replay, VOD or recording the opener handed (PLAYER_DATA; createPlayerIntent), null for a channel. */
    val content = MutableStateFlow(IntentExtras.extras["PLAYER_DATA"] as? PlayerData)

    /**
     * Plays [data] with its playback info: the one the opener prefetched, else the one its kind is
     * asked for with the parental token held; with none, the screen is told so.
     */
    fun playContent(data: PlayerData, prefetched: PlaybackInfo?) {
        loadJob = viewModelScope.launch {
            val token = ParentalTokenService.parentalToken
            val info = prefetched ?: try {
                withContext(scope) {
                    when (data) {
                        is ReplayPlayerData -> ReplayRepository.getReplayPlaybackInfo(data.id, data.collectionId, token.orEmpty(), "", PlaybackPlatform.ANDROID_MOBILE)
                        is VodPlayerData -> UserRepository.getVodPlaybackInfo(data.id, data.collectionId, token, null, PlaybackPlatform.ANDROID_MOBILE)
                        is SvodPlayerData -> UserRepository.getSvodPlaybackInfo(data.id, data.collectionId, token, null, PlaybackPlatform.ANDROID_MOBILE)
                        is RecordingPlayerData -> UserRepository.getRecordPlaybackInfo(data.id, token, null, PlaybackPlatform.ANDROID_MOBILE)
                        else -> null
                    }
                }
            } catch (e: ApiException) {
                null
            }
            val mediaUrl = info?.mediaUrl
            if (info == null || mediaUrl == null) {
                _toastEvents.tryEmit(ErrorText(R.string.player_error_missing_stream_url))
                return@launch
            }
            // the licences are asked from the playback info's server with its headers (a replay's and a recording's with the rights token)
            val licence = info.licenseServer?.let {
                OqeeMediaDrmCallBack(mediaUrl, it, info.drm?.name?.lowercase() ?: "widevine", token.orEmpty(),
                    data is ReplayPlayerData || data is RecordingPlayerData, info.licenseHeaders.orEmpty())
            }
            val url = OttStreamPlayerSourceUrl(null, mediaUrl, info.drm, info.licenseServer, info.mediaHeaders, info.licenseHeaders, info.streamType)
            playerManager.play(
                PlayerDataSource.PlaybackDataSource(url, licence, subtitlesUrls = info.subtitles, type = info.streamType ?: PlaybackStreamType.DASH,
                    mediaHeaders = info.mediaHeaders, eventType = data.toEventType(),
                    // the watch's stats ids: a recording's programme is its diffusion, and a recording is reported without ids too
                    programId = if (data is RecordingPlayerData) data.diffusionId.orEmpty() else info.programId,
                    contentId = data.contentId ?: if (data is RecordingPlayerData) "" else null,
                    channelId = (data as? ReplayPlayerData)?.channelId ?: (data as? RecordingPlayerData)?.channelId, recordId = info.recordId,
                    title = data.metadata.title, portalId = (data as? ReplayPlayerData)?.portalId, providerId = (data as? ProviderData)?.providerId,
                    providerName = (data as? ProviderData)?.providerName, mediaDuration = info.mediaDuration, streamPosition = ViewUtils.resumePosition(info)),
                listener,
            )
        }
    }

    /** Records [program] (the record menu): the toast tells whether it is scheduled. */
    fun record(program: ProgramData) {
        viewModelScope.launch {
            val scheduled = try {
                withContext(scope) {
                    RetrofitClient.authRightsInstance.create(UserApi::class.java).record(RecordParam(null, program.diffusionId, null, null, null, null))
                }.isSuccessful
            } catch (e: Exception) {
                false
            }
            _toastEvents.tryEmit(ErrorText(if (scheduled) R.string.player_v2_recording_scheduled else R.string.player_error_generic))
        }
    }

    /** The live sources, from the app's graph. */
    val sourceUrlProvider = LivePlayerSourceUrlProviderImpl<PlayerSourceUrl>()

    /** The player's errors are shown as toasts. */
    private val listener = object : BasePlayerListener() {
        override fun onError(error: PlayerError?, apiException: ApiException?) {
            _toastEvents.tryEmit(ErrorText(R.string.player_error_generic))
        }

        override fun onReady(ready: Boolean) = Unit
    }

    /**
     * The screen stopped: the stream is released when the screen finishes, unless it is kept for
     * the next screen (keepPlayer) and no finish is pending; otherwise it only pauses.
     */
    fun stopPlayback(isFinishing: Boolean, pendingFinish: Boolean) {
        if (keepPlayer && !pendingFinish) return
        if (isFinishing || pendingFinish) playerManager.stopAndRelease() else playerManager.pause()
    }

    /** A new intent replaced the arguments: the offset from live is applied, then playback goes on. */
    fun restorePlayerState() {
        val offset = seekOffsetFromLiveMs
        if (offset > 0L && playerManager.isLive()) {
            val (_, duration) = playerManager.getCurrentStreamInfos()
            playerManager.seekTo((duration - offset).coerceAtLeast(0L), SeekType.TIMESHIFT)
        }
        startPlayback()
    }
}
