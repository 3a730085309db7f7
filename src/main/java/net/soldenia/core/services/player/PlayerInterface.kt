package net.soldenia.core.services.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.Track
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import unnamed.BasePlayerListener
import unnamed.ErrorLogger
import unnamed.OnlineErrorLogger
import unnamed.QualityOption

abstract class PlayerInterface {

    companion object {
        const val NO_SUBTITLE_INDEX = -1
        const val NO_TRACK_SELECTED = ""
        /**
         * Formatted with a track number; for example, 2 gives "Langue 2".
         */
        const val TRACK_LABEL_FALLBACK = "Langue %d"

        /** Suspending function to wait for a [State] to be entered */
        internal suspend fun waitPlayerState(
            player: PlayerInterface,
            targetState: State,
            timeoutMs: Long
        ): Boolean = try {
            // Returns true once the player is in targetState. Returns false on timeout or on any
            // other exception, while cancellation of the caller is rethrown: withTimeoutOrNull
            // cancels the wait and yields null, which becomes false.
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine { continuation ->
                    val listener = object : OnStateChangeListener {
                        override fun onStateChanged(oldState: State, newState: State) {
                            if (newState == targetState) {
                                // The listener removes itself before resuming, so it fires at most
                                // once.
                                player.removeOnStateChangeListener(this)
                                continuation.resume(true)
                            }
                        }
                    }
                    // Registered before the state check so that a timeout also removes the
                    // listener; otherwise the listener would stay in the list after the wait ends.
                    continuation.invokeOnCancellation {
                        player.removeOnStateChangeListener(listener)
                    }
                    // Checked before subscribing because listeners only hear changes. A player
                    // already in targetState would never notify, and the wait would run until the
                    // timeout.
                    if (player.state == targetState) {
                        continuation.resume(true)
                    } else {
                        player.addOnStateChangeListener(listener)
                    }
                }
            } ?: false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    abstract val LOG_TAG: String
    abstract val PLAYER_TAG: String

    /** Returns the current audience stream quality. */
    abstract val audienceStreamQuality: String?

    /** Returns the current audience stream type. */
    abstract val audienceStreamType: String?

    /** Returns information about the current stream. */
    abstract fun getCurrentStreamInfos(): Pair<Long, Long>

    /** Returns the stats stream type. */
    abstract fun getStatsStreamType(): String?

    abstract var playerView: View?

    /** Whether the player is currently playing an ad break */
    abstract val isPlayingAd: Boolean

    /** Whether the player is currently playing a replacement ad break */
    abstract val isPlayingReplacementAd: Boolean

    private var playerSourceUrl: PlayerSourceUrl? = null
    private var token5Url: PlayerSourceUrl? = null
    private var _token5: String? = null

    /** The token is only valid for the source url that was current when it was set. */
    var token5: String?
        get() {
            if (_token5 == null) return null
            // The token is bound to the url recorded when it was set. Once updateSource or
            // clearSource changes the url, the next read drops the token.
            if (token5Url != playerSourceUrl) {
                Log.i(LOG_TAG, "invalidate token5 $token5Url != $playerSourceUrl")
                _token5 = null
            }
            return _token5
        }
        set(value) {
            Log.i(LOG_TAG, "setting token5")
            _token5 = value
            // Records the url that is current at set time. Setting the token before updateSource
            // ties it to the previous url, so the token is lost on the next read.
            token5Url = currentSourceUrl
        }

    var tokenPromo: String? = null

    open val shouldHandleAudioFocus: Boolean = true

    /* Getter for the current State (Stopped, Playing, Paused etc.) of the player */
    private var _state: State = State.RELEASE
    /**
     * Starts as RELEASE and changes only through setState.
     */
    val state: State
        get() = _state

    var preferredAudioLanguageIsoCode: String = "AUTO"

    /** Language ISO code of the currently selected audio track. */
    var selectedAudioLanguageIsoCode = NO_TRACK_SELECTED

    var preferredSubtitleLanguageIsoCode: String = "NONE"

    var selectedSubtitleLanguageIsoCode = NO_TRACK_SELECTED

    var callback: BasePlayerListener? = null

    val isBuffering: Boolean
        get() = _isBuffering

    private var _isBuffering: Boolean = false

    private val stateChangeListeners = ArrayList<OnStateChangeListener>()
    private val stateChangeListenersHandler = Handler(Looper.getMainLooper())

    private val errorOnlineLogger = OnlineErrorLogger

    data class MediaEvent(val positionMs: Long, val action: () -> Unit)

    abstract fun canUsePlayerView(playerView: View): Boolean

    private fun addOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        stateChangeListeners.add(onStateChangeListener)
    }

    private fun removeOnStateChangeListener(listener: OnStateChangeListener) {
        stateChangeListeners.remove(listener)
    }

    private fun notifyStateChangeListeners(oldState: State, newState: State) {
        // Iterates over a copy so listeners can add or remove themselves, as waitPlayerState does,
        // without disturbing this loop. Each callback is posted to the main looper, so it runs
        // after setState returns and may arrive after the state has changed again. The old and new
        // states it receives are those of this transition.
        for (listener in ArrayList(stateChangeListeners)) {
            stateChangeListenersHandler.post {
                listener.onStateChanged(oldState, newState)
            }
        }
    }

    internal fun clearSource() {
        playerSourceUrl = null
    }

    /**
     * Called when we need to create a view linked to the player.
     */
    open fun createVideoView(context: Context, allowScreenCapture: Boolean): View {
        Log.i("PlayerInterface", "$LOG_TAG createVideoView")
        return View(context)
    }

    /** Returns all available audio tracks. */
    open fun getAudios(): List<Track.Audio> {
        Log.i("PlayerInterface", "$LOG_TAG getAudios")
        return listOf()
    }

    /** Returns the current source url being played. */
    open val currentSourceUrl: PlayerSourceUrl? get() = playerSourceUrl

    /** Returns all available subtitles tracks. */
    open fun getSubtitles(): List<Track.Subtitles> {
        Log.i("PlayerInterface", "$LOG_TAG getSubtitles")
        return listOf()
    }

    /**
     * Initializes the player if it is needed.
     */
    open fun initIfNeeded(
        context: Context,
        force: Boolean = false,
        qualityProvider: QualityProvider,
        tunneling: Boolean,
        enableAdReplacement: Boolean,
        enforcedOttFlavor: QualityOption?
    ) {
        Log.i("PlayerInterface", "$LOG_TAG InitIfNeed")
        setState(State.INIT)
    }

    /** Returns whether the player is in pause. */
    val isPause: Boolean
        get() = state == State.PAUSE

    /** Returns whether the player is playing. */
    val isPlaying: Boolean
        get() = state == State.PLAY || state == State.RESUME

    fun logError(tag: String, msg: String, throwable: Throwable? = null) {
        ErrorLogger.log(tag, "ERR", msg, throwable, errorOnlineLogger::appendLog)
    }

    fun logInfo(tag: String, msg: String, throwable: Throwable? = null) {
        ErrorLogger.log(tag, "INFO", msg, throwable, errorOnlineLogger::appendLog)
    }

    fun logWarning(tag: String, msg: String, throwable: Throwable? = null) {
        ErrorLogger.log(tag, "WARN", msg, throwable, errorOnlineLogger::appendLog)
    }

    /**
     * Pause the player.
     *
     * If [silent] is true, the state is not changed to PAUSE.
     */
    open fun pause(silent: Boolean = false) {
        Log.i("PlayerInterface", "$LOG_TAG pause(silent= $silent)")
        // A silent pause leaves the state unchanged, so isPlaying stays true and no listener is
        // told.
        if (!silent) {
            setState(State.PAUSE)
        }
    }

    /**
     * Play the player.
     */
    open fun play() {
        Log.i("PlayerInterface", "$LOG_TAG play")
        setState(State.PLAY)
    }

    /**
     * Fully release the player resources.
     */
    open fun release() {
        Log.i("PlayerInterface", "$LOG_TAG release")
        selectedAudioLanguageIsoCode = NO_TRACK_SELECTED
        selectedSubtitleLanguageIsoCode = NO_TRACK_SELECTED
        // Clears the token but keeps the source url, so token5 reads null until a new token is
        // set.
        _token5 = null
        playerView = null
        tokenPromo = null
    }

    fun reportError(
        player: String,
        streamId: String,
        errorCode: Number,
        msg: String,
        error: Throwable? = null
    ) {
        // The report holds the buffered online logs first, then each cause with its stack frames,
        // and finally msg.
        val fullAppLog = StringBuilder()

        val fullLogs = StringBuilder()
        // The lock is held while iterating, so writers that lock the same list cannot change it
        // mid-copy.
        synchronized(errorOnlineLogger.logs) {
            errorOnlineLogger.logs.forEach { log ->
                fullLogs.append(log).append("\n")
            }
        }
        fullAppLog.append(fullLogs)

        var cause = error
        var index = 0
        Log.w(LOG_TAG, "ROOT CAUSE: $cause")
        // The cause chain is capped at 10 levels, so a cyclic or very deep chain cannot loop
        // forever or bloat the report.
        while (cause != null && index < 10) {
            val stack = cause.stackTrace
            val log = stack.asIterable()
            fullAppLog.append("\n\n").append("$cause")
            Log.w(LOG_TAG, "CAUSE: $cause")

            log.forEach {
                fullAppLog.append("\n").append("$it")
                Log.w(LOG_TAG, it.toString())
            }
            cause = cause.cause
            index++
        }

        fullAppLog.append("\n").append(msg)

        PlayerErrorReporterService.reportError(player, streamId, errorCode, fullAppLog.toString())
    }

    /**
     * Resume playing the player.
     */
    open fun resume() {
        Log.i("PlayerInterface", "$LOG_TAG resume")
        setState(State.RESUME)
    }

    open fun setAudio(
        view: View?,
        preferredAudioLanguageIsoCode: String,
        selectedAudioLanguageIsoCode: String,
        trackId: String?
    ) {
        Log.i("PlayerInterface", "$LOG_TAG setAudio: preferredAudioLanguageIsoCode = '$preferredAudioLanguageIsoCode', selectedAudioLanguageIsoCode = '$selectedAudioLanguageIsoCode'")
        this.preferredAudioLanguageIsoCode = preferredAudioLanguageIsoCode
        this.selectedAudioLanguageIsoCode = selectedAudioLanguageIsoCode
    }

    internal fun setBuffering(value: Boolean) {
        val oldValue = _isBuffering
        _isBuffering = value

        // The callback fires only on a change, so repeated setBuffering(true) calls report once.
        if (oldValue != value) {
            callback?.onBufferingStateChanged(value)
        }
    }

    fun setState(value: State) {
        logInfo("$LOG_TAG state: oldState = $_state, newState = $value")
        val oldState = _state
        _state = value
        // Every call is logged, but listeners hear only real transitions, so setting PLAY twice
        // notifies once.
        if (oldState != value) {
            notifyStateChangeListeners(oldState, value)
        }
    }

    open fun setSubtitle(
        view: View?,
        preferredSubtitleLanguageIsoCode: String,
        selectedSubtitleLanguageIsoCode: String,
        trackId: String?
    ) {
        Log.i("PlayerInterface", "$LOG_TAG setSubtitle: preferredSubtitleLanguageIsoCode = '$preferredSubtitleLanguageIsoCode', selectedSubtitleLanguageIsoCode = '$selectedSubtitleLanguageIsoCode'")
        this.preferredSubtitleLanguageIsoCode = preferredSubtitleLanguageIsoCode
        this.selectedSubtitleLanguageIsoCode = selectedSubtitleLanguageIsoCode
    }

    /** Set the volume. */
    open fun setVolume(value: Int) {
        Log.i("PlayerInterface", "set volume to $value")
    }

    /**
     * Show the player controller.
     */
    open fun showController() {
        Log.i("PlayerInterface", "$LOG_TAG showController")
    }

    /** Stop the player. */
    open fun stop() {
        Log.i("PlayerInterface", "$LOG_TAG stop")
        setState(State.STOP)
    }

    /** Stop and Release the player */
    fun stopAndRelease() {
        // stop runs first so listeners get the STOP transition; release never changes the state.
        stop()
        release()
    }

    /** Sets the source to play. */
    open fun updateSource(
        playerSourceUrl: PlayerSourceUrl,
        canPrepareSource: Boolean,
        seekOffsetFromLiveMs: Long? = null
    ) {
        val localExoPlayer = IExoPlayer
        // A forced channel on the shared IExoPlayer is cleared whenever any new source is set.
        // That player is stopped and released only when another implementation takes over, never
        // when it is loading the source itself.
        if (localExoPlayer.forceChannelId != null) {
            Log.i("PlayerInterface", "Remove force channel Id & release IExoPlayer")
            localExoPlayer.forceChannelId = null
            if (this !is IExoPlayer) {
                localExoPlayer.stopAndRelease()
            }
        }
        this.playerSourceUrl = playerSourceUrl
        Log.i("PlayerInterface", "$LOG_TAG updateSource")
        // Marks buffering until the subclass reports otherwise. This fires
        // onBufferingStateChanged(true) unless the player is already buffering.
        setBuffering(true)
    }

    /** Sync the PLAY / PAUSE state with the actual playback status.
     *
     * @param isPlaying Provide false if the player is paused.
     */
    fun updateState(isPlaying: Boolean) {
        // Only a PLAY or PAUSE state is synced; INIT, RESUME, STOP and RELEASE are left as they
        // are. For example, RESUME with isPlaying false stays RESUME.
        if (state == State.PLAY || state == State.PAUSE) {
            setState(if (isPlaying) State.PLAY else State.PAUSE)
        }
    }

    /**
     * Called when the player must be attached to the player view.
     */
    open fun usePlayerView(playerView: View, allowScreenCapture: Boolean) {
        Log.i("PlayerInterface", "$LOG_TAG usePlayerView")
    }

    abstract fun keepPlayerOnViewChange()

    fun logError(msg: String, throwable: Throwable? = null) = logError(LOG_TAG, msg, throwable)
    fun logInfo(msg: String, throwable: Throwable? = null) = logInfo(LOG_TAG, msg, throwable)
    fun logWarning(msg: String, throwable: Throwable? = null) = logWarning(LOG_TAG, msg, throwable)

    interface OnStateChangeListener {
        fun onStateChanged(oldState: State, newState: State)
    }

    enum class State {
        INIT,
        PLAY,
        RESUME,
        PAUSE,
        STOP,
        RELEASE
    }
}
