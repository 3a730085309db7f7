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
     * one is left as it is (onCreate and onResume both call this). With no stream, the screen is
     * told so.
     */
    fun startPlayback() {
        when {
            playerManager.isPlaying() -> Unit
            playerManager.player?.currentSourceUrl != null -> playerManager.resume(true)
            else -> _toastEvents.tryEmit(ErrorText(R.string.player_error_missing_stream_url))
        }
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
